/*
 * Builds MarcaDaguaDocFile dtos from the shared fields, starting from a not-persisted id and
 * passing the id's raw long value rather than the id object.
 */
package br.com.zenvevio.ecm.client.builder.file;

import br.com.zenvevio.ecm.client.dto.AbstractPersistenceLongId;
import br.com.zenvevio.ecm.client.dto.file.MarcaDaguaDocFile;
import br.com.zenvevio.ecm.client.dto.file.MarcaDaguaDocFile.MarcaDaguaDocFileId;

import java.io.Serializable;
import java.util.Calendar;

public class MarcaDaguaDocFileBuilder extends AbstractDocFileBuilder<MarcaDaguaDocFileBuilder,  MarcaDaguaDocFile, MarcaDaguaDocFileId> implements Serializable
{
	private static final long serialVersionUID = 1L;

	public MarcaDaguaDocFileBuilder() 
	{
		this.id = new MarcaDaguaDocFileId(AbstractPersistenceLongId.NOT_PERSISTED);
	}
	
	
	@Override
	public MarcaDaguaDocFileBuilder setIdValue(long value) {
		this.id = new MarcaDaguaDocFileId(value);
		return this;
	}
	
	@Override
	public MarcaDaguaDocFile build() 
	{
		// Both dates are taken as the current time on each build call; the builder's creationDate,
		// lastModifiedDate, indexed flag and signatures are not passed.
		return new MarcaDaguaDocFile(
				id.getValue(), 
				formato, 
				fileName, 
				version, 
				fileUniqueId, 
				author, 
				Calendar.getInstance(),
				Calendar.getInstance(), 
				identificador);
	}
}
