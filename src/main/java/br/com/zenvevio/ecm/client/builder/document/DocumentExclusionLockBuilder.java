/*
 * Concrete lock builder for DocumentExclusionLock: setIdValue wraps a long in
 * DocumentExclusionLockId, and build passes every inherited field to the lock constructor in
 * order. Fields never set reach the constructor as null.
 */
package br.com.zenvevio.ecm.client.builder.document;

import br.com.zenvevio.ecm.client.dto.document.DocumentExclusionLock;

public class DocumentExclusionLockBuilder extends
		AbstractDocumentLockBuilder<DocumentExclusionLockBuilder, DocumentExclusionLock, DocumentExclusionLock.DocumentExclusionLockId> {

	private static final long serialVersionUID = 1L;

	@Override
	public DocumentExclusionLockBuilder setIdValue(long id) {
		this.id = new DocumentExclusionLock.DocumentExclusionLockId(id);
		return this;
	}

	@Override
	public DocumentExclusionLock build() {
		return new DocumentExclusionLock(this.id, this.owner, this.onBehalfOf, this.creationDate,
				this.expiresDate, this.action, this.lockTocken, this.bpmParamValues);
	}

}
