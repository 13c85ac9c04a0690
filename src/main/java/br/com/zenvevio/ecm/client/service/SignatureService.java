package br.com.zenvevio.ecm.client.service;

import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.SignActionState;
import br.com.zenvevio.ecm.client.dto.SignActionToken;
import br.com.zenvevio.ecm.client.dto.document.Document;
import br.com.zenvevio.ecm.client.dto.file.DigitalSignature;
import br.com.zenvevio.ecm.client.dto.file.DocFile;
import br.com.zenvevio.ecm.client.exception.DocumentLockedException;
import br.com.zenvevio.ecm.client.exception.DocumentNotSignedException;
import br.com.zenvevio.ecm.client.exception.SignActionException;

import java.io.FileNotFoundException;
import java.rmi.RemoteException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;

/**
 * Covers digital signatures on DocFiles and sign-action tokens that bring several users together
 * to sign one PDF.
 */
public interface SignatureService extends EcmRmiExportedService {

    /**
     * Recover the digest value to be signed.
     * @param docFileId The file to generate digest
     * @param algorithm The algorithm to be used on digest
     * @return array of bytes of the digest value
     * @throws java.rmi.RemoteException
     * @throws java.security.NoSuchAlgorithmException
     * @throws java.io.FileNotFoundException
     */
    byte[] getDigest(Profile profile, DocFile.DocFileId docFileId, DigitalSignature.DigestAlgorithms algorithm) throws RemoteException, NoSuchAlgorithmException, FileNotFoundException;

    /**
     * adds Signature on a {@link DocFile}
     * @param signatureHash of the digest
     * @param algorithm used on the digest
     * @throws java.rmi.RemoteException
     */
    void addSignature(Profile profile, DocFile.DocFileId docFileId, byte[] signatureHash, DigitalSignature.DigestAlgorithms algorithm) throws RemoteException;

    /**
     * deletes Signature on a {@link DocFile}
     * @param digSemId
     * @throws java.rmi.RemoteException
     */
    void deleteSignature(Profile profile, DigitalSignature.DigitalSignatureId digSemId) throws RemoteException;

    /**
     * Recover {@link br.com.zenvevio.ecm.client.dto.file.DigitalSignature} of specified user.
     * @param userId
     * @param idDocFile
     * @return The DigitalSignature, null if can't be found
     * @throws java.rmi.RemoteException
     */
    DigitalSignature getSignatureByActorId(String userId, DocFile.DocFileId idDocFile) throws RemoteException;

    /**
     * Verifies that the signature in a certain file is valid.
     */
    boolean validate(final Profile profile, final DocFile.DocFileId docFileId, final PublicKey publicKey) throws DocumentNotSignedException, RemoteException;


    // SIGN ACTION

    boolean isDocumentInSignAction(final Profile profile, Document.DocumentId documentId, DocFile.DocFileId docFileId) throws RemoteException, SignActionException;

    /**
     * Returns the existing token for the document when there is one, or creates one for the listed
     * user ids.
     */
    SignActionToken getOrCreateSignActionToken(final Profile profile,
            Document.DocumentId documentId,
              DocFile.DocFileId pdfFileId,
              String[] userIds) throws RemoteException, SignActionException, DocumentLockedException;


    /**
     * Ends the sign action tied to the token; cancelSignAction is the abort path.
     */
    void terminateSignAction(final Profile profile, SignActionToken token) throws RemoteException, SignActionException;

    /**
     * Aborts the sign action; terminateSignAction is the normal end.
     */
    void cancelSignAction(final Profile profile, SignActionToken token) throws RemoteException, SignActionException;

    /**
     * Looks up by the raw token string, with no profile.
     */
    SignActionToken getSignActionToken(String signToken) throws RemoteException, SignActionException;

    /**
     * Checks whether the calling profile has signed the given PDF.
     */
    boolean isPdfSignedByUser(final Profile profile,
              DocFile.DocFileId docFileId) throws RemoteException, SignActionException;

    /**
     * Get the array of users that signed some PDF.
     *
     * @param docFileId
     * @return
     * @throws RemoteException
     * @throws SignActionException
     */
    String[] getUsersSignedPdf(final DocFile.DocFileId docFileId) throws RemoteException, SignActionException;

    /**
     * Count number of signatures of provided pdf.
     */
    int countPdfSignatures(final DocFile.DocFileId docFileId) throws RemoteException, SignActionException;

    /**
     * Has no user argument; the overload below also records a user CPF.
     */
    void updateSignActionTokenState(String token, SignActionState state) throws RemoteException, SignActionException;

    /**
     * da forma como os métodos recém-criados estão sendo usados, seria possível fundi-los em
     * apenas um
     * @param signToken
     * @param state
     * @param userCpf
     */
    void updateSignActionTokenState(final String signToken, SignActionState state, final String userCpf) throws RemoteException, SignActionException;

    /**
     * Takes no arguments and clears token data on the server side.
     */
    void cleanTokensData()  throws RemoteException;

	 /**
	  * Declares SignActionException, like the other PDF signature queries.
	  */
	 boolean isEverySignatureValid(DocFile.DocFileId docFileId) throws RemoteException,SignActionException;

	/**
	 * Records the signing in the audit trail with the signer's CPF and the document.
	 */
	void registerSignInAudit(Profile profile, String userCPF, Document.DocumentId documentId) throws RemoteException;
}
