package br.com.zenvevio.ecm.client.dto.document;

import br.com.zenvevio.ecm.client.dto.Profile;

import java.util.Calendar;

/**
 * Representa um lock de override operations em um documento<br>
 * O atributo <i>action</i> é sempre <code>Action.OVERRIDE</code>.
 * 
 * 
 * 
 */
public class DocumentOverrideLock extends AbstractDocumentLock<DocumentOverrideLock.DocumentOverrideLockId> {

	private static final long serialVersionUID = 1L;

	/**
	 * Construtor base da classe
	 */
	public DocumentOverrideLock(DocumentOverrideLockId id, Profile owner, String onBehalfOf, Calendar creationDate,
			Calendar expiresDate, Action action, String lockToken) {
		// The action argument is ignored in effect: it is replaced by Action.OVERRIDE once the
		// superclass constructor has run.
		super(id, owner, onBehalfOf, creationDate, expiresDate, action, lockToken);
		this.action = Action.OVERRIDE;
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
	 * @param bpmParams
	 */
	public DocumentOverrideLock(DocumentOverrideLockId id, Profile owner, String onBehalfOf, Calendar creationDate,
			Calendar expiresDate, Action action, String lockToken, StringBuilder bpmParams) {
		// Forces Action.OVERRIDE here too, after the superclass has stored the bpm parameters.
		super(id, owner, onBehalfOf, creationDate, expiresDate, action, lockToken, bpmParams);
		this.action = Action.OVERRIDE;
	}

	/**
	 * Classe que representa a chave primária de um DocumentOverrideLock
	 * 
	 * 
	 */
	public static class DocumentOverrideLockId extends AbstractDocumentLock.AbstractDocumentLockId {

		private static final long serialVersionUID = 1L;

		/**
		 * Numeric key of an override lock; behaviour comes from AbstractDocumentLockId.
		 */
		public DocumentOverrideLockId(long id) {
			super(id);
		}
	}

}
