/*
 * Holds a read-only snapshot of a stored document: its id, template, current metadata, metadata
 * per version, file history, renditions, folders and locks, with no setters after construction.
 * Lookup methods scan the arrays linearly, return the first match and return null when nothing
 * matches or the array is null. The file history is ordered so its last element is the current
 * file, which the comparators and the access check rely on. Lock queries pick locks by action, by
 * owner actor identity, or by process parameters read from each lock through getBpmParamValue.
 */
package br.com.zenvevio.ecm.client.dto.document;

import br.com.zenvevio.ecm.client.dto.AbstractPersistenceLongId;
import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.file.DocFile;
import br.com.zenvevio.ecm.client.dto.file.Rendition;
import br.com.zenvevio.ecm.client.dto.file.TempDocFile;
import br.com.zenvevio.ecm.client.dto.template.DocTemplate;
import br.com.zenvevio.ecm.client.dto.template.DocTemplateAccessType;
import br.com.zenvevio.ecm.client.exception.NotAuthorizedException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.auth.AuthenticationException;

/**
 * Natural ordering is by numeric document id; the nested comparators give alternative orders for
 * sorting lists.
 */
public final class Document implements Comparable<Document>, Serializable {

	private static final long serialVersionUID = 4553485L;

	public static class DocumentId extends AbstractPersistenceLongId {
		private static final long serialVersionUID = 1L;

		public DocumentId(long id) {
			super(id);
		}

		public DocumentId(String id) {
			super(id);
		}
	}

	/**
	 * Each compared document must have at least one file, since getCurrentFile returns null for an
	 * empty or null history.
	 */
	public static class OrderByFileName implements Comparator<Document> {

		@Override
		public int compare(Document document1, Document document2) {
			return document1.getCurrentFile().getFileName().compareTo(document2.getCurrentFile().getFileName());
		}

	}

	/**
	 * Compares the version of each document's current file, so both documents need at least one
	 * file.
	 */
	public static class OrderByVersion implements Comparator<Document> {

		@Override
		public int compare(Document document1, Document document2) {
			return document1.getCurrentFile().getVersion().compareTo(document2.getCurrentFile().getVersion());
		}

	}

	/**
	 * Both documents need a non-null author whose name is non-null, as the name's compareTo is
	 * called directly.
	 */
	public static class OrderByAuthor implements Comparator<Document> {

		@Override
		public int compare(Document document1, Document document2) {
			return document1.getAuthor().getName().compareTo(document2.getAuthor().getName());
		}

	}

	/**
	 * Calendar comparison orders by the instant in milliseconds, so time zones of the two values
	 * do not affect the result.
	 */
	public static class OrderByCreationDate implements Comparator<Document> {

		@Override
		public int compare(Document document1, Document document2) {
			return document1.getCreationTime().compareTo(document2.getCreationTime());
		}

	}

	public static class OrderByModifiedDate implements Comparator<Document> {

		@Override
		public int compare(Document document1, Document document2) {
			return document1.getLastModifiedTime().compareTo(document2.getLastModifiedTime());
		}

	}

	private DocumentId id;

	private DocTemplate template;

	private DocMetaData[] metaData;

	/**
	 * <java.version.string, currentMetadataAtTheTime >
	 * 
	 */
	private Map<String, DocMetaData[]> metadataHistory;

	private DocFile[] files;

	private Rendition[] renditions;

	private Profile author;

	private Pasta[] pastas;

	private AbstractDocumentLock<?>[] locks;

	private Calendar creationTime;

	private Calendar lastModifiedTime;

	private String currentVersion;

	/**
	 * Keeps references to the passed arrays and map, so later changes by the caller show through
	 * the getters.
	 */
	public Document(DocumentId id, DocTemplate template, DocMetaData[] metaData, DocFile[] files, Rendition[] renditions, Profile author, Pasta[] pastas, AbstractDocumentLock<?>[] locks,
			Calendar creationTime, Calendar lastModifiedTime, Map<String, DocMetaData[]> metadataHistory, String currentVersion) {
		super();
		this.id = id;
		this.template = template;
		this.metaData = metaData;
		this.files = files;
		this.renditions = renditions;
		this.author = author;
		this.pastas = pastas;
		this.locks = locks;
		this.creationTime = creationTime;
		this.lastModifiedTime = lastModifiedTime;
		this.metadataHistory = metadataHistory;
		this.currentVersion = currentVersion;
	}

	public String getCurrentVersion() {
		return currentVersion;
	}

	public Map<String, DocMetaData[]> getMetadataHistory() {
		return metadataHistory;
	}

	/**
	 * Returns null for a version absent from the history; the history map itself must be non-null
	 * or this call throws.
	 */
	public DocMetaData[] getMetadataByVersion(String version) {
		return this.metadataHistory.get(version);
	}

	/**
	 * An unknown version yields a null array, which the helper treats as no match and returns
	 * null.
	 */
	public DocMetaData getMetaDataByVersionFieldId(String version, DocTemplate.Field.FieldId id) {
		final DocMetaData[] metas = this.getMetadataByVersion(version);
		return this.getVersionedMetaDataByFieldId(metas, id);
	}

	public Calendar getCreationTime() {
		return creationTime;
	}

	public Calendar getLastModifiedTime() {
		return lastModifiedTime;
	}

	public DocTemplate getDocTemplate() {
		return template;
	}

	public DocMetaData[] getMetaData() {
		return metaData;
	}

	public DocMetaData getMetaDataByFieldId(DocTemplate.Field.FieldId id) {
		return this.getVersionedMetaDataByFieldId(this.metaData, id);
	}

	/**
	 * Returns null for a null array or null id; otherwise every element must have a non-null
	 * field, whose id is compared with equals and the first match wins.
	 */
	private DocMetaData getVersionedMetaDataByFieldId(DocMetaData[] md, DocTemplate.Field.FieldId id) {
		if (md != null && id != null) {
			for (DocMetaData meta : md) {
				if (meta.getField().getId().equals(id)) {
					return meta;
				}
			}
		}
		return null;
	}

	public DocFile[] getFileHistory() {
		return files;
	}

	/**
	 * Matches by DocFile id with equals; the first matching file in history order is returned.
	 */
	public DocFile getFileInHistoryById(DocFile.DocFileId id) {
		if (this.files != null) {
			for (DocFile file : files) {
				if (file.getId().equals(id)) {
					return file;
				}
			}
		}
		return null;
	}

	/**
	 * Compares the string value of each file's unique id; thatDocFileBelongsToDocument performs
	 * the same scan but returns a boolean.
	 */
	public DocFile getFileByFileUniqueId(String fileUniqueId) {
		if (this.files != null) {
			for (DocFile file : files) {
				if (file.getFileUniqueId().getValue().equals(fileUniqueId)) {
					return file;
				}
			}
		}
		return null;
	}

	/**
	 * The first file whose version equals the given string is returned, or null if none does.
	 */
	public DocFile getFileInHistoryByVersion(String version) {
		if (this.files != null) {
			for (DocFile file : files) {
				if (file.getVersion().equals(version)) {
					return file;
				}
			}
		}
		return null;
	}

	/**
	 * Both a null and an empty history give null, so callers must check before dereferencing.
	 */
	public DocFile getCurrentFile() {
		if (files == null) {
			return null;
		} else if (files.length == 0) {
			return null;
		}
		return files[files.length - 1];// ultimo arquivo na sequencia é o atual
	}

	public Profile getAuthor() {
		return author;
	}

	public DocumentId getId() {
		return id;
	}

	public Pasta[] getPastas() {
		return pastas;
	}

	public boolean hasPastas() {
		if (pastas == null) {
			return false;
		} else if (pastas.length == 0) {
			return false;
		}
		return true;
	}

	public Rendition[] getRenditions() {
		return renditions;
	}

	public boolean hasRenditions() {
		if (renditions == null) {
			return false;
		} else if (renditions.length == 0) {
			return false;
		}
		return true;
	}

	/**
	 * Finds the rendition produced from the given original file; returns null when no renditions
	 * exist.
	 */
	public Rendition getRenditionByOriginalId(DocFile.DocFileId id) {
		if (this.hasRenditions()) {
			for (Rendition rend : renditions) {
				if (rend.getOriginal().getId().equals(id)) {
					return rend;
				}
			}
		}
		return null;
	}
	
	/**
	 * Builds a RenditionId from the file id's numeric value, so a file counts as a rendition when
	 * a rendition of the passed document carries the same id value.
	 */
	public boolean isRendition(Document doc, DocFile file) {
		return doc.getRenditionById(new Rendition.RenditionId(file.getId().getValue())) != null;
	}
	
	public boolean originalDocumentHasRendition(Document doc, DocFile file) {
		return doc.getRenditionByOriginalId(file.getId()) != null;
	}
	
		/**
		 * Only the two read access types are checked; any other access type returns without
		 * throwing. Under read access the document must have a current file, since its id is read
		 * unless it is a TempDocFile.
		 */
		public void canViewDocument(DocTemplateAccessType userAccess, Document doc) throws AuthenticationException, NotAuthorizedException {

			DocFile file = doc.getCurrentFile();

			// Example: with LEITURA, a current file that is an original with a rendition throws
			// NotAuthorizedException, while the rendition itself or a temporary file passes.
			if (userAccess == DocTemplateAccessType.LEITURA || userAccess == DocTemplateAccessType.LEITURA_MARCA_DAGUA) {

				boolean itIsATempFile = file instanceof TempDocFile;
				if (!itIsATempFile) {
					if (!doc.isRendition(doc, file)) {
						// read-only access must go through the rendition when the original has one
						if (doc.originalDocumentHasRendition(doc, file)) {
							throw new NotAuthorizedException("Access danied in this document");
						}
					}
				}
			}
		}

	public Rendition getRenditionById(Rendition.RenditionId id) {
		if (this.hasRenditions()) {
			for (Rendition rend : renditions) {
				if (rend.getId().equals(id)) {
					return rend;
				}
			}
		}
		return null;
	}

	public AbstractDocumentLock<?>[] getLocks() {
		return locks;
	}

	public boolean hasLocks() {
		if (locks == null) {
			return false;
		} else if (locks.length == 0) {
			return false;
		}
		return true;
	}

	/**
	 * Returns the same result as isLockedForOverwrite, as both look for an OVERRIDE lock.
	 */
	public boolean isLockedForOverride() {
		if (this.hasLocks()) {
			for (AbstractDocumentLock<?> lock : this.locks) {
				if (lock.getAction() == AbstractDocumentLock.Action.OVERRIDE) {
					return true;
				}
			}
		}
		return false;
	}

	public boolean isLockedForEdition() {
		if (this.hasLocks()) {

			for (AbstractDocumentLock<?> lock : this.locks) {
				if (lock.getAction() == AbstractDocumentLock.Action.EDITION) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Each EDITION lock's owner must have a non-null actor identity, as equals is called on it;
	 * the profile argument must be non-null.
	 */
	public boolean isLockedForEditionByProfile(Profile profile) {
		if (this.hasLocks()) {

			for (AbstractDocumentLock<?> lock : this.locks) {
				if (lock.getAction() == AbstractDocumentLock.Action.EDITION && lock.getOwner().getActorIdentity().equals(profile.getActorIdentity())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Never returns null: no locks gives an empty array, and owners with a null actor identity are
	 * skipped rather than matched.
	 */
	public AbstractDocumentLock<?>[] getLocksByOwnerActorIdentity(String actorIdentity) {
		if (!this.hasLocks()) {
			return new AbstractDocumentLock[0];
		}

		List<AbstractDocumentLock<?>> result = new ArrayList<AbstractDocumentLock<?>>();

		for (AbstractDocumentLock<?> lock : this.locks) {
			Profile pro = lock.getOwner();
			if (pro.getActorIdentity() != null && pro.getActorIdentity().equals(actorIdentity)) {
				result.add(lock);
			}
		}
		return result.toArray(new AbstractDocumentLock[result.size()]);
	}
	
	/**
	 * Passing no field code makes the four-argument version accept locks for every field.
	 */
	public Map<Integer, List<AbstractDocumentLock<?>>> getLocksByProcessFilter(
			Integer codigoProcesso, Short codigoEtapa,
			Short codigoCiclo) {
		return this.getLocksByProcessFilter(codigoProcesso, codigoEtapa, codigoCiclo, null);
	}
	

	/**
	 * Returns an empty map when nothing matches; matching locks are grouped by their numeric
	 * CODIGO_CAMPO value.
	 */
	public Map<Integer, List<AbstractDocumentLock<?>>> getLocksByProcessFilter(
			Integer codigoProcesso, Short codigoEtapa,
			Short codigoCiclo, Integer codigoCampo) {
		Map<Integer, List<AbstractDocumentLock<?>>> result = new HashMap<>();
		if (this.hasLocks()) {

			// String.valueOf turns a null filter into the text "null", so a null process, stage or
			// cycle code only matches a lock whose stored value is that same text.
			String codProcesso = String.valueOf(codigoProcesso);
			String codEtapa = String.valueOf(codigoEtapa);
			String codCiclo = String.valueOf(codigoCiclo);
			String codCampo = String.valueOf(codigoCampo);

			for (AbstractDocumentLock<?> lock : this.locks) {
				String codProcessoFromLock = lock
						.getBpmParamValue(BpmParam.CODIGO_PROCESSO);
				String codEtapaFromLock = lock
						.getBpmParamValue(BpmParam.CODIGO_ETAPA);
				String codCicloFromLock = lock
						.getBpmParamValue(BpmParam.CODIGO_CICLO);
				String codCampoFromLock = lock
						.getBpmParamValue(BpmParam.CODIGO_CAMPO);
				String gridIdFromLock = lock
						.getBpmParamValue(BpmParam.GRID_ID);

				// Locks carrying a GRID_ID are excluded here; grid locks are read through
				// getTemporarilyLocksByProcessGridFilter instead.
				boolean condition = codProcesso.equals(codProcessoFromLock)
						&& codEtapa.equals(codEtapaFromLock)
						&& codCiclo.equals(codCicloFromLock)
						&& gridIdFromLock == null
						&&
						// without a field filter every field matches
						(codigoCampo == null || codCampo
								.equals(codCampoFromLock));

				if (condition) {
					// Locks whose field code is null, empty or not all digits are dropped.
					// Example: matching locks with codes "15", "15" and "20" give {15=[first,
					// second], 20=[third]}.
					if (StringUtils.isNumeric(codCampoFromLock)) {
						// A digit string beyond the int range makes parseInt throw
						// NumberFormatException.
						int key = Integer.parseInt(codCampoFromLock);
						if (result.containsKey(key)) {
							result.get(key).add(lock);
						} else {
							result.put(key, new ArrayList<AbstractDocumentLock<?>>(Arrays.asList(new AbstractDocumentLock<?>[] { lock })));
						}
					}
				}
			}
		}
		return result;
	}

	
	/**
	 * Requires an exact match on process, stage, cycle, field and grid id, and keeps only locks
	 * without a GRID_ROW_INDEX; returns an empty array when there are no locks.
	 */
	public AbstractDocumentLock<?>[] getTemporarilyLocksByProcessGridFilter(
			Integer codigoProcesso, Short codigoEtapa, Short codigoCiclo,
			Integer codigoCampo, String gridId) {
		if (this.hasLocks()) {

			String codProcesso = String.valueOf(codigoProcesso);

			String codEtapa = String.valueOf(codigoEtapa);

			String codCiclo = String.valueOf(codigoCiclo);

			String codCampo = String.valueOf(codigoCampo);

			List<AbstractDocumentLock<?>> result = new ArrayList<AbstractDocumentLock<?>>();

			for (AbstractDocumentLock<?> lock : this.locks) {  

				String codProcessoFromLock = lock
						.getBpmParamValue(BpmParam.CODIGO_PROCESSO);
				String codEtapaFromLock = lock
						.getBpmParamValue(BpmParam.CODIGO_ETAPA);
				String codCicloFromLock = lock
						.getBpmParamValue(BpmParam.CODIGO_CICLO);
				String codCampoFromLock = lock
						.getBpmParamValue(BpmParam.CODIGO_CAMPO);
				String gridIdFromLock = lock
						.getBpmParamValue(BpmParam.GRID_ID);
				String gridRowIndexFromLock = lock
						.getBpmParamValue(BpmParam.GRID_ROW_INDEX);

				// gridId must be non-null when the document has locks, since equals is called on
				// it.
				if (codProcesso.equals(codProcessoFromLock)
						&& codEtapa.equals(codEtapaFromLock)
						&& codCiclo.equals(codCicloFromLock)
						&& codCampo.equals(codCampoFromLock)
						&& gridId.equals(gridIdFromLock)
						&& gridRowIndexFromLock == null) {
					result.add(lock);
				}
			}

			return result.toArray(new AbstractDocumentLock[result.size()]);
		}
		return new AbstractDocumentLock[0];
	}

	/**
	 * Returns the first EDITION lock; any EDITION lock that is not a DocumentEditionLock makes the
	 * cast throw ClassCastException.
	 */
	public DocumentEditionLock getEditionLock() {
		if (this.hasLocks()) {
			for (AbstractDocumentLock<?> lock : this.locks) {
				if (lock.getAction() == AbstractDocumentLock.Action.EDITION) {
					return (DocumentEditionLock) lock;
				}
			}
		}
		return null;
	}

	/**
	 * Gives the same answer as isLockedForOverride.
	 */
	public boolean isLockedForOverwrite() {
		if (this.hasLocks()) {
			for (AbstractDocumentLock<?> lock : this.locks) {
				if (lock.getAction() == AbstractDocumentLock.Action.OVERRIDE) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Uses comparisons rather than subtraction, so ids far apart in the long range cannot overflow
	 * into a wrong sign.
	 */
	@Override
	public int compareTo(Document otherDocument) {
		return (this.getId().getValue() > otherDocument.getId().getValue()) ? 1 : (this.getId().getValue() < otherDocument.getId().getValue()) ? -1 : 0;
	}

	/**
	 * Each file in history must have a non-null unique id whose value is non-null, since equals is
	 * called on that value.
	 */
	public boolean thatDocFileBelongsToDocument(String fileUUID) {
		if (this.getFileHistory() != null) {
			for (DocFile docFile : this.getFileHistory()) {
				if (docFile.getFileUniqueId().getValue().equals(fileUUID)) {
					return true;
				}
			}
		}
		return false;
	}

}
