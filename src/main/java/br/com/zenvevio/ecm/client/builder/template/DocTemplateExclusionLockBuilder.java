/*
 * Builds a DocTemplateExclusionLock. It wraps a long into the lock's typed id and reads owner,
 * creationDate and requesterTag from the fields inherited from AbstractDocTemplateLockBuilder.
 */
package br.com.zenvevio.ecm.client.builder.template;

import br.com.zenvevio.ecm.client.dto.template.DocTemplateExclusionLock;

public class DocTemplateExclusionLockBuilder
        extends AbstractDocTemplateLockBuilder<DocTemplateExclusionLockBuilder, DocTemplateExclusionLock, DocTemplateExclusionLock.DocTemplateExclusionLockId> {

    private static final long serialVersionUID = 1L;

    @Override
    public DocTemplateExclusionLockBuilder setIdValue(long id) {
        this.id = new DocTemplateExclusionLock.DocTemplateExclusionLockId(id);
        return this;
    }

    @Override
    public DocTemplateExclusionLock build() {
        // Uses whatever the inherited fields hold when build() is called; none are checked here.
        return new DocTemplateExclusionLock(id, owner, creationDate, requesterTag);
    }

}
