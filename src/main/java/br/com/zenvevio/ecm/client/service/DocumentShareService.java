package br.com.zenvevio.ecm.client.service;

import br.com.zenvevio.ecm.client.builder.DocContentTicketBuilder;
import br.com.zenvevio.ecm.client.dto.DocContentTicket;
import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.document.Document;
import br.com.zenvevio.ecm.client.dto.file.DocFile;
import br.com.zenvevio.ecm.client.exception.DocumentAlreadySignedException;
import br.com.zenvevio.ecm.client.exception.SignActionException;

import java.net.URI;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Service for ticket sharing and related share operations.
 */
public interface DocumentShareService extends EcmRmiExportedService {

	/**
	 * Takes no profile and has no paging, so the whole ticket list crosses RMI in one call.
	 */
	List<DocContentTicket> getAllTickets() throws RemoteException;

	/**
	 * List tickets of the informed users
	 */
	List<DocContentTicket> getTicketsByCreator(final Profile profile) throws RemoteException;

	/**
	 * Looks up a ticket by the token that createRelativeURI turns into a link.
	 */
	DocContentTicket getTicketByToken(final DocContentTicket.Token token) throws RemoteException;

	/**
	 * Lookup by id, unlike getTicketByToken, which uses the shared token.
	 */
	DocContentTicket getTicketById(final DocContentTicket.DocContentTicketId ticketId) throws RemoteException;

	/**
	 * The profile is passed so the deletion is tied to the acting user.
	 */
	void deleteTicket(final Profile profile, final DocContentTicket.DocContentTicketId ticketId) throws RemoteException;

	/**
	 * Updates number of uses on a share entry (ticket).
	 */
	void updateNumTimesUsed(DocContentTicket.DocContentTicketId ticketId, int newUsedTimes) throws RemoteException;

	/**
	 * Saves a new ticket entry on database
	 */
	DocContentTicket createDocContentTicket(final Profile profile, final DocContentTicketBuilder docContentTicketBuilder) throws RemoteException;

	/**
	 * Creates the relative URI of a ticket from its token.
	 */
	URI createRelativeURI(final DocContentTicket.Token token) throws RemoteException;


	/**
	 * Creates a share link pointing to a signed PDF. That is, it
	 * first replicates the {@link DocFile}, writes the signature image
	 * overlaying the last page to give a visual cue of the signature and then creates the share link.
	 *
	 * @param pdfDocumentId DocFile to be signed.
	 * @param signature      that's been signed
	 * @return Share entry of the signed PDF.
	 * @throws java.rmi.RemoteException
	 */
	DocContentTicket createSignedPdfShareEntry(final Profile profile,
			   Document.DocumentId pdfDocumentId,
			   DocFile.DocFileId signature) throws RemoteException, SignActionException, DocumentAlreadySignedException;
}
