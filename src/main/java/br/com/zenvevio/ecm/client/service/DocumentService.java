package br.com.zenvevio.ecm.client.service;

import br.com.zenvevio.ecm.client.builder.FiltroCamposPadraoBuilder;
import br.com.zenvevio.ecm.client.builder.FiltroCamposTemplateBuilder;
import br.com.zenvevio.ecm.client.builder.document.AbstractDocumentLockBuilder;
import br.com.zenvevio.ecm.client.builder.document.DocumentBuilder;
import br.com.zenvevio.ecm.client.builder.document.DossieFieldsFilterBuilder;
import br.com.zenvevio.ecm.client.dto.FileInsertion;
import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.document.AbstractDocumentLock;
import br.com.zenvevio.ecm.client.dto.document.DocMetaData;
import br.com.zenvevio.ecm.client.dto.document.Document;
import br.com.zenvevio.ecm.client.dto.document.DocumentDossieSearchResult;
import br.com.zenvevio.ecm.client.dto.document.DocumentEditionLock;
import br.com.zenvevio.ecm.client.dto.document.DocumentReportInfo;
import br.com.zenvevio.ecm.client.dto.document.NextVersion;
import br.com.zenvevio.ecm.client.dto.document.Pasta;
import br.com.zenvevio.ecm.client.dto.file.DocFile;
import br.com.zenvevio.ecm.client.dto.file.DocFileFormato;
import br.com.zenvevio.ecm.client.dto.file.PageFooter;
import br.com.zenvevio.ecm.client.dto.file.Rendition;
import br.com.zenvevio.ecm.client.dto.template.DocTemplate;
import br.com.zenvevio.ecm.client.dto.template.DocTemplateBase;
import br.com.zenvevio.ecm.client.dto.template.Dossie;
import br.com.zenvevio.ecm.client.exception.DocumentLockedException;
import br.com.zenvevio.ecm.client.exception.FileSessionNotFoundException;
import br.com.zenvevio.ecm.client.exception.FileTypeRestrictionException;
import br.com.zenvevio.ecm.client.exception.MissingParamsException;
import br.com.zenvevio.ecm.client.exception.NotAuthorizedException;
import br.com.zenvevio.ecm.client.exception.ParseDocumentFormatException;
import br.com.zenvevio.ecm.client.exception.VersionCollisionException;
import br.com.zenvevio.ecm.client.exception.WrongVersionException;
import br.com.zenvevio.ecm.client.exception.WrongVersionFormatException;
import br.com.zenvevio.ecm.client.utils.PagedArrayList;
import br.com.zenvevio.ecm.client.utils.PagedArrayListWrapper;

import java.rmi.RemoteException;
import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

/**
 * Remote contract for document operations, exported over RMI, so every method can fail with
 * RemoteException on top of its declared business exceptions.
 */
public interface DocumentService extends EcmRmiExportedService {

    Document getDocumentByFileUniqueId(String fileUniqueId) throws RemoteException;

    Document getDocumentById(Document.DocumentId id) throws RemoteException;

    /**
     * Returns only the new id; a builder missing required params fails with
     * MissingParamsException, and a disallowed file type with FileTypeRestrictionException.
     */
    Document.DocumentId createDocument(Profile profile, DocumentBuilder documentBuilder) throws RemoteException, MissingParamsException, FileTypeRestrictionException;

    /**
     * A locked document is reported by DocumentLockedException, so callers must separate a refused
     * delete from a false result.
     */
    boolean deleteDocument(Profile profile, Document.DocumentId documentId) throws RemoteException, DocumentLockedException;

    boolean isDocumentVisible(Profile profile, Document.DocumentId documentId) throws RemoteException;

    /**
     * Takes the same filter and template arguments as findDocumentsPaged, so a count and a page
     * stay consistent only when both get identical filters.
     */
    long countDocuments(Profile profile, FiltroCamposPadraoBuilder filtroCamposPadrao,
                        FiltroCamposTemplateBuilder filtroCamposTemplate, DocTemplate template) throws RemoteException;

    /**
     * Counts all documents created for the template
     * @param templateId
     * @return Full count (non paginated)
     */
    long countDocumentsByDocTemplate(DocTemplateBase.DocTemplateId templateId) throws RemoteException;

    /**
     * The page and pageSize ints are passed through as given; this signature sets no range and no
     * base for page numbers.
     */
    List<Document> findDocumentsPaged(Profile profile, FiltroCamposPadraoBuilder filtroCamposPadrao,
	                            FiltroCamposTemplateBuilder filtroCamposTemplate, DocTemplate template, int page, int pageSize) throws RemoteException;

    /**
     * The sqlOrder string is sent as is to the implementation, and the result is wrapped with
     * paging data, unlike findDocumentsPaged.
     */
    PagedArrayListWrapper<Document> searchDocumentsPaged(Profile profile, DocTemplate template, FiltroCamposPadraoBuilder filtroPadraoBuilder,
                                                         FiltroCamposTemplateBuilder filtroTemplateBuilder, String sqlOrder, int page, int pagesize) throws RemoteException;


    /**
     * The ReportHandlerKey identifies the report run, and getReportInfo takes the same key to
     * report its progress.
     */
    List<DocumentReportInfo> searchDocumentsToReport(final Profile profile, final DocTemplate template, final FiltroCamposPadraoBuilder filtroPadrao,
                                                     final FiltroCamposTemplateBuilder filtroTemplate, final String sqlOrder, final ReportHandlerKey key) throws RemoteException;

    /**
     * Searches inside one dossie, taking dossie field filters instead of template filters; the
     * trailing documentId is an extra String argument.
     */
    PagedArrayList<DocumentDossieSearchResult> searchDocumentsOnDossiePaged(Profile profile, Dossie.DossieId dossieId,
                                     FiltroCamposPadraoBuilder filtroPadraoBuilder, DossieFieldsFilterBuilder fieldsFilterBuilder,
                                     String sqlOrder, int pageNumber, int pageSize, String documentId) throws RemoteException;

    /**
     * Takes the key given to searchDocumentsToReport.
     */
    ReportProcessInfo getReportInfo(final ReportHandlerKey key) throws RemoteException;

    /**
     * Takes only a template id and no profile, so no per-profile visibility enters the signature.
     */
    boolean existDocumentByDocTemplate(DocTemplateBase.DocTemplateId id) throws RemoteException;



    /**
     * Finds the document that owns a given DocFile id.
     */
    Document getDocumentByDocFileId(DocFile.DocFileId docFileId) throws RemoteException;

    /**
     * Get all documents on a Pasta
     *
     * @param profile
     * @param pastaId
     * @param page
     * @param size
     * @return
     * @throws RemoteException
     */
    List<Document> getDocumentsByPastaIdPaged(Profile profile, Pasta.PastaId pastaId, int page, int size) throws RemoteException;

    /**
     * Counts number of documents on a Pasta
     *
     * @param profile
     * @param pastaId
     * @return
     * @throws RemoteException
     */
    long countDocumentsByPastaId(Profile profile, Pasta.PastaId pastaId) throws RemoteException;

    /**
     * Put document on pasta (saves on Document side)
     * @param document
     * @param pastaId
     */
    void addDocumentOnPasta(Profile profile, Document.DocumentId document, Pasta.PastaId pastaId) throws RemoteException, NotAuthorizedException;

    /**
     * Removes document from pasta (saves on Document side)
     * @param document
     * @param pastaId
     * @throws RemoteException
     */
    void removeDocumentFromPasta(Profile profile, Document.DocumentId document, Pasta.PastaId pastaId) throws RemoteException, NotAuthorizedException;

    /**
     * Removes document from all pastas
     * @param document
     * @throws RemoteException
     */
    void removeDocumentFromAllPastas(Profile profile, Document.DocumentId document) throws RemoteException, NotAuthorizedException;

    /**
     * Set all metadata values (with provided value) from metadata. This causes to create a new MetaData
     * version on Document.
     *
     * @param profile
     * @param docId
     * @param metaData
     * @param nextVersion
     * @throws RemoteException
     */
    void createMetadataVersionOnDocument(final Profile profile,
                                         final Document.DocumentId docId,
				                         final DocMetaData[] metaData,
                                         final NextVersion nextVersion)
	throws RemoteException, DocumentLockedException, WrongVersionFormatException, VersionCollisionException, FileTypeRestrictionException;

    /**
     * Creates a new metadata version for all metadata on a new DocFile based on the model. The new version inherit all
     * metadata with current version.
     *
     * @param profile
     * @param docId
     * @param metaData
     * @param version
     * @throws RemoteException
     * @throws DocumentLockedException
     * @throws WrongVersionFormatException
     * @throws VersionCollisionException
     * @throws FileTypeRestrictionException
     */
    void createMetadataVersionOnDocument(final Profile profile,
                                         final Document.DocumentId docId,
                                         final DocMetaData[] metaData,
                                         final String version)
            throws RemoteException, DocumentLockedException, WrongVersionFormatException, VersionCollisionException, FileTypeRestrictionException;


    /**
     * Replace a metadata on the current version of the metadata information. If metadata has a new value
     * it is replaced (permanently) by the new value only on current Version. If no overwrite is provided
     * then the action take no side effect.
     *
     * @param profile
     * @param docId
     * @param fieldId the metadata to update
     * @param newValue
     * @param overwrite
     * @throws RemoteException
     * @throws DocumentLockedException
     * @throws WrongVersionFormatException
     * @throws VersionCollisionException
     */
    void replaceCurrentVersionMetadataOnDocument(final Profile profile,
                                                 final Document.DocumentId docId,
                                                 final DocTemplate.Field.FieldId fieldId,
                                                 final String newValue,
                                                 boolean overwrite)
            throws RemoteException, DocumentLockedException, WrongVersionFormatException, VersionCollisionException, FileTypeRestrictionException;


    /**
     * The builder's generic wildcards let any lock subtype be attached; a conflicting lock is
     * signalled by DocumentLockedException.
     */
    void addLockOnDocument(final Profile profile,
                           final AbstractDocumentLockBuilder<?, ?, ?> builder,
                           final Document.DocumentId documentId) throws RemoteException, DocumentLockedException;

    /**
     * Removes by lock id alone; no document id is needed.
     */
    void removeLockFromDocument(final Profile profile,
                                final AbstractDocumentLock.AbstractDocumentLockId lockId) throws RemoteException;

    AbstractDocumentLock<?> getDocumentLockById(final AbstractDocumentLock.AbstractDocumentLockId lockId) throws RemoteException;

    /**
     * Overloads with the editionPath variant below; both report an existing lock through
     * DocumentLockedException.
     */
    void checkOut(Profile profile, Document.DocumentId documentId) throws RemoteException, DocumentLockedException;

    /**
     * Undoes a checked-out edition and can fail when the document is locked.
     */
    void rollEditionBack(final Profile profile,
                               final Document.DocumentId documentId) throws RemoteException, DocumentLockedException;


    /**
     * Like checkOut, but also records the edition path; the path can be changed later with
     * updateEditionPathOnLock.
     */
    void checkOut(Profile profile, Document.DocumentId documentId, final String editionPath) throws RemoteException, DocumentLockedException;

    /**
     * Make a checkout verifying that sent document version is the newest one.
     */
    void checkOutVerifyCurrentVersion(final Profile profile,
                                      final Document.DocumentId documentId,
                                      final String currentFileUniqueId) throws RemoteException, DocumentLockedException, WrongVersionException;

    /**
     * Declares no DocumentLockedException, unlike checkOut.
     */
    void checkIn(Profile profile, Document.DocumentId documentId) throws RemoteException;

    /**
     * The token ties an edition lock back to its document.
     */
    Document getDocumentByEditionLockToken(String token) throws RemoteException;

    /**
     * True when the file is the current version of the document it belongs to.
     */
    boolean isCurrentVersionOfItsRelatedDocument(final DocFile.FileUniqueId fileUniqueId) throws RemoteException;

    /**
     * Returns the id of the new DocFile and records newAuthorOfEdition as the editing author.
     */
    DocFile.DocFileId cloneModeloPadraoOnDocument(final Profile profile,
                                               final Document.DocumentId documentId,
                                               final String newAuthorOfEdition) throws RemoteException, DocumentLockedException, FileTypeRestrictionException;

    /**
     * Takes no profile; the lock is identified only by its id.
     */
    void updateEditionPathOnLock(final DocumentEditionLock.DocumentEditionLockId lockId,
                                 final String newPath) throws RemoteException;

    /**
     * Creates a new document for the selected docTemplate
     *
     * @param profile
     * @param docTemplateId
     * @param docFileName
     * @param formatType
     * @param metadata
     * @return
     * @throws RemoteException
     */
    FileInsertion createDocument(final Profile profile,
                          final DocTemplateBase.DocTemplateId docTemplateId,
                          final String docFileName,
                          final DocFileFormato.Type formatType,
                          final DocMetaData... metadata) throws RemoteException, FileTypeRestrictionException;

    /**
     * Write bytes for the new document
     * @param fileInsertion
     * @param bytes
     */
    void writeDocumentContent(final FileInsertion fileInsertion, final byte... bytes) throws RemoteException, FileSessionNotFoundException;

    /**
     * Close document creation stating content is complete
     * @param fileInsertion
     */
    void closeDocumentCreation(final FileInsertion fileInsertion) throws RemoteException, FileSessionNotFoundException;

    /**
     * Merges the given DocFiles into one PDF saved as a new version of the target document; the
     * varargs may be given in any count.
     */
    DocFile.DocFileId createMergedPdfOnDocument(final Profile profile, final PageFooter pageFooter, final Document.DocumentId targetDocumentId, final NextVersion nextVersion, DocFile... docFiles)
            throws ParseDocumentFormatException, DocumentLockedException, RemoteException;

    /**
     * Same as the merge above, but stores the result as a rendition, so it takes no NextVersion.
     */
    DocFile.DocFileId createMergedPdfOnDocumentAsRendition(final Profile profile, final PageFooter pageFooter, final Document.DocumentId targetDocumentId,
                                                DocFile... docFiles)
            throws ParseDocumentFormatException, DocumentLockedException, RemoteException;


    /**
     * Converts a single DocFile and stores the PDF as a new version; the rendition variant below
     * takes no NextVersion.
     */
    DocFile.DocFileId convertToPdfOnDocumentAsNewVersion(Profile profile, final Document.DocumentId targetDocumentId, final NextVersion nextVersion, DocFile docFile)
            throws ParseDocumentFormatException, DocumentLockedException, RemoteException;

    /**
     * Returns a Rendition id, not a DocFile id like the new-version variant above.
     */
    Rendition.RenditionId convertToPdfOnDocumentAsRendition(Profile profile, final Document.DocumentId targetDocumentId,
                                                  DocFile docFile)
            throws ParseDocumentFormatException, DocumentLockedException, RemoteException;



    /**
     * The orderBy string is sent as is; templates are chosen by type name, not by id.
     */
    List<Document> searchProcessDocuments(final Profile profile,
                                          final FiltroCamposPadraoBuilder builder,
                                          final List<String> docTemplateTypeNames,
                                          final String orderBy) throws RemoteException;

    /**
     * Overload that takes a loaded Document instead of its id.
     */
    boolean isDocumentVisible(Profile up, Document document) throws RemoteException;

    /**
     * Overload that builds the document from a template and a metadata list instead of a
     * DocumentBuilder.
     */
    Document.DocumentId createDocument(Profile profile, DocTemplate template,
                                       List<DocMetaData> list) throws RemoteException, MissingParamsException, FileTypeRestrictionException;


    /**
     * Overload by raw Long id rather than the typed DocumentId.
     */
    Document getDocumentById(Long documentId) throws RemoteException;

    /**
     * Counts the same set that findDocumentsWithDuplicatedValuesByFields returns.
     */
    long countDocumentsWithDuplicatedValuesByFields(Profile profile,
                                                    FiltroCamposTemplateBuilder filtroTemplate, DocTemplateBase.DocTemplateId templateId) throws RemoteException;

    List<Document> findDocumentsWithDuplicatedValuesByFields(Profile profile,
                                                             FiltroCamposTemplateBuilder filtroCamposTemplate,
                                                             DocTemplateBase.DocTemplateId docTemplateId) throws RemoteException;

    /**
     * Paged with Spring Data types and declares a broad Exception rather than RemoteException
     * alone.
     */
    Page<Document> getDocumentByTemplateIdPaged(Long docTemplateId, Pageable pageable) throws Exception;

}
