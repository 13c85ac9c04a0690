package br.com.zenvevio.ecm.client.exception;

/**
 * Checked exception raised when a configuration value cannot be set.
 */
public class ConfigurationException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * Takes a message only; no cause can be attached.
	 */
	public ConfigurationException(String message) {
		super(message);
	}

}
