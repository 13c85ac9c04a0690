/*
 * Lock for editing a document, built on the constructor and state of AbstractDocumentLock. It adds
 * the client-side local path and forces its action to EDITION. Its identifier is the nested
 * DocumentEditionLockId, a thin subclass that passes a long to AbstractDocumentLockId.
 */
package br.com.zenvevio.ecm.client.dto.document;

import br.com.zenvevio.ecm.client.dto.Profile;

import java.util.Calendar;

public class DocumentEditionLock extends AbstractDocumentLock<DocumentEditionLock.DocumentEditionLockId> {
    
	private static final long serialVersionUID = 1L;

	public static final Long EDITION_MUTEX_LOCKCODE = 0L;
	
	private String localClientPath;
	
	public DocumentEditionLock(DocumentEditionLockId id,
            Profile owner, String onBehalfOf,
            Calendar creationDate, Calendar expiresDate, Action action, String localClientPath,
            String lockTocken) {
            super(id, owner, onBehalfOf, creationDate, expiresDate, action, lockTocken);
            // This runs after the super call, so the action field holds EDITION when construction
            // ends, whatever action argument was passed.
            this.action = Action.EDITION;
            // The path is stored without any check and has no setter, so it stays fixed for the
            // life of the lock.
            this.localClientPath = localClientPath;
    }

	public String getLocalClientPath() {
		return localClientPath;
	}
    
    public static class DocumentEditionLockId extends AbstractDocumentLockId {
        private static final long serialVersionUID = 1L;
        public DocumentEditionLockId(long id) {
            super(id);
        }
    }

}
