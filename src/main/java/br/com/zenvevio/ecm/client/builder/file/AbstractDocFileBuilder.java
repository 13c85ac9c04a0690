/*
 * Collects the fields shared by every DocFile kind and hands them to a subclass's build, which
 * creates the dto. Each setter stores one value and returns the builder cast to T, so a chain of
 * calls keeps the concrete builder type and can still reach subclass setters. Subclasses supply
 * the id type U, the id construction in setIdValue and the dto construction in build. clone fills
 * the builder from an existing dto so that a changed copy can be built.
 */
package br.com.zenvevio.ecm.client.builder.file;

import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.file.DigitalSignature;
import br.com.zenvevio.ecm.client.dto.file.DocFile;
import br.com.zenvevio.ecm.client.dto.file.DocFile.DocFileId;
import br.com.zenvevio.ecm.client.dto.file.DocFile.FileUniqueId;
import br.com.zenvevio.ecm.client.dto.file.DocFileFormato;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Abstract class for building DocFile based objects
 * @param <T> the return type for the set*methods based on the "this" object for fluent interface
 */
public abstract class AbstractDocFileBuilder<T, S extends DocFile, U extends DocFileId> implements Serializable
{
	private static final long serialVersionUID = 1325L;
	protected U id;
    protected String fileName;
    protected String identificador;
    protected Profile author;
    protected String version;
    protected DocFileFormato formato;
    /**
     * Both dates default to the moment the builder is created, so a dto built without setting them
     * carries the construction time, not the build time.
     */
    protected Calendar creationDate = Calendar.getInstance();
    protected Calendar lastModifiedDate = Calendar.getInstance();
    protected FileUniqueId fileUniqueId;
    protected boolean indexed;
    /**
     * Starts empty; addSignature appends in call order, and each subclass's build decides whether
     * the list is passed on.
     */
    protected List<DigitalSignature> signatures = new ArrayList<DigitalSignature>();
	
	@SuppressWarnings("unchecked")
	public T setId(U id) 
	{
		this.id = id;
		return (T) this;
	}
	
	/**
	 * Subclasses wrap the raw value in their own id type, since this class cannot construct a U.
	 */
	public abstract T setIdValue(long value);
	
	public T setIdexed(boolean indexed) {
		this.indexed = indexed;
		return (T)this;
	}
	
	@SuppressWarnings("unchecked")
	public T setFileUniqueId(FileUniqueId fileUniqueId) {
		this.fileUniqueId = fileUniqueId;
		return (T) this;
	}
	
	@SuppressWarnings("unchecked")
	public T setFileUniqueIdValue(String fileUniqueId) {
		this.fileUniqueId = new FileUniqueId(fileUniqueId);
		return (T) this;
	}
	
	@SuppressWarnings("unchecked")
	public T setFileName(String fileName) 
	{
		this.fileName = fileName;
		return (T) this;
	}
	
	@SuppressWarnings("unchecked")
	public T setIdentificador(String identificador) 
	{
		this.identificador = identificador;
		return (T) this;
	}
	
	@SuppressWarnings("unchecked")
	public T setAuthor(Profile pr) 
	{
		this.author = pr;
		return (T) this;
	} 
	
	/**
	 * Protected here; a subclass can widen it to public by overriding.
	 */
	@SuppressWarnings("unchecked")
	protected T setVersion(String version) 
	{
		this.version = version;
		return (T) this;
	}
	
	@SuppressWarnings("unchecked")
	public T setFormato(DocFileFormato formato) 
	{
		this.formato = formato;
		return (T) this;
	}
	
	@SuppressWarnings("unchecked")
	public T setCreationDate(Calendar date) 
	{
		this.creationDate = date;
		return (T) this;
	}
	
	@SuppressWarnings("unchecked")
	public T setLastModifiedDate(Calendar date) 
	{
		this.lastModifiedDate = date;
		return (T) this;
	}
	
	@SuppressWarnings("unchecked")
	public T addSignature(DigitalSignature sig) 
	{
		this.signatures.add(sig);
		return (T) this;
	}
	
	
	/**
	 * Copies fields from an existing dto so it can be changed and rebuilt. Dates are shared with the
	 * dto, not copied.
	 */
	@SuppressWarnings("unchecked")
	public T clone(S dto) 
	{
		// The cast to U is unchecked, so no type test happens at this point.
		this.id = (U) dto.getId();
		this.fileName = dto.getFileName();
		this.author = dto.getAuthor();
		this.version = dto.getVersion();
		this.formato = dto.getFormato();
		this.creationDate = dto.getCreatingDate();
		this.lastModifiedDate = dto.getLastModifiedDate();
		this.fileUniqueId = dto.getFileUniqueId();
		this.identificador = dto.getIdentificador();
		this.indexed = dto.isIndexed();
		// Signatures are replaced only when the dto has some; for a dto without signatures, any
		// added earlier to this builder stay in the list.
		if(dto.hasSignatures()) 
		{
			this.signatures.clear();
			this.signatures.addAll(Arrays.asList(dto.getSignatures()));
		}
		return (T) this;
	}
	
	public abstract S build();
}
