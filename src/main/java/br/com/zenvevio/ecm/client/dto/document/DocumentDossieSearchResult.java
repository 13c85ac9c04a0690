package br.com.zenvevio.ecm.client.dto.document;

import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.template.DocTemplateAccessType;

import java.io.Serializable;
import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Objeto que representa um resultado retornado pela consulta de documentos No
 * mínimo é composto por um documento e um profile do requisitor.
 * 
 * 
 */
public class DocumentDossieSearchResult implements Comparable<DocumentDossieSearchResult>, Serializable {

	private static final long serialVersionUID = 3683180261131225898L;

	private Document document;

	private DocTemplateAccessType docTemplateAccess;
	private Profile requester;
	private DossieMetaData[] dossieMetaDatas;

	/**
	 * The array is kept as given, not copied; callers share it with this result.
	 */
	public DocumentDossieSearchResult(Document document, DocTemplateAccessType docTemplateAccess, Profile requester,
			DossieMetaData[] dossieMetaDatas) {
		super();
		this.document = document;
		this.docTemplateAccess = docTemplateAccess;
		this.requester = requester;
		this.dossieMetaDatas = dossieMetaDatas;
	}

	public Document getDocument() {
		return document;
	}

	public DocTemplateAccessType getDocTemplateAccess() {
		return docTemplateAccess;
	}

	public Profile getRequester() {
		return requester;
	}

	public DossieMetaData[] getDossieMetaDatas() {
		return dossieMetaDatas;
	}

	public static class OrderByFileName implements Comparator<DocumentDossieSearchResult> {

		private Locale locale;

		public OrderByFileName(Locale locale) {
			super();
			this.locale = locale;
		}

		/*
		 * Método usado pra ordenar pelo nome do arquivo corrente, segundo o
		 * locale informado.
		 */
		public int compare(DocumentDossieSearchResult ddsr1, DocumentDossieSearchResult ddsr2) {
			// A new Collator is taken per comparison, so names are ordered by the rules of the
			// given locale rather than by raw char codes.
			Collator collator = Collator.getInstance(locale);
			// Every result must carry a document with a current file and a file name; none of
			// these is checked for null here.
			return collator.compare(ddsr1.getDocument().getCurrentFile().getFileName(), ddsr2.getDocument()
					.getCurrentFile().getFileName());
		}
	}

	public static class OrderByVersion implements Comparator<DocumentDossieSearchResult> {

		/*
		 * Método usado pra ordenar pela versão do arquivo corrente.
		 */
		public int compare(DocumentDossieSearchResult ddsr1, DocumentDossieSearchResult ddsr2) {
			// Versions are Strings, so this order is lexicographic: for example "10" sorts before
			// "9".
			return ddsr1.getDocument().getCurrentFile().getVersion()
					.compareTo(ddsr2.getDocument().getCurrentFile().getVersion());
		}
	}

	public static class OrderByAuthor implements Comparator<DocumentDossieSearchResult> {

		private Locale locale;

		public OrderByAuthor(Locale locale) {
			super();
			this.locale = locale;
		}

		/*
		 * Método usado pra ordenar pelo nome do autor, segundo o locale
		 * informado.
		 */
		public int compare(DocumentDossieSearchResult ddsr1, DocumentDossieSearchResult ddsr2) {
			// Author names are compared with the locale's collation, so accents and case follow
			// that language's ordering.
			Collator collator = Collator.getInstance(locale);
			return collator.compare(ddsr1.getDocument().getAuthor().getName(), ddsr2.getDocument().getAuthor()
					.getName());
		}
	}

	public static class OrderByCreationDate implements Comparator<DocumentDossieSearchResult> {

		/*
		 * Método usado pra ordenar por data de criação, do mais velho pro mais
		 * novo.
		 */
		public int compare(DocumentDossieSearchResult ddsr1, DocumentDossieSearchResult ddsr2) {
			// Ascending by creation time; both documents must have a non-null creation time.
			return ddsr1.getDocument().getCreationTime().compareTo(ddsr2.getDocument().getCreationTime());
		}
	}

	public static class OrderByModifiedDate implements Comparator<DocumentDossieSearchResult> {

		/*
		 * Compara pela data de modificação do documento, do mais velho pro mais
		 * novo.
		 */
		public int compare(DocumentDossieSearchResult ddsr1, DocumentDossieSearchResult ddsr2) {
			return ddsr1.getDocument().getLastModifiedTime().compareTo(ddsr2.getDocument().getLastModifiedTime());
		}
	}

	public static class OrderByDocTemplateIdentificador implements Comparator<DocumentDossieSearchResult> {

		/*
		 * Método usado pra ordenar por identificador do docTemplate.
		 * 
		 * Do identificador menor para o maior, ou seja, por ordem alfabética
		 * normal, com números antes de letras, por exemplo: 1 < 2 < b < c
		 */
		public int compare(DocumentDossieSearchResult ddsr1, DocumentDossieSearchResult ddsr2) {
			// Plain String compareTo orders by char code, so digits come before letters and
			// uppercase before lowercase.
			return ddsr1.getDocument().getDocTemplate().getIdentificador()
					.compareTo(ddsr2.getDocument().getDocTemplate().getIdentificador());
		}
	}

	public static class OrderByDocTemplateNome implements Comparator<DocumentDossieSearchResult> {

		private Locale locale;

		public OrderByDocTemplateNome(Locale locale) {
			super();
			this.locale = locale;
		}

		/*
		 * Método usado pra ordenar pelo nome do DocTemplate, segundo o locale
		 * informado.
		 */
		public int compare(DocumentDossieSearchResult ddsr1, DocumentDossieSearchResult ddsr2) {
			// Template names use locale-aware collation, unlike the identifier ordering above.
			Collator collator = Collator.getInstance(locale);
			return collator.compare(ddsr1.getDocument().getDocTemplate().getName(), ddsr2.getDocument()
					.getDocTemplate().getName());
		}
	}

	/**
	 * Natural order is by the numeric document id value, ascending; the three-way comparison
	 * avoids subtraction, so ids far apart cannot overflow into a wrong sign.
	 */
	public int compareTo(DocumentDossieSearchResult otherDocument) {
		return this.getDocument().getId().getValue() > otherDocument.getDocument().getId().getValue() ? 1 : this
				.getDocument().getId().getValue() < otherDocument.getDocument().getId().getValue() ? -1 : 0;
	}
}
