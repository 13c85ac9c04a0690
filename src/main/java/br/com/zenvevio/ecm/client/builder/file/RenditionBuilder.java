/*
 * Builds Rendition dtos, which carry the shared fields plus a reference to an original DocFile.
 * The original is held either as a ready DocFile or as a nested DocFileBuilder, and build resolves
 * it to a DocFile when the Rendition is created.
 */
package br.com.zenvevio.ecm.client.builder.file;

import br.com.zenvevio.ecm.client.dto.AbstractPersistenceLongId;
import br.com.zenvevio.ecm.client.dto.file.DocFile;
import br.com.zenvevio.ecm.client.dto.file.DocFile.DocFileId;
import br.com.zenvevio.ecm.client.dto.file.Rendition;
import br.com.zenvevio.ecm.client.dto.file.Rendition.RenditionId;

public class RenditionBuilder extends AbstractDocFileBuilder<RenditionBuilder,  Rendition, RenditionId> 
{
	private static final long serialVersionUID = 1L;
	
	// either a DocFile or a DocFileBuilder for the original file
	private Object originalObj;
	
	public RenditionBuilder() 
	{
		this.id = new RenditionId(AbstractPersistenceLongId.NOT_PERSISTED);
	}
	
	public RenditionBuilder setOriginalDocFile(DocFile originalFile) {
		this.originalObj = originalFile; 
		return this;
	}
	
	/**
	 * Returns the nested builder, not this one, so a chain continuing after this call sets fields
	 * on the original file; those changes still reach the Rendition because the nested builder is
	 * built only inside build.
	 */
	public DocFileBuilder setOriginalFileById(DocFileId id) {
		this.originalObj = new DocFileBuilder().setId(id);
		return (DocFileBuilder) this.originalObj;
	}
	
	@Override
	public RenditionBuilder setIdValue(long value) {
		this.id = new RenditionId(value);
		return this;
	}
		
	@Override
	public RenditionBuilder clone(Rendition dto) 
	{
		this.originalObj = dto.getOriginal();
		return super.clone(dto);
	}
	
	
	@Override
	public Rendition build() 
	{
		// With no original set the Rendition gets null; a nested builder is built here, giving a
		// new DocFile on every build call.
		DocFile original = null;
		if(originalObj != null) 
		{
			if(originalObj instanceof DocFileBuilder) 
			{
				original = ((DocFileBuilder) originalObj).build();
			}
			else 
			{
				original = (DocFile) originalObj;
			}
		}
		// The version is not passed.
		return new Rendition(
				id.getValue(), 
				formato, 
				fileName, 
				fileUniqueId, 
				author, 
				creationDate, 
				lastModifiedDate, 
				original,
				identificador);
	}
}
