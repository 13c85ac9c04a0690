/*
 * Collects a document, the template access type, the requesting profile and dossier metadata, and
 * build packs them into a DocumentDossieSearchResult with the metadata as an array; fields never
 * set pass through as null.
 */
package br.com.zenvevio.ecm.client.builder.document;

import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.document.Document;
import br.com.zenvevio.ecm.client.dto.document.DocumentDossieSearchResult;
import br.com.zenvevio.ecm.client.dto.document.DossieMetaData;
import br.com.zenvevio.ecm.client.dto.template.DocTemplateAccessType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DocumentDossieSearchResultBuilder implements Serializable {

	private static final long serialVersionUID = 493606839871613359L;

	private Document document;
	private DocTemplateAccessType docTemplateAccess;
	private Profile requester;
	private List<DossieMetaData> dossieMetaDatas;

	public DocumentDossieSearchResultBuilder() {
		super();
		this.dossieMetaDatas = new ArrayList<DossieMetaData>();
	}

	public DocumentDossieSearchResultBuilder setDocument(Document document) {
		this.document = document;
		return this;
	}

	public DocumentDossieSearchResultBuilder setDocTemplateAccess(DocTemplateAccessType docTemplateAccess) {
		this.docTemplateAccess = docTemplateAccess;
		return this;
	}

	public DocumentDossieSearchResultBuilder setRequester(Profile requester) {
		this.requester = requester;
		return this;
	}

	/**
	 * Keeps the caller's list itself, so addDossieMetaData then appends to that list; passing null
	 * makes addDossieMetaData and build throw NullPointerException.
	 */
	public DocumentDossieSearchResultBuilder setDossieMetaData(List<DossieMetaData> dossieMetaDatas) {
		this.dossieMetaDatas = dossieMetaDatas;
		return this;
	}

	public DocumentDossieSearchResultBuilder addDossieMetaData(DossieMetaData dossieMetaData) {
		this.dossieMetaDatas.add(dossieMetaData);
		return this;
	}

	/**
	 * The metadata array is made anew on each call, so entries added after one build do not change
	 * the array of that earlier result.
	 */
	public DocumentDossieSearchResult build() {
		return new DocumentDossieSearchResult(this.document, this.docTemplateAccess, this.requester, dossieMetaDatas
				.toArray(new DossieMetaData[dossieMetaDatas.size()]));
	}

}
