package br.com.zenvevio.ecm.client.service;

import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.file.DocFile;
import br.com.zenvevio.ecm.client.dto.file.DocFileFormato;
import br.com.zenvevio.ecm.client.dto.file.FileSession;
import br.com.zenvevio.ecm.client.dto.file.PageFooter;
import br.com.zenvevio.ecm.client.dto.file.TempDocFile;
import br.com.zenvevio.ecm.client.exception.FileNotFoundInStorageException;
import br.com.zenvevio.ecm.client.exception.FileSessionAlreadyClosedException;
import br.com.zenvevio.ecm.client.exception.FileSessionNotFoundException;
import br.com.zenvevio.ecm.client.exception.ParseDocumentFormatException;
import br.com.zenvevio.ecm.client.exception.PdfTransformationException;

import java.rmi.RemoteException;

/**
 * Streams file content over RMI in chunks held in server-side sessions; a session must be closed
 * when done, since the server keeps count of open ones.
 */
public interface FileContentService extends EcmRmiExportedService, AutoCloseable {

    /**
     * Creates a read session. Once a session is created, client can invoke {@link #read(br.com.zenvevio.ecm.client.dto.file.FileSession, int)} method to read data from a DocFile.
     *
     * @param profile User profile related to the session.
     * @param file    that will be red
     * @return Returns an object that holds necessary information to read data from File System path of docfile.
     * @throws java.rmi.RemoteException
     * @throws FileNotFoundInStorageException in case File url doesn't exist
     */
    FileSession createReadSession(Profile profile, DocFile file) throws RemoteException, FileNotFoundInStorageException;

    /**
     * Creates a write session. If file doesn't exist, it is created. Once a session is created, client can invoke {@link #write(br.com.zenvevio.ecm.client.dto.file.FileSession, byte[], int, int)} method to write data
     * to a File System path.
     */
    FileSession createWriteSession(final Profile profile, final DocFile file) throws RemoteException;

    /**
     * @param session Id that grants access to target file.
     * @return Returns the buffer data for purpose of reading a portion of the file content.
     * @throws java.rmi.RemoteException
     * @throws FileSessionAlreadyClosedException
     * @throws FileSessionNotFoundException
     *          -> Reached end of stream (RMI and sessions ask for a heavy session storage).
     */
    byte[] read(FileSession session, int bufferSize) throws RemoteException, FileSessionAlreadyClosedException, FileSessionNotFoundException;

    /**
     * @param buffer  Buffer of bytes that holds data to be writen on fileSession storage.
     * @param offset  position where data starts on buffer.
     * @param runsize size of buffer content from offset.
     * @throws java.rmi.RemoteException
     * @throws FileSessionAlreadyClosedException
     * @throws FileSessionNotFoundException
     *
     */
    void write(FileSession fileSession, byte[] buffer, int offset, int runsize) throws RemoteException, FileSessionAlreadyClosedException, FileSessionNotFoundException;

    /**
     * Write whole content of buffer to session.
     *
     * @param fileSession
     * @param buffer
     * @throws RemoteException
     * @throws FileSessionAlreadyClosedException
     * @throws FileSessionNotFoundException
     */
    void write(FileSession fileSession, byte[] buffer) throws RemoteException, FileSessionAlreadyClosedException, FileSessionNotFoundException;

    /**
     * @param session target of closure.
     * @throws java.rmi.RemoteException
     */
    void close(FileSession session) throws RemoteException, FileSessionNotFoundException;

    /**
     * @return Method that supply the number of opened FileSession for read
     * @throws java.rmi.RemoteException
     */
    int getActiveReadSessionCount() throws RemoteException;

    /**
     * @return Method that supply the number of opened FileSession for write
     * @throws java.rmi.RemoteException
     */
    int getActiveWriteSessionCount() throws RemoteException;

    /**
     * @return Returns the size of the target {@link br.com.zenvevio.ecm.client.dto.file.DocFile} on the file system metrics unit.
     * @throws java.rmi.RemoteException
     *          -> Usually bytes.
     */
    long getFileSize(DocFile file) throws RemoteException;

    /**
     * @return Returns the size of the target {@link FileSession} (if it were previously created, i.e., while session isn't closed) on the file system metrics unit.
     * @throws java.rmi.RemoteException
     *          -> Usually bytes.
     */
    long getFileSize(FileSession fileSession) throws RemoteException, FileSessionNotFoundException;

    /**
     * Creates a merged doc pdf writing content to TEMP path.
     *
     * @return
     * @throws br.com.zenvevio.ecm.client.exception.ParseDocumentFormatException
     */
    FileSession createMergedPdf(final Profile profile, final PageFooter pageFooter, DocFile... files) throws ParseDocumentFormatException, RemoteException;

    /**
     * Creates a Merged PDF for JUNTADA by addind a single page with the Juntada file and then all DocFiles sent.
     * @param profile
     * @param pageFooter
     * @param files
     * @return
     * @throws ParseDocumentFormatException
     * @throws RemoteException
     */
    FileSession createMergedPdfJuntada(final Profile profile, final PageFooter pageFooter, DocFile... files) throws ParseDocumentFormatException, RemoteException;

    /**
     * Converts docFileParam to PDF.
     * @param fileParam docFile param
     * @return new PDF docFile with converted transformations
     * @throws ParseDocumentFormatException
     */
    TempDocFile convertToPdf(final Profile profile, final DocFile fileParam) throws ParseDocumentFormatException, RemoteException, FileNotFoundInStorageException, PdfTransformationException;

    /**
     * Returns a session for reading the produced zip, in the same way as the merged PDF methods.
     */
    FileSession createZip(final Profile profile, DocFile... files) throws RemoteException;


    /**
     * Creates a PERSISTED TEMP, TO BE MOVED, docfile with empty content.
     */
    TempDocFile createTemporaryFile(final String name, final DocFileFormato format) throws RemoteException;


    /**
     * Finds a temporary file created earlier, using its unique file id.
     */
    TempDocFile findTempFile(final DocFile.FileUniqueId fileUniqueId) throws RemoteException;


    /**
     * Writes the given lines onto every page and returns a new temporary file rather than changing
     * the source.
     */
    TempDocFile stampInfoOnEachPagePdf(final Profile profile, final DocFile  docFile, String... lines) throws RemoteException;


}
