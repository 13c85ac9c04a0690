/*
 * Ticket validation strategy that accepts every DocContentTicket, since isTicketValid ignores its
 * argument and returns true; the no-argument constructor passes an empty parameter map to the
 * superclass.
 */
package br.com.zenvevio.ecm.client.dto;

import java.util.HashMap;
import java.util.Map;

public class NeverExpiresDocContentTicketValidation extends AbstractDocContentTicketValidationMethod {

	private static final long serialVersionUID = 1L;

	public NeverExpiresDocContentTicketValidation() {
		super(new HashMap<String, String>());
	}

	public NeverExpiresDocContentTicketValidation(Map<String, String> params) {
		super(params);
	}

	
	@Override
	public boolean isTicketValid(DocContentTicket ticket) {
		return true;
	}
	
	

}
