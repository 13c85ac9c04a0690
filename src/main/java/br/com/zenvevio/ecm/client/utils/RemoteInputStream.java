/*
 * Adapts a remote file session to an InputStream. Each read asks the FileContentService for up to
 * the requested byte count over the given FileSession, and an empty reply signals end of stream.
 * The constructor fetches the file size once and reads count it down, so available() reports that
 * running figure, with -1 marking a failed size lookup. close() closes the session on the service,
 * and mark/reset are not supported.
 */
package br.com.zenvevio.ecm.client.utils;

import br.com.zenvevio.ecm.client.dto.file.FileSession;
import br.com.zenvevio.ecm.client.exception.FileSessionAlreadyClosedException;
import br.com.zenvevio.ecm.client.exception.FileSessionNotFoundException;
import br.com.zenvevio.ecm.client.service.FileContentService;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;

/**
 * 
 * 
 *
 * To be used by internal implementations
 * 
 * @see FileContentService
 * @see FileSession
 */
public class RemoteInputStream extends InputStream {

	private FileContentService contentService;
	private FileSession session;
	// tamanho disponivel.
	private volatile long avaliable = 0;
	/**
	 * Set only when the size lookup fails, so available() can report why.
	 */
	private String avaliableErrorMsg;
	
	/**
	 * 
	 * Arbitrary max chunk size.
	 */
	public final static int MAX_CHUNK_SIZE = 250000;
	
	

	public RemoteInputStream(FileContentService contServ, FileSession session) {
		contentService = contServ;
		this.session = session;
		try {
			avaliable = contServ.getFileSize(session);
		} catch (RemoteException | FileSessionNotFoundException e) {
			avaliable = -1;
			avaliableErrorMsg = e.getMessage();
		}
	}

	/**
	 * 
	 * The current session of stream;
	 * 
	 * @return
	 */
	public FileSession getSession() {
		return session;
	}

	public int read() throws IOException {

		try {
			byte[] read = contentService.read(session, 1);
			if (read.length > 0) {
				avaliable--;
				// Masking to 0..255 keeps a byte such as 0xFF from returning -1, which callers
				// would take as end of stream.
				return read[0] & 0xFF;
			} else
				return -1;
		} catch (FileSessionAlreadyClosedException | FileSessionNotFoundException e) {
			throw new IOException("File Session error: " + e.getMessage());
		}
	}

	public int read(byte[] b, int off, int len) throws IOException {
		if (b == null) {
			throw new NullPointerException();
		} else if (off < 0 || len < 0 || len > b.length - off) {
			throw new IndexOutOfBoundsException();
		}
		
		if (len == 0) {
			return 0;
		}

		try {
			byte[] read = contentService.read(session, len);

			if (read.length == 0)
				return -1;

			// Copies at most len bytes even if the service returns more; for example, len 10 and a
			// 12-byte reply copies 10.
			int resultLen = read.length < len ? read.length : len;
			System.arraycopy(read, 0, b, off, resultLen);
			avaliable -= resultLen;
			return resultLen;
		} catch (FileSessionAlreadyClosedException | FileSessionNotFoundException e) {
			throw new IOException("File Session error: " + e.getMessage());
		}
	}

	public int available() throws IOException {
		if (avaliable == -1) {
			throw new IOException("Error getting file size: " + avaliableErrorMsg);
		}
		/*
		 * return the avaliable byte count or the default MAX CHUNK SIZE
		 */
		if (avaliable > MAX_CHUNK_SIZE)
			return MAX_CHUNK_SIZE;
		
		// Only counts of MAX_CHUNK_SIZE or less reach here; a count pushed below zero by reads
		// beyond the fetched size gives 0.
		return (int) Math.max(Math.min(Integer.MAX_VALUE, avaliable), 0);
	}

	public void close() throws IOException {
		try {
			contentService.close(session);
		} catch (FileSessionNotFoundException e) {
			throw new IOException("Session not found: " + e.getMessage());
		}
	}

	/**
	 * Left empty because markSupported() returns false.
	 */
	public synchronized void mark(int readlimit) {
	}

	public synchronized void reset() throws IOException {
		throw new IOException("mark/reset not supported");
	}

	public boolean markSupported() {
		return false;
	}

}
