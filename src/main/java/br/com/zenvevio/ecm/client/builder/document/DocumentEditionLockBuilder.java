/*
 * Builds DocumentEditionLock values through chained setters, each returning this builder. The id,
 * owner, onBehalfOf, dates, action and lock token fields are not declared here and come from
 * AbstractDocumentLockBuilder; this class adds the local client path and turns a raw long into a
 * typed lock id.
 */
package br.com.zenvevio.ecm.client.builder.document;

import br.com.zenvevio.ecm.client.dto.document.DocumentEditionLock;
import br.com.zenvevio.ecm.client.dto.document.DocumentEditionLock.DocumentEditionLockId;

public class DocumentEditionLockBuilder extends AbstractDocumentLockBuilder<DocumentEditionLockBuilder, DocumentEditionLock, DocumentEditionLockId> {

    private static final long serialVersionUID = 1L;
    private String localClientPath;

    public DocumentEditionLockBuilder() {
        // The path defaults to an empty string, so build passes null only if
        // setLocalClientPath(null) is called.
        this.localClientPath = "";
    }

    public DocumentEditionLockBuilder setLocalClientPath(String localClientPath) {
        this.localClientPath = localClientPath;
        return this;
    }

    @Override
    public DocumentEditionLockBuilder setIdValue(long id){
        // Wraps the raw long, e.g. 42 becomes new DocumentEditionLockId(42).
        this.id = new DocumentEditionLockId(id);
        return this;
    }

    @Override
    public DocumentEditionLock build() {
        // Argument order must match the DocumentEditionLock constructor.
        return new DocumentEditionLock(this.id, this.owner, this.onBehalfOf, this.creationDate, this.expiresDate, this.action, this.localClientPath, this.lockTocken);
    }

}
