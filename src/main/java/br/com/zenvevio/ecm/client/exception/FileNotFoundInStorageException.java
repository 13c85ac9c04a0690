package br.com.zenvevio.ecm.client.exception;

/**
 * Checked exception raised when a file has no content in the storage.
 */
public class FileNotFoundInStorageException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * Takes a message only; no cause can be attached.
	 */
	public FileNotFoundInStorageException(String message) {
		super(message);
	}

}
