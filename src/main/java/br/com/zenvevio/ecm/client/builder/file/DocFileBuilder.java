/*
 * Builds plain DocFile dtos, starting from a not-persisted id and passing every collected field,
 * signatures included, to the DocFile constructor.
 */
package br.com.zenvevio.ecm.client.builder.file;

import br.com.zenvevio.ecm.client.dto.AbstractPersistenceLongId;
import br.com.zenvevio.ecm.client.dto.file.DigitalSignature;
import br.com.zenvevio.ecm.client.dto.file.DocFile;
import br.com.zenvevio.ecm.client.dto.file.DocFile.DocFileId;

public class DocFileBuilder extends AbstractDocFileBuilder<DocFileBuilder,  DocFile, DocFileId>
{
	private static final long serialVersionUID = 23664L;
	
	public DocFileBuilder() 
	{
		this.id = new DocFileId(AbstractPersistenceLongId.NOT_PERSISTED);
	}	
	
	
	/**
	 * Widens the base class's protected setVersion to public and narrows the return type for
	 * chaining.
	 */
	@Override
	public DocFileBuilder setVersion(String version) {
		super.setVersion(version);
		return this;
	}
	
	@Override
	public DocFileBuilder setIdValue(long value) {
		this.id = new DocFileId(value);
		return this;
	}
	
	@Override
	public DocFile build() 
	{
		// toArray copies the signature list into a new array, so later addSignature calls do not
		// change a built dto's array.
		return new DocFile(
				id, 
				formato, 
				fileName, 
				version, 
				fileUniqueId, 
				author, 
				creationDate, 
				lastModifiedDate, 
				indexed, 
				signatures.toArray(new DigitalSignature[0]),
				this.identificador);
	}
}
