/*
 * Builds Categoria dtos from an id, name, identifier, description, root flag and parent id, all
 * passed unchanged to the Categoria constructor. Ids can be given as CategoriaId objects or as raw
 * longs wrapped here, and getters let callers read name and identifier back before building.
 */
package br.com.zenvevio.ecm.client.builder.template;

import br.com.zenvevio.ecm.client.dto.AbstractPersistenceLongId;
import br.com.zenvevio.ecm.client.dto.template.Categoria;
import br.com.zenvevio.ecm.client.dto.template.Categoria.CategoriaId;

import java.io.Serializable;

public class CategoriaBuilder implements Serializable
{
	private static final long serialVersionUID = 1L;
	private CategoriaId id; 
	private String nome;
	private String identificador;
	private String desc;
	private boolean root;
	private CategoriaId parentId;
	
	public CategoriaBuilder() 
	{
		// A new builder describes a root category whose parent id is the not-persisted value; id
		// stays null until setId or setIdValue is called.
		root = true;
		parentId = new CategoriaId(AbstractPersistenceLongId.NOT_PERSISTED);
	}
	
	public CategoriaBuilder setIdValue(long id) 
	{
		this.id = new CategoriaId(id);
		return this;
	}
	
	public CategoriaBuilder setId(CategoriaId id) 
	{
		this.id = id;
		return this;
	}
	
	public CategoriaBuilder setNome(String nome) 
	{
		this.nome = nome;
		return this;
	}
	
	public String getNome() {
		return this.nome;
	}
	
	public CategoriaBuilder setRoot(boolean isRoot) 
	{
		this.root = isRoot;
		return this;
	}
	
	/**
	 * The parent setters do not touch the root flag, so a child category needs setRoot(false) as
	 * well.
	 */
	public CategoriaBuilder setParentIdValue(long parentId) 
	{
		this.parentId = new CategoriaId(parentId);
		return this;
	}
	
	public CategoriaBuilder setParentId(CategoriaId parentId) 
	{
		this.parentId = parentId;
		return this;
	}
	
	public CategoriaBuilder setDesc(String desc) 
	{
		this.desc = desc;
		return this;
	}
	
	public CategoriaBuilder setIdentificador(String identificador) 
	{
		this.identificador = identificador;
		return this;
	}
	
	
	public String getIdentificador() {
		return this.identificador;
	}
	
	
	public Categoria build() 
	{
		return new Categoria(this.id, this.nome, this.identificador, this.desc, this.root, this.parentId);
	}
}
