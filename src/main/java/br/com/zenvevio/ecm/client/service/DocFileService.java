package br.com.zenvevio.ecm.client.service;

import br.com.zenvevio.ecm.client.builder.file.DocFileBuilder;
import br.com.zenvevio.ecm.client.builder.file.MarcaDaguaDocFileBuilder;
import br.com.zenvevio.ecm.client.builder.file.ModeloPadraoDocFileBuilder;
import br.com.zenvevio.ecm.client.builder.file.RenditionBuilder;
import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.document.Document;
import br.com.zenvevio.ecm.client.dto.document.NextVersion;
import br.com.zenvevio.ecm.client.dto.file.DocFile;
import br.com.zenvevio.ecm.client.dto.file.DocFileFormato;
import br.com.zenvevio.ecm.client.dto.file.FileSession;
import br.com.zenvevio.ecm.client.dto.file.MarcaDaguaDocFile;
import br.com.zenvevio.ecm.client.dto.file.ModeloPadraoDocFile;
import br.com.zenvevio.ecm.client.dto.file.Rendition;
import br.com.zenvevio.ecm.client.dto.template.DocTemplateBase;
import br.com.zenvevio.ecm.client.exception.DocTemplateLockException;
import br.com.zenvevio.ecm.client.exception.DocumentLockedException;
import br.com.zenvevio.ecm.client.exception.FileTypeRestrictionException;
import br.com.zenvevio.ecm.client.exception.IdentificadorExistsException;
import br.com.zenvevio.ecm.client.exception.VersionCollisionException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Remote interface: every method can fail with RemoteException. Methods that take a Profile act on
 * behalf of that user, while the others take none.
 */
public interface DocFileService extends EcmRmiExportedService  {

	/**
	 * Returns only the modelos whose identificador is null or empty, as the method name states.
	 * Useful for finding records that still need an identificador.
	 */
	List<ModeloPadraoDocFile> findAllModelosPadroesByIdentificadorIsNullOrIsEmpty() throws RemoteException;

	ModeloPadraoDocFile getModeloPadraoByIdentificador(final String modeloPadraoIdentificador) throws RemoteException;

	DocFile getDocFileByIdentificador(String identificador) throws RemoteException;

	/**
	 * Three checked exceptions besides RemoteException are declared here. Callers handle version
	 * collisions, document locks and file type restrictions separately.
	 */
	DocFile createDocFileOnDocument(Profile profile, DocFileBuilder builder, Document.DocumentId documentId) throws RemoteException,VersionCollisionException, DocumentLockedException, FileTypeRestrictionException ;

	/**Create a versioned docFile, creating a new FileSession for upload**/
	FileSession createVersionOnDocument(Profile profile, final String title, DocFileFormato.Type type, NextVersion nextVersion, Document.DocumentId documentId) throws RemoteException, DocumentLockedException, FileTypeRestrictionException;

	/**
	 * Unlike replaceDocFileOnDocumentVersioning, this variant is not documented as keeping a
	 * record of the old file. Choose the versioning variant when history matters.
	 */
	DocFile replaceDocFileOnDocument(Profile profile, DocFileBuilder builder, DocFile currentDoFile,Document.DocumentId documentId) throws RemoteException, DocumentLockedException, FileTypeRestrictionException;
	/**Replace a file, keeping record of old file**/
	DocFile replaceDocFileOnDocumentVersioning(Profile profile, DocFileBuilder builder, DocFile currentDoFile,Document.DocumentId documentId) throws RemoteException, DocumentLockedException, FileTypeRestrictionException;
	
	DocFile getDocFileById(final DocFile.DocFileId id) throws RemoteException;

	/**Retrieves a docFile by its fileUniqueId**/
	DocFile getDocFileByFileUniqueId(String fileUniqueId) throws RemoteException;

	/**Deletes a docFile, taking care of related renditions**/
	boolean deleteDocFile(Profile profile, final DocFile.DocFileId docFileId) throws RemoteException, DocumentLockedException;
	/**Renames the docFile and its renditions **/
	void renameFile(Profile profile, DocFile.DocFileId docFileId, String newName) throws RemoteException, DocumentLockedException;
	
	/**Creates a rendition based on a DocFile's fileUniqueId and a formato**/
	Rendition createRenditionOnDocument(Profile profile, RenditionBuilder builder, Document.DocumentId docId) throws RemoteException, DocumentLockedException;
	/**
	 * The rendition methods declare DocumentLockedException only where they change data. The plain
	 * lookup declares RemoteException alone.
	 */
	Rendition getRenditionById(Rendition.RenditionId id) throws RemoteException;
	boolean deleteRendition(Profile profile, Rendition.RenditionId id) throws RemoteException, DocumentLockedException;

	/** CRUD of {@link MarcaDaguaDocFile} **/

	/**Creates a Marca D'Agua on a {@link DocTemplate}. This method performs two operations:
	 * 		1- Remove an existing Marca D'Agua
	 * 		2- Add a new Marca D'Agua to a Rendition, if present
	 * 
	 *	If the new {@link MarcaDaguaDocFile} is removed from the builder, 
	 * 	the procedure will only remove an existing one.**/
	MarcaDaguaDocFile createMarcaDaguaOnDocTemplate(Profile profile, MarcaDaguaDocFileBuilder builder, DocTemplateBase.DocTemplateId docTemplateId) throws RemoteException, DocTemplateLockException;
	/**
	 * Pair this count with getAllMarcaDaguaPaged to work out paging. firstResult is an offset and
	 * maxResults is the page size.
	 */
	long countAllMarcaDagua() throws RemoteException;
	List<MarcaDaguaDocFile> getAllMarcaDaguaPaged(int firstResult, int maxResults) throws RemoteException;
	MarcaDaguaDocFile getMarcaDaguaById(MarcaDaguaDocFile.MarcaDaguaDocFileId id) throws RemoteException;
	/** Deletes a Marca D'Agua and references to it**/
	boolean deleteMarcaDagua(Profile profile, MarcaDaguaDocFile.MarcaDaguaDocFileId id) throws RemoteException;

	/** CRUD of {@link ModeloPadraoDocFile} **/
	ModeloPadraoDocFile createModeloPadraoOnDocTemplate(Profile profile, ModeloPadraoDocFileBuilder builder, DocTemplateBase.DocTemplateId docTemplateId) throws RemoteException, DocTemplateLockException;
	/** Creates a Generic Model without a {@link DocTemplate}**/
	ModeloPadraoDocFile createModeloPadrao(Profile profile, ModeloPadraoDocFileBuilder builder) throws RemoteException, IdentificadorExistsException;
	/**
	 * The ModeloPadrao listing has plain, name-ordered and name-filtered paged variants. Use
	 * countModeloPadraoLikeName as the total when filtering by name.
	 */
	long countAllModeloPadrao() throws RemoteException;
	List<ModeloPadraoDocFile> getAllModeloPadraoPaged(int firstResult, int maxResults) throws RemoteException;
	List<ModeloPadraoDocFile> getAllModeloPadraoOrderNamePaged(boolean ascending, int firstResult, int maxResults) throws RemoteException;
	List<ModeloPadraoDocFile> getAllModeloPadraoLikeNameOrderPaged(String name, boolean ascending, int firstResult, int maxResults) throws RemoteException;
	long countModeloPadraoLikeName(String name) throws RemoteException;
	
	ModeloPadraoDocFile getModeloPadraoById(ModeloPadraoDocFile.ModeloPadraoDocFileId id) throws RemoteException;
	/**
	 * Unlike deleteDocFile, neither this method nor deleteMarcaDagua declares
	 * DocumentLockedException, so callers only handle RemoteException.
	 */
	boolean deleteModeloPadrao(Profile profile, ModeloPadraoDocFile.ModeloPadraoDocFileId id) throws RemoteException;
	
	/**CRUD of {@link DocFileFormato} **/
	long countAllDocFileFormato() throws RemoteException;
	/**
	 * The DocFileFormato lookups go by numeric id, tipo or mime. Only getAllDocFileFormato is
	 * unpaged.
	 */
	List<DocFileFormato> getAllDocFileFormato() throws RemoteException;
	DocFileFormato getDocFileFormatoById(long id) throws RemoteException;
	DocFileFormato getDocFileFormatoByTipo(final String tipo) throws RemoteException;
	/** Find DocFileFormato by mime*/
	DocFileFormato getDocFileFormatoByMime(final String mime) throws RemoteException;

	/**
	 * Takes no Profile, so this batch update runs without a user.
	 */
	void updateModeloPadrao(List<ModeloPadraoDocFileBuilder> builders) throws RemoteException;

	/**
	 * Takes the document id first and a JSON string instead of a builder. It declares the same
	 * checked exceptions as createDocFileOnDocument.
	 */
	DocFile creatDocFileOnDocument(Document.DocumentId documentId, Profile profile, String json) throws RemoteException,VersionCollisionException, DocumentLockedException, FileTypeRestrictionException;
	
}
