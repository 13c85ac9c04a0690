package br.com.zenvevio.ecm.client.service;

import br.com.zenvevio.ecm.client.builder.AuditEventBuilder;
import br.com.zenvevio.ecm.client.dto.AuditEvent;
import br.com.zenvevio.ecm.client.dto.AuditEventSearchFilter;
import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.document.Document;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Remote interface: every method can fail with RemoteException, and arguments and results cross
 * the RMI boundary, so they must be serializable.
 */
public interface AuditService extends EcmRmiExportedService {

	/**Register an {@link AuditEvent} without Document**/
	void register(Profile profile, AuditEventBuilder builder) throws RemoteException;

	/**Convenience method to avoid {@link AuditEventBuilder}. Register an {@link AuditEvent} without Document**/
	void register(Profile profile, String autidTypeKey, String... properties) throws RemoteException;
	
	/**Register an {@link AuditEvent} with Document**/
	void register(Profile profile, Document document, String autidTypeKey, String... properties) throws RemoteException;

	/**Find an {@link AuditEvent} by id**/
	AuditEvent getEventById(AuditEvent.AuditEventId id) throws RemoteException;
	/** Find all {@link AuditEvent}s with pagination **/
	List<AuditEvent> findAllAuditEventsPaged(final int firstResult, final int maxResults) throws RemoteException;

	/** Count all {@link AuditEvent}s **/
	long countAllAuditEvents() throws RemoteException;
	
	/** Find {@link AuditEvent}s with filters and pagination **/
	List<AuditEvent> findAuditEventsByFilterPaged(AuditEventSearchFilter filters, int firstResult, int maxResults) throws RemoteException;
	
	/** Count {@link AuditEvent}s with filters **/
	long countAuditEventsByFilter(AuditEventSearchFilter filters) throws RemoteException;

	/**Retrieves all existing message keys**/
	List<String> getAllKeys() throws RemoteException;
	
}
