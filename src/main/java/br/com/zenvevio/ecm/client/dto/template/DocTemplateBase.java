/*
 * Holds a template's identifying data, set only through the constructor, under a typed long id
 * nested below.
 */
package br.com.zenvevio.ecm.client.dto.template;

import br.com.zenvevio.ecm.client.dto.AbstractPersistenceLongId;

import java.io.Serializable;

/**
 * Id, name, description and identificador of a template; toString leaves out the description.
 */
public class DocTemplateBase implements Serializable {
	private static final long serialVersionUID = 1L;
	private DocTemplateId id;
	private String name;
	private String desc;
	private String identificador;

	public DocTemplateBase(DocTemplateId id, String name, String desc, String identificador) {
		super();
		this.id = id;
		this.name = name;
		this.desc = desc;
		this.identificador = identificador;
	}

	public DocTemplateId getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDesc() {
		return desc;
	}

	public String getIdentificador() {
		return identificador;
	}

	@Override
	public String toString() {
		// The identificador is also left out, so only id and name appear.
		return "DocTemplateBase [id=" + id + ", name=" + name + "]";
	}

	/**
	 * Gives template ids their own type, while the long value and its handling come from
	 * AbstractPersistenceLongId.
	 */
	public static class DocTemplateId extends AbstractPersistenceLongId {
		/**
		 * Fixed at 1 so that serialized ids stay readable while this class's shape is unchanged.
		 */
		private static final long serialVersionUID = 1L;
		public DocTemplateId(long id) {
			super(id);
		}
	}

}
