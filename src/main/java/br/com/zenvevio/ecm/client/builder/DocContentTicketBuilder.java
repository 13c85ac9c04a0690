/*
 * Gathers the fields of a document content ticket through chained setters, and build passes them
 * to the DocContentTicket constructor. Authorized profiles and groups accumulate in lists that
 * build turns into arrays, while every other field keeps the last value set. No setter checks its
 * argument, so fields that were never set reach the constructor as null, zero or false.
 */
package br.com.zenvevio.ecm.client.builder;

import br.com.zenvevio.ecm.client.dto.AbstractDocContentTicketValidationMethod;
import br.com.zenvevio.ecm.client.dto.DocContentTicket;
import br.com.zenvevio.ecm.client.dto.Group;
import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.document.Document;
import br.com.zenvevio.ecm.client.dto.file.DocFile;
import br.com.zenvevio.ecm.client.dto.file.MarcaDaguaDocFile;
import br.com.zenvevio.ecm.client.dto.file.Rendition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DocContentTicketBuilder implements Serializable {

	private static final long serialVersionUID = 1L;

	private DocContentTicket.DocContentTicketId id;

	private Document.DocumentId documentId;

	/**
	 * Typed as Object because it holds either a DocFile id or a Rendition id; setDocFileId and
	 * setRenditionId both write here, so whichever runs last decides what the ticket points to.
	 */
	private Object docFileId;

	private String fileName;

	private MarcaDaguaDocFile.MarcaDaguaDocFileId waterMarkId;

	private Profile creator;

	private Calendar creationDate;

	private AbstractDocContentTicketValidationMethod validationMethod;

	private DocContentTicket.Token token;

	private int numTimesUsed;

	private boolean authenticationMandatory;

	private List<Profile> authorizedProfiles = new ArrayList<Profile>();

	private List<Group> authorizedGroups = new ArrayList<Group>();

	private boolean signedPdfShare;

	public DocContentTicketBuilder() {
	}

	public DocContentTicketBuilder setId(DocContentTicket.DocContentTicketId id) {
		this.id = id;
		return this;
	}

	public DocContentTicketBuilder setSignedPdfShare(boolean signedPdfShare) {
		this.signedPdfShare = signedPdfShare;
		return this;
	}

	public DocContentTicketBuilder setWaterMark(MarcaDaguaDocFile.MarcaDaguaDocFileId id) {
		this.waterMarkId = id;
		return this;
	}

	public DocContentTicketBuilder setDocumentId(Document.DocumentId documentId) {
		this.documentId = documentId;
		return this;
	}

	public DocContentTicketBuilder setDocFileId(DocFile.DocFileId id) {
		this.docFileId = id;
		return this;
	}

	public DocContentTicketBuilder setRenditionId(Rendition.RenditionId id) {
		this.docFileId = id;
		return this;
	}

	public DocContentTicketBuilder setCreator(Profile creator) {
		this.creator = creator;
		return this;
	}

	public DocContentTicketBuilder setFileName(String name) {
		this.fileName = name;
		return this;
	}

	public DocContentTicketBuilder setCreationDate(Calendar creationDate) {
		this.creationDate = creationDate;
		return this;
	}

	public DocContentTicketBuilder setValidationMethod(AbstractDocContentTicketValidationMethod validationMethod) {
		this.validationMethod = validationMethod;
		return this;
	}

	/**
	 * Wraps the raw string in a new Token; this method and setToken write the same field, so the
	 * later call wins.
	 */
	public DocContentTicketBuilder setTokenValue(String value) {
		this.token = new DocContentTicket.Token(value);
		return this;
	}

	public DocContentTicketBuilder setToken(DocContentTicket.Token token) {
		this.token = token;
		return this;
	}

	/**
	 * Stored as given, with no lower bound; if never set, it reaches the ticket as zero.
	 */
	public DocContentTicketBuilder setNumTimesUsed(int numTimesUsed) {
		this.numTimesUsed = numTimesUsed;
		return this;
	}

	public DocContentTicketBuilder setAuthenticationMandatory(boolean authenticationMandatory) {
		this.authenticationMandatory = authenticationMandatory;
		return this;
	}

	/**
	 * Adds without a duplicate or null check, so a profile added twice appears twice in the built
	 * ticket; addAuthorizedGroup behaves the same way.
	 */
	public DocContentTicketBuilder addAuthorizedProfile(Profile profile) {
		authorizedProfiles.add(profile);
		return this;
	}

	public DocContentTicketBuilder addAuthorizedGroup(Group group) {
		authorizedGroups.add(group);
		return this;
	}

	/**
	 * Shows only the document, file, creator, token and validation method; for the method it
	 * prints the class name, or null when unset, instead of the object's own string.
	 */
	@Override
	public String toString() {
		return "DocContentTicketBuilder [documentId=" + documentId + ", docFileId=" + docFileId + ", creator=" + creator
				+ ", validationMethod=" + (validationMethod == null ? null : validationMethod.getClass().getName())
				+ ", token=" + token + "]";
	}

	/**
	 * Each call copies the current list contents into new arrays sized to match, so profiles or
	 * groups added afterwards do not appear in arrays handed to an earlier ticket.
	 */
	public DocContentTicket build() {
		Profile[] profiles = authorizedProfiles.toArray(new Profile[authorizedProfiles.size()]);
		Group[] groups = authorizedGroups.toArray(new Group[authorizedGroups.size()]);
		return new DocContentTicket(id, documentId, docFileId, waterMarkId, creator, creationDate,
				validationMethod, token, numTimesUsed, authenticationMandatory, profiles, groups, fileName,
				signedPdfShare);
	}

}
