package br.com.zenvevio.ecm.client.dto;

import java.io.Serializable;
import java.util.Map;

/**
 * 
 * Classes that implements this interface represent the way the {@link DocContentTicket} tickets are validated. 
 * It implements the Strategy Pattern
 *
 */
public interface DocContentTicketValidationMethod extends Serializable{
	
	/**
	 * Implements the rules that determine whether or not the {@link DocContentTicket} is valid
	 * @return true if the ticket is valid
	 */
    public boolean isTicketValid(DocContentTicket ticket);
    
    /**
     * 
     * @return a map containing the information used to set up the validation rules
     */
    public Map<String , String> getSetUpParams();
}
