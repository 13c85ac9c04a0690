/*
 * Describes a ticket that grants access to one document's content. It records the document, an
 * optional file and watermark, who created it and when, a token, a usage count, and the profiles
 * and groups it names. Validity is not computed here: isValid passes the whole ticket to its
 * DocContentTicketValidationMethod, which decides from these fields.
 */
package br.com.zenvevio.ecm.client.dto;

import br.com.zenvevio.ecm.client.dto.document.Document.DocumentId;
import br.com.zenvevio.ecm.client.dto.file.MarcaDaguaDocFile.MarcaDaguaDocFileId;

import java.io.Serializable;
import java.util.Calendar;

public class DocContentTicket implements Serializable {

	private static final long serialVersionUID = 1245236264L;

	public static class DocContentTicketId extends AbstractPersistenceLongId {

		private static final long serialVersionUID = 1L;

		public DocContentTicketId(long id) {
			super(id);
		}

		public DocContentTicketId(String id) {
			super(id);
		}

		@Override
		public String toString() {
			// Renders only the inherited id value, so DocContentTicket.toString shows it bare.
			return "" + id;
		}
	}

	/**
	 * Wraps the ticket's token string; toString returns the raw value, so printing a
	 * DocContentTicket prints the token too.
	 */
	public static class Token implements Serializable {
		private static final long serialVersionUID = 1L;

		private String value;

		public Token(String value) {
			super();
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return value;
		}
	}

	private DocContentTicketId id;
	private DocumentId documentId;
	private String FileName;
	/**
	 * Typed as Object, so any kind of file identifier is accepted and callers must cast on read.
	 */
	private Object docFileId;
	private MarcaDaguaDocFileId waterMarkId;

	private Profile creator;

	private Calendar creationDate;

	private DocContentTicketValidationMethod validationMethod;

	private Token token;

	/**
	 * Usage count as supplied at construction; nothing here increments it.
	 */
	private int numTimesUsed;
	private boolean authenticationMandatory;
	private Profile[] authorizedProfiles;
	private Group[] authorizedGroups;
	private boolean signedPdfShare;

	/**
	 * Argument order differs from field order: fileName is passed second to last, after
	 * authorizedGroups and before signedPdfShare.
	 */
	public DocContentTicket(DocContentTicketId id, DocumentId documentId,
			Object docFileId, MarcaDaguaDocFileId waterMarkId, Profile creator,
			Calendar creationDate,
			DocContentTicketValidationMethod validationMethod, Token token,
			int numTimesUsed, boolean authenticationMandatory,
			Profile[] authorizedProfiles, Group[] authorizedGroups,
			String fileName, boolean signedPdfShare) {
		super();
		this.id = id;
		this.documentId = documentId;
		this.docFileId = docFileId;
		this.waterMarkId = waterMarkId;
		this.creator = creator;
		this.creationDate = creationDate;
		this.validationMethod = validationMethod;
		this.token = token;
		this.numTimesUsed = numTimesUsed;
		this.authenticationMandatory = authenticationMandatory;
		this.authorizedProfiles = authorizedProfiles;
		this.authorizedGroups = authorizedGroups;
		FileName = fileName;
		this.signedPdfShare = signedPdfShare;
	}

	public boolean isSignedPdfShare() {
		return signedPdfShare;
	}

	public MarcaDaguaDocFileId getWaterMarkId() {
		return waterMarkId;
	}

	public DocContentTicketId getId() {
		return id;
	}

	public DocumentId getDocumentId() {
		return documentId;
	}

	public Object getDocFileId() {
		return docFileId;
	}

	public Profile getCreator() {
		return creator;
	}

	public Calendar getCreationDate() {
		return creationDate;
	}

	public DocContentTicketValidationMethod getValidationMethod() {
		return validationMethod;
	}

	public Token getToken() {
		return token;
	}

	public int getNumTimesUsed() {
		return numTimesUsed;
	}

	public boolean isAuthenticationMandatory() {
		return authenticationMandatory;
	}

	public Profile[] getAuthorizedProfiles() {
		return authorizedProfiles;
	}

	public String getFileName() {
		return FileName;
	}

	public Group[] getAuthorizedGroups() {
		return authorizedGroups;
	}

	/**
	 * Delegates entirely to the validation method with this ticket; a null validationMethod makes
	 * this throw NullPointerException.
	 */
	public boolean isValid() {
		return validationMethod.isTicketValid(this);
	}

	@Override
	public String toString() {
		return "DocContentTicket [id=" + id + ", documentId=" + documentId
				+ ", fileName=" + FileName + ", token=" + token + "]";
	}
}
