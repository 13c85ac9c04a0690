package br.com.zenvevio.ecm.client.dto.document;

import br.com.zenvevio.ecm.client.dto.Profile;

import java.util.Calendar;

/**
 * Representa um lock de exclusão de um documento.<br>
 * O atributo <i>action</i> é sempre do tipo <code>Action.EXCLUSION</code>.
 * 
 * 
 *
 */
public class DocumentExclusionLock extends AbstractDocumentLock<DocumentExclusionLock.DocumentExclusionLockId> {

	private static final long serialVersionUID = 1L;

	/**
	 * Construtor base da classe
	 */
	public DocumentExclusionLock(DocumentExclusionLockId id, Profile owner, String onBehalfOf, Calendar creationDate,
			Calendar expiresDate, Action action, String lockToken) {
		// The action passed in is overwritten right after the superclass sets it, so every
		// exclusion lock ends up with Action.EXCLUSION whatever the caller supplies.
		super(id, owner, onBehalfOf, creationDate, expiresDate, action, lockToken);
		this.action = Action.EXCLUSION;
	}

	/**
	 * Construtor secundário, contendo os parâmetros de bpmParams.
	 * 
	 * @param id
	 * @param owner
	 * @param onBehalfOf
	 * @param creationDate
	 * @param expiresDate
	 * @param action
	 * @param lockToken
	 * @param bpmParamsValues
	 */
	public DocumentExclusionLock(DocumentExclusionLockId id, Profile owner, String onBehalfOf, Calendar creationDate,
			Calendar expiresDate, Action action, String lockToken, StringBuilder bpmParamsValues) {
		// Same rule as the base constructor: the action argument is replaced by Action.EXCLUSION
		// after the superclass stores the bpm parameter values.
		super(id, owner, onBehalfOf, creationDate, expiresDate, action, lockToken, bpmParamsValues);
		this.action = Action.EXCLUSION;
	}

	/**
	 * Classe que representa a chave primária de um DocumentExclusionLock
	 * 
	 * 
	 */
	public static class DocumentExclusionLockId extends AbstractDocumentLock.AbstractDocumentLockId {

		private static final long serialVersionUID = 1L;

		/**
		 * Wraps the numeric key of the lock; all behaviour comes from AbstractDocumentLockId.
		 */
		public DocumentExclusionLockId(long id) {
			super(id);
		}
	}
}
