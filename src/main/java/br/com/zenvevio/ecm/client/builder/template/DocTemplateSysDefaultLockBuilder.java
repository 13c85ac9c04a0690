/*
 * Builds a DocTemplateSysDefaultLock, wrapping a long into its typed id. Owner, creationDate and
 * requesterTag come from fields inherited from AbstractDocTemplateLockBuilder.
 */
package br.com.zenvevio.ecm.client.builder.template;

import br.com.zenvevio.ecm.client.dto.template.DocTemplateSysDefaultLock;

public class DocTemplateSysDefaultLockBuilder
		extends AbstractDocTemplateLockBuilder<DocTemplateSysDefaultLockBuilder, DocTemplateSysDefaultLock, DocTemplateSysDefaultLock.DocTemplateSysDefaultLockId> {

	private static final long serialVersionUID = 1L;

	@Override
	public DocTemplateSysDefaultLockBuilder setIdValue(long id) {
		this.id = new DocTemplateSysDefaultLock.DocTemplateSysDefaultLockId(id);
		return this;
	}

	@Override
	public DocTemplateSysDefaultLock build() {
		// Arguments are passed in the same order as for the exclusion lock builder.
		return new DocTemplateSysDefaultLock(id, owner, creationDate, requesterTag);
	}

}
