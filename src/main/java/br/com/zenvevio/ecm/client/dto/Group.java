/*
 * Holds one group's id, whether it is external, its name, description and identifier, all fixed at
 * construction.
 */
package br.com.zenvevio.ecm.client.dto;

import java.io.Serializable;

public final class Group implements Serializable {

	public static class GroupId extends AbstractPersistenceLongId {
		private static final long serialVersionUID = 1L;

		public GroupId(long id) {
			super(id);
		}
	}

	private static final long serialVersionUID = 1L;
	private GroupId id;
	private boolean external;
	private String name;
	private String desc;
	private String identificador;

	/**
	 * Wraps the raw long in a new GroupId; with no equals or hashCode override here, two Group
	 * objects compare by identity even when they share an id.
	 */
	public Group(long id, boolean external, String name, String desc, String identificador) {
		super();
		this.id = new GroupId(id);
		this.external = external;
		this.name = name;
		this.desc = desc;
		this.identificador = identificador;
	}

	public GroupId getId() {
		return id;
	}

	public boolean isExternal() {
		return external;
	}

	public String getName() {
		return name;
	}

	public String getDesc() {
		return desc;
	}

	/**
	 * Retorna o Identificador do Grupo
	 * 
	 * @return O Identificador do Grupo.
	 */
	public String getIdentificador() {
		return identificador;
	}
}
