/*
 * Serializable record holding an id, name, desc, parent id, a root flag, a public read-only flag
 * and an author. The constructor sets every value, and it can only be read through getters,
 * because there are no setters. Its identifier type is the nested PastaId, which the parentId
 * field also uses.
 */
package br.com.zenvevio.ecm.client.dto.document;

import br.com.zenvevio.ecm.client.dto.AbstractPersistenceLongId;
import br.com.zenvevio.ecm.client.dto.Profile;

import java.io.Serializable;

public class Pasta implements Serializable{
	
	private static final long serialVersionUID = -2345721L;
	
	private PastaId id;
	private String name;
	private String desc;
	private PastaId parentId;
	private boolean root;
	private boolean publicReadOnly;
	private Profile author;
	
	
	/**
	 * Stores every argument as given. Nothing checks that the root flag agrees with parentId, so a
	 * caller can build a root entry that still has a parent id.
	 */
	public Pasta(PastaId id, String name, String desc, PastaId parentId, boolean root,
			boolean publicReadOnly, Profile author) {
		super();
		this.id = id;
		this.name = name;
		this.desc = desc;
		this.parentId = parentId;
		this.root = root;
		this.publicReadOnly = publicReadOnly;
		this.author = author;
	}
	
	public boolean isPublicReadOnly() {
		return publicReadOnly;
	}
	
	public PastaId getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getDesc() {
		return desc;
	}
	public PastaId getParentId() {
		return parentId;
	}
	public boolean isRoot() {
		return root;
	}
	public Profile getAuthor() {
		return author;
	}
	
	/**
	 * Typed wrapper that passes a long to AbstractPersistenceLongId. It serves as the type of both
	 * the id and the parentId fields.
	 */
	public static class PastaId extends AbstractPersistenceLongId {

		private static final long serialVersionUID = 1L;
	
		public PastaId(long id) {
			super(id);
		}

	}

}
