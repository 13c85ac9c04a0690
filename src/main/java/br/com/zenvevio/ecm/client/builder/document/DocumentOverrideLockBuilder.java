/*
 * Concrete lock builder for DocumentOverrideLock: setIdValue wraps a long in
 * DocumentOverrideLockId, and build passes every inherited field to the lock constructor in order.
 * Fields never set reach the constructor as null.
 */
package br.com.zenvevio.ecm.client.builder.document;

import br.com.zenvevio.ecm.client.dto.document.DocumentOverrideLock;

public class DocumentOverrideLockBuilder extends
		AbstractDocumentLockBuilder<DocumentOverrideLockBuilder, DocumentOverrideLock, DocumentOverrideLock.DocumentOverrideLockId> {

	private static final long serialVersionUID = 1L;

	@Override
	public DocumentOverrideLockBuilder setIdValue(long id) {
		this.id = new DocumentOverrideLock.DocumentOverrideLockId(id);
		return this;
	}

	@Override
	public DocumentOverrideLock build() {
		return new DocumentOverrideLock(this.id, this.owner, this.onBehalfOf, this.creationDate,
				this.expiresDate, this.action, this.lockTocken, this.bpmParamValues);
	}

}
