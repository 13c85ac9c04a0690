/*
 * Keeps the parameter map given to the constructor, without copying it, and returns it from
 * getSetUpParams so subclasses can parse their own settings.
 */
package br.com.zenvevio.ecm.client.dto;

import java.util.Map;

public abstract class AbstractDocContentTicketValidationMethod implements DocContentTicketValidationMethod {

	
	private static final long serialVersionUID = 1L;
	
	protected Map<String, String> params;

	public AbstractDocContentTicketValidationMethod( Map<String, String> params ) {
		super();
		this.params = params;
	}

	@Override
	public Map<String, String> getSetUpParams() {
		return params;
	}

	

}
