/*
 * Describes a category with an id, name, identificador, description, root flag and parent id, all
 * set once by the constructor. Equality and hash code depend only on identificador. Two instances
 * with different ids or names but the same identificador therefore compare equal and collapse to
 * one entry in hash-based sets.
 */
package br.com.zenvevio.ecm.client.dto.template;

import br.com.zenvevio.ecm.client.dto.AbstractPersistenceLongId;

import java.io.Serializable;

public class Categoria implements Serializable {

	private static final long serialVersionUID = 1L;

	private CategoriaId id;
	private String nome;
	private String identificador;
	private String desc;
	private boolean root;
	private CategoriaId parentId;

	public Categoria(CategoriaId id, String nome,String identificador, String desc, boolean root, CategoriaId parentId) {
		this.id = id;
		this.nome = nome;
		this.identificador = identificador;
		this.desc = desc;
		this.root = root;
		this.parentId = parentId;
	}


	public boolean isRoot() {
		return root;
	}


	public CategoriaId getParentId() {
		return parentId;
	}

	public CategoriaId getId() {
		return id;
	}

	public String getNome() {
		return nome;
	}

	public String getIdentificador() {
		return identificador;
	}

	public String getDesc() {
		return desc;
	}


	/**
	 * This id can be built from a long or from a String; the String form is passed unchanged to
	 * the persistence id base class.
	 */
	public static class CategoriaId extends AbstractPersistenceLongId {

		private static final long serialVersionUID = 1L;

		public CategoriaId(long id) {
			super(id);
		}

		public CategoriaId(String id) {
			super(id);
		}

	}


	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((identificador == null) ? 0 : identificador.hashCode());
		return result;
	}


	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Categoria other = (Categoria) obj;
		// Two null identificadores count as equal, which matches hashCode mapping null to 0.
		if (identificador == null) {
			if (other.identificador != null)
				return false;
		} else if (!identificador.equals(other.identificador))
			return false;
		return true;
	}


}
