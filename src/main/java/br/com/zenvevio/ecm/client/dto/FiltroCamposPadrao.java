/*
 * Carries a document search on fixed fields: a set of document ids, file name, version, author
 * ids, creation and last-modified date ranges, plus ordering by template identifier and name. Most
 * criteria come as a group of a value, an Operator for combining with other criteria, a Condition
 * for comparing, an orderBy flag and a sort string. The class only holds these values: one of two
 * constructors sets them and getters expose them, with no setters.
 */
package br.com.zenvevio.ecm.client.dto;

import br.com.zenvevio.ecm.client.dto.document.Document.DocumentId;

import java.io.Serializable;
import java.util.List;

public class FiltroCamposPadrao implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The varargs constructor called with no arguments stores an empty array, not null; a null
	 * array passed explicitly stays null.
	 */
	private DocumentId[] documentId;
	
	private String fileName;
	private Operator fileNameOper;
	private Condition fileNameCondition;
	private boolean orderByFileName;
	/**
	 * Each sort string is stored as given; nothing here restricts its content, and it is
	 * independent of the matching orderBy flag.
	 */
	private String sortFileName;

	private String version;
	private Operator versionOper;
	private Condition versionCondition;
	private boolean orderByVersion;
	private String sortVersion;

	/**
	 * Authors have an operator but, unlike the other criteria, no Condition field.
	 */
	private List<String> authorId;
	private Operator authorOper;
	private boolean orderByAuthor;
	private String sortAuthor;

	private DateRange creatingDateRange;
	private Operator creatingDateOper;
	private Condition creatingDateCondition;
	private boolean orderByCreationDate;
	private String sortCreationDate;

	private DateRange lastModifiedDateRange;
	private Operator lastModifiedDateOper;
	private Condition lastModifiedDateCondition;
	private boolean orderByModifiedDate;
	private String sortModifiedDate;
	
	/**
	 * Template ordering has only an orderBy flag and a sort string, with no value, operator or
	 * condition to filter on.
	 */
	private boolean orderByDocTemplateIdentificador;
	private String sortByDocTemplateIdentificador;
	private boolean orderByDocTemplateNome;
	private String sortByDocTemplateNome;

	/**
	 * Separate from AuditEventSearchFilter.Operator, and it has no NOT.
	 */
	public static enum Operator {
		AND, OR
	}

	/**
	 * Separate from the audit filter's Condition: it spells NOT_EQUAL that way and has no LIKE.
	 */
	public static enum Condition {
		EQUALS, NOT_EQUAL, GREATER, LESS
	}

	/**
	 * Sets only the ids; every other criterion is left null and every orderBy flag false.
	 */
	public FiltroCamposPadrao(final DocumentId... documentId) {
		super();
		this.documentId = documentId;
	}

	/**
	 * Positional constructor taking all 29 values in field order; adjacent arguments of the same
	 * type, such as sortFileName and version, can be swapped without a compile error.
	 */
	public FiltroCamposPadrao(DocumentId[] documentId, String fileName,
			Operator fileNameOper, Condition fileNameCondition,
			boolean orderByFileName, String sortFileName, String version,
			Operator versionOper, Condition versionCondition,
			boolean orderByVersion, String sortVersion, List<String> authorId,
			Operator authorOper, boolean orderByAuthor, String sortAuthor,
			DateRange creatingDateRange, Operator creatingDateOper,
			Condition creatingDateCondition, boolean orderByCreationDate,
			String sortCreationDate, DateRange lastModifiedDateRange,
			Operator lastModifiedDateOper,
			Condition lastModifiedDateCondition, boolean orderByModifiedDate,
			String sortModifiedDate, boolean orderByDocTemplateIdentificador,
			String sortByDocTemplateIdentificador,
			boolean orderByDocTemplateNome, String sortByDocTemplateNome) {
		super();
		this.documentId = documentId;
		this.fileName = fileName;
		this.fileNameOper = fileNameOper;
		this.fileNameCondition = fileNameCondition;
		this.orderByFileName = orderByFileName;
		this.sortFileName = sortFileName;
		this.version = version;
		this.versionOper = versionOper;
		this.versionCondition = versionCondition;
		this.orderByVersion = orderByVersion;
		this.sortVersion = sortVersion;
		this.authorId = authorId;
		this.authorOper = authorOper;
		this.orderByAuthor = orderByAuthor;
		this.sortAuthor = sortAuthor;
		this.creatingDateRange = creatingDateRange;
		this.creatingDateOper = creatingDateOper;
		this.creatingDateCondition = creatingDateCondition;
		this.orderByCreationDate = orderByCreationDate;
		this.sortCreationDate = sortCreationDate;
		this.lastModifiedDateRange = lastModifiedDateRange;
		this.lastModifiedDateOper = lastModifiedDateOper;
		this.lastModifiedDateCondition = lastModifiedDateCondition;
		this.orderByModifiedDate = orderByModifiedDate;
		this.sortModifiedDate = sortModifiedDate;
		this.orderByDocTemplateIdentificador = orderByDocTemplateIdentificador;
		this.sortByDocTemplateIdentificador = sortByDocTemplateIdentificador;
		this.orderByDocTemplateNome = orderByDocTemplateNome;
		this.sortByDocTemplateNome = sortByDocTemplateNome;
	}

	/**
	 * Returns the stored array itself, so changes to its elements affect this filter.
	 */
	public DocumentId[] getDocumentId() {
		return documentId;
	}

	public String getSortCreationDate() {
		return sortCreationDate;
	}

	public String getSortModifiedDate() {
		return sortModifiedDate;
	}

	/**
	 * Static accessor exposing the serialization version constant.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public boolean isOrderByFileName() {
		return orderByFileName;
	}

	public String getSortFileName() {
		return sortFileName;
	}

	public boolean isOrderByAuthor() {
		return orderByAuthor;
	}

	public String getSortAuthor() {
		return sortAuthor;
	}

	public DateRange getCreatingDateRange() {
		return creatingDateRange;
	}

	public DateRange getLastModifiedDateRange() {
		return lastModifiedDateRange;
	}

	public String getFileName() {
		return fileName;
	}

	public Operator getFileNameOper() {
		return fileNameOper;
	}

	public Condition getFileNameCondition() {
		return fileNameCondition;
	}

	public String getVersion() {
		return version;
	}

	public Operator getVersionOper() {
		return versionOper;
	}

	public Condition getVersionCondition() {
		return versionCondition;
	}

	/**
	 * Returns the stored list itself, so changes made by the caller show through.
	 */
	public List<String> getAuthorId() {
		return authorId;
	}

	public Operator getAuthorOper() {
		return authorOper;
	}

	/**
	 * Reads the same field as getCreatingDateRange, so both accessors return the identical object.
	 */
	public DateRange getCreatingDate() {
		return creatingDateRange;
	}

	public Operator getCreatingDateOper() {
		return creatingDateOper;
	}

	public Condition getCreatingDateCondition() {
		return creatingDateCondition;
	}

	/**
	 * Reads the same field as getLastModifiedDateRange.
	 */
	public DateRange getLastModifiedDate() {
		return lastModifiedDateRange;
	}

	public Operator getLastModifiedDateOper() {
		return lastModifiedDateOper;
	}

	public Condition getLastModifiedDateCondition() {
		return lastModifiedDateCondition;
	}

	public boolean isOrderByCreationDate() {
		return orderByCreationDate;
	}

	public boolean isOrderByModifiedDate() {
		return orderByModifiedDate;
	}

	public boolean isOrderByVersion() {
		return orderByVersion;
	}

	public String getSortVersion() {
		return sortVersion;
	}

	/**
	 * @return the orderByDocTemplateIdentificador
	 */
	public boolean isOrderByDocTemplateIdentificador() {
		return orderByDocTemplateIdentificador;
	}

	/**
	 * @return the sortByDocTemplateIdentificador
	 */
	public String getSortByDocTemplateIdentificador() {
		return sortByDocTemplateIdentificador;
	}

	/**
	 * @return the orderByDocTemplateNome
	 */
	public boolean isOrderByDocTemplateNome() {
		return orderByDocTemplateNome;
	}

	/**
	 * @return the sortByDocTemplateNome
	 */
	public String getSortByDocTemplateNome() {
		return sortByDocTemplateNome;
	}
}
