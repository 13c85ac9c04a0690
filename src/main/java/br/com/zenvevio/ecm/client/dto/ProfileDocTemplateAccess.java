/*
 * Records which DocTemplateAccessType a Profile has on a DocTemplate, with all values set once
 * through the constructor and read only through getters. Unlike GroupDocTemplateAccess, the id is
 * kept as a plain long rather than a typed id wrapper, so getId returns the raw number.
 */
package br.com.zenvevio.ecm.client.dto;

import br.com.zenvevio.ecm.client.dto.template.DocTemplate;
import br.com.zenvevio.ecm.client.dto.template.DocTemplateAccessType;

import java.io.Serializable;

/**
 * 
 * Provides access control definition for a Profile
 *
 */
public class ProfileDocTemplateAccess implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private long id;
	private Profile profile;
	private DocTemplate docTemplate;
	private DocTemplateAccessType accessType;
	
	public ProfileDocTemplateAccess(long id, Profile profile,
			DocTemplate docTemplate, DocTemplateAccessType accessType) {
		super();
		this.id = id;
		this.profile = profile;
		this.docTemplate = docTemplate;
		this.accessType = accessType;
	}
	
	
	
	
	public long getId() {
		return id;
	}




	public Profile getProfile() {
		return profile;
	}


	public DocTemplate getDocTemplate() {
		return docTemplate;
	}


	public DocTemplateAccessType getAccessType() {
		return accessType;
	}
	
	
	
	
	
}
