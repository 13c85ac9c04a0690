/*
 * Builds ModeloPadraoDocFile dtos, adding a description to the shared fields; it starts from a
 * not-persisted id and passes the id's raw long value to the constructor.
 */
package br.com.zenvevio.ecm.client.builder.file;

import br.com.zenvevio.ecm.client.dto.AbstractPersistenceLongId;
import br.com.zenvevio.ecm.client.dto.file.ModeloPadraoDocFile;
import br.com.zenvevio.ecm.client.dto.file.ModeloPadraoDocFile.ModeloPadraoDocFileId;

import java.io.Serializable;
import java.util.Calendar;

public class ModeloPadraoDocFileBuilder extends AbstractDocFileBuilder<ModeloPadraoDocFileBuilder,  ModeloPadraoDocFile, ModeloPadraoDocFileId> implements Serializable
{
	private static final long serialVersionUID = 2L;
	private String description;	
	
	public ModeloPadraoDocFileBuilder() 
	{
		// Description defaults to an empty string, not null, so a dto built without setDescription
		// gets "".
		this.description = "";
		this.id = new ModeloPadraoDocFileId(AbstractPersistenceLongId.NOT_PERSISTED);
	}
	
	public ModeloPadraoDocFileBuilder setDescription(String desc) 
	{
		this.description = desc;
		return this;
	}
	
	@Override
	public ModeloPadraoDocFileBuilder setIdValue(long value) {
		this.id = new ModeloPadraoDocFileId(value);
		return this;
	}
	
	
	@Override
	public ModeloPadraoDocFileBuilder clone(ModeloPadraoDocFile dto) 
	{
		// The description is copied first and the base clone then fills the shared fields and
		// returns this same builder, already typed as ModeloPadraoDocFileBuilder.
		this.description = dto.getDescription();
		return super.clone(dto);
	}
	
	@Override
	public ModeloPadraoDocFile build() 
	{
		// Dates are taken as the current time at build, not from the builder's date fields.
		return new ModeloPadraoDocFile(
				id.getValue(), 
				formato, 
				fileName, 
				version, 
				fileUniqueId, 
				author, 
				Calendar.getInstance(),
				Calendar.getInstance(), 
				description,
				identificador);
	}
}
