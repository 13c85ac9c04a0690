/*
 * Links a Group to a DocTemplate with a DocTemplateAccessType, identified by a typed id. The
 * constructor takes a raw long and wraps it in the nested GroupDocTemplateAccessId, so getId
 * returns the wrapper rather than the number. There are no setters, so every value is fixed at
 * construction.
 */
package br.com.zenvevio.ecm.client.dto;

import br.com.zenvevio.ecm.client.dto.template.DocTemplate;
import br.com.zenvevio.ecm.client.dto.template.DocTemplateAccessType;

import java.io.Serializable;

/**
 * 
 * Defines the access type of a {@link Group} to a {@link DocTemplate}
 *
 */
public class GroupDocTemplateAccess implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * Wraps the long in AbstractPersistenceLongId, giving this access record an id type distinct
	 * from the plain long used elsewhere.
	 */
	public static class GroupDocTemplateAccessId extends AbstractPersistenceLongId{
		private static final long serialVersionUID = 1L;
		public GroupDocTemplateAccessId(long id) {
			super(id);
		}
	}
	
	private GroupDocTemplateAccessId id;
	private Group group;
	private DocTemplate docTemplate;
	private DocTemplateAccessType accessType;
		
	public GroupDocTemplateAccess(long id, Group group, DocTemplate docTemplate,
			DocTemplateAccessType accessType) {
		super();
		this.id = new GroupDocTemplateAccessId(id);
		this.group = group;
		this.docTemplate = docTemplate;
		this.accessType = accessType;
	}
	
	public GroupDocTemplateAccessId getId() {
		return id;
	}
	public Group getGroup() {
		return group;
	}
	public DocTemplate getDocTemplate() {
		return docTemplate;
	}
	public DocTemplateAccessType getAccessType() {
		return accessType;
	}
	
	

}
