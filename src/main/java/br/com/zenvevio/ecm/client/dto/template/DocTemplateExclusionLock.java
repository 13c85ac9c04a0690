/*
 * Lock subclass that always records the EXCLUSION_AND_UPDATE_FIELDS action; callers supply only
 * the id, owner, creation date and requester tag. Its nested id type narrows the generic id, so
 * this lock accepts only its own id class.
 */
package br.com.zenvevio.ecm.client.dto.template;

import br.com.zenvevio.ecm.client.dto.Profile;

import java.util.Calendar;

public class DocTemplateExclusionLock extends AbstractDocTemplateLock<DocTemplateExclusionLock.DocTemplateExclusionLockId> {

	private static final long serialVersionUID = 1L;

	public DocTemplateExclusionLock(DocTemplateExclusionLockId id, Profile owner, Calendar creationDate,String requesterTag) {
		super(id, owner, creationDate, Action.EXCLUSION_AND_UPDATE_FIELDS,requesterTag);
	}

	public static class DocTemplateExclusionLockId extends AbstractDocTemplateLock.AbstractDocTemplateLockId {

		private static final long serialVersionUID = 1L;

		public DocTemplateExclusionLockId(long id) {
			super(id);
		}
	}

}
