/*
 * Adapts a file session on the content service into a standard OutputStream, so code that writes
 * to streams can send bytes to a remote file. Each write forwards its bytes at once to the service
 * under the same session, and the service's session exceptions are rethrown as IOException.
 * Closing the stream closes the session on the service.
 */
package br.com.zenvevio.ecm.client.utils;

import br.com.zenvevio.ecm.client.dto.file.FileSession;
import br.com.zenvevio.ecm.client.exception.FileSessionAlreadyClosedException;
import br.com.zenvevio.ecm.client.exception.FileSessionNotFoundException;
import br.com.zenvevio.ecm.client.service.FileContentService;

import java.io.IOException;
import java.io.OutputStream;

public class RemoteOutputStream extends OutputStream {
	private FileContentService contentService;
	private FileSession session;

	public RemoteOutputStream(FileContentService contentService, FileSession session) {
		super();
		this.contentService = contentService;
		this.session = session;
	}

	public FileSession getSession() {
		return session;
	}

	@Override
	public void write(byte[] b) throws IOException {
		try {
			contentService.write(session, b);
		} catch (FileSessionAlreadyClosedException | FileSessionNotFoundException e) {
			throw new IOException("File Session error: " + e.getMessage());
		}
	}

	@Override
	public void write(byte[] b, int off, int len) throws IOException {
		try {
			contentService.write(session, b, off, len);
		} catch (FileSessionAlreadyClosedException | FileSessionNotFoundException e) {
			throw new IOException("File Session error: " + e.getMessage());
		}
	}

	@Override
	public void flush() throws IOException {
		/* Writes go straight to the content service, nothing to flush */
	}

	@Override
	public void close() throws IOException {
		try {
			// Only the not-found case is turned into an IOException here, with a different message
			// prefix from the write methods.
			contentService.close(session);
		} catch (FileSessionNotFoundException e) {
			throw new IOException("Session not found: " + e.getMessage());
		}
	}

	@Override
	public void write(int b) throws IOException {
		try {
			// The int is narrowed to its low eight bits, as OutputStream.write(int) requires; for
			// example, 300 becomes the byte 44, sent as a one-element array.
			contentService.write(session, new byte[] { (byte) b });
		} catch (FileSessionAlreadyClosedException | FileSessionNotFoundException e) {
			throw new IOException("File Session error: " + e.getMessage());
		}
	}

}
