/*
 * Collects the parts of a Document and assembles them in build. The file, rendition, pasta and
 * lock lists, and the author field, each hold either finished DTOs or nested builders that are
 * handed back to the caller for further setup. build turns those builders into DTOs only at that
 * moment, so later changes to a returned builder still count. clone loads an existing Document's
 * state so it can be changed and rebuilt, and build fills in the current version from the last
 * file when none was set.
 */
package br.com.zenvevio.ecm.client.builder.document;

import br.com.zenvevio.ecm.client.builder.ProfileBuilder;
import br.com.zenvevio.ecm.client.builder.file.DocFileBuilder;
import br.com.zenvevio.ecm.client.builder.file.RenditionBuilder;
import br.com.zenvevio.ecm.client.dto.AbstractPersistenceLongId;
import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.document.AbstractDocumentLock;
import br.com.zenvevio.ecm.client.dto.document.DocMetaData;
import br.com.zenvevio.ecm.client.dto.document.Document;
import br.com.zenvevio.ecm.client.dto.document.Pasta;
import br.com.zenvevio.ecm.client.dto.file.DocFile;
import br.com.zenvevio.ecm.client.dto.file.Rendition;
import br.com.zenvevio.ecm.client.dto.template.DocTemplate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DocumentBuilder implements Serializable {

	private static final long serialVersionUID = 3462234L;

	private Document.DocumentId id;
	private DocTemplate docTemplate;
	private List<DocMetaData> metaData;
	/**
	 * Metadata entries grouped by version string; build turns each list into an array under the
	 * same key.
	 */
	private Map<String, List<DocMetaData>> metaDataHistory;
	/**
	 * Each entry is a DocFile or a DocFileBuilder, and renditions, pastas and locks below follow
	 * the same pattern with their own types; build resolves them in insertion order.
	 */
	private List<Object> files;
	private List<Object> renditions;
	private List<Object> pastas;
	private String currentVersion;
	/**
	 * Either a Profile, a ProfileBuilder, or null until an author is set.
	 */
	private Object author;
	private Calendar creationTime, lastModifiedTime;
	private List<Object> locks;

	/**
	 * Starts as a not-yet-persisted document with empty collections and both timestamps set to the
	 * moment of construction, so build never meets a null list.
	 */
	public DocumentBuilder() {
		super();
		this.id = new Document.DocumentId(AbstractPersistenceLongId.NOT_PERSISTED);
		this.metaData = new ArrayList<DocMetaData>();
		this.files = new ArrayList<Object>();
		this.renditions = new ArrayList<Object>();
		this.pastas = new ArrayList<Object>();
		this.locks = new ArrayList<Object>();
		this.creationTime = Calendar.getInstance();
		this.lastModifiedTime = Calendar.getInstance();
		this.metaDataHistory = new HashMap<String, List<DocMetaData>>();
	}

	/**
	 * Replaces every field with the given document's state. Arrays are copied into new mutable
	 * lists so later add calls leave the document's arrays alone, but the element objects are
	 * shared. A null metadata array, file history or metadata history leaves an empty collection.
	 */
	public void clone(Document document) {
		this.id = document.getId();
		this.docTemplate = document.getDocTemplate();
		this.creationTime = document.getCreationTime();
		this.lastModifiedTime = document.getLastModifiedTime();
		this.currentVersion = document.getCurrentVersion();

		DocMetaData[] mds = document.getMetaData();
		this.metaData = new ArrayList<DocMetaData>();
		if (mds != null) {
			this.metaData = new ArrayList<DocMetaData>(Arrays.asList(mds));
		}

		DocFile[] files = document.getFileHistory();
		this.files = new ArrayList<Object>();
		if (files != null) {
			for (DocFile file : files) {
				this.files.add(file);
			}
		}

		this.renditions = new ArrayList<Object>();
		// Renditions, pastas and locks are read only when the matching has- check is true;
		// otherwise their list stays empty.
		if (document.hasRenditions()) {
			Rendition[] rends = document.getRenditions();
			for (Rendition rend : rends) {
				this.renditions.add(rend);
			}
		}

		this.pastas = new ArrayList<Object>();
		if (document.hasPastas()) {
			Pasta[] pastas = document.getPastas();
			for (Pasta pasta : pastas) {
				this.pastas.add(pasta);
			}
		}

		this.locks = new ArrayList<Object>();
		if (document.hasLocks()) {
			AbstractDocumentLock<?>[] locks = document.getLocks();
			for (AbstractDocumentLock<?> lock : locks) {
				this.locks.add(lock);
			}
		}

		this.metaDataHistory = new HashMap<String, List<DocMetaData>>();
		Map<String, DocMetaData[]> metaHist = document.getMetadataHistory();
		if (metaHist != null) {
			Set<String> keys = metaHist.keySet();
			for (String ver : keys) {
				// Each version's array is copied into its own list so addMetaDataHistory can later
				// append to it.
				this.metaDataHistory.put(ver, new ArrayList<DocMetaData>(Arrays.asList(metaHist.get(ver))));
			}
		}

		this.author = document.getAuthor();

	}

	public DocumentBuilder setDocTemplate(DocTemplate docTemplate) {
		this.docTemplate = docTemplate;
		return this;
	}

	public DocumentBuilder setIdValue(long id) {
		this.id = new Document.DocumentId(id);
		return this;
	}

	public DocumentBuilder setId(Document.DocumentId id) {
		this.id = id;
		return this;
	}

	public DocumentBuilder setCurrentVersion(String version) {
		this.currentVersion = version;
		return this;
	}

	/**
	 * The first call for a version creates its list and later calls append to it; for example, two
	 * calls with version 2 and one with version 3 give two keys holding two and one entries.
	 */
	public DocumentBuilder addMetaDataHistory(DocTemplate.Field field, String value, String version) {
		List<DocMetaData> mdList = this.metaDataHistory.get(version);
		if (mdList == null) {
			mdList = new ArrayList<DocMetaData>();
			this.metaDataHistory.put(version, mdList);
		}
		mdList.add(new DocMetaData(field, value, version));
		return this;
	}

	public DocumentBuilder addMetaDataField(DocTemplate.Field field, String value, String version,  boolean missingValue) {
		this.metaData.add(new DocMetaData(field, value, version, missingValue));
		return this;
	}

	public DocumentBuilder addInitialMetaDataField(DocTemplate.Field field, String value) {
		this.metaData.add(new DocMetaData(field, value));
		return this;
	}

	/**
	 * Appends all given entries after the existing ones; a null list makes addAll throw
	 * NullPointerException.
	 */
	public DocumentBuilder addMetaDataField(List<DocMetaData> docMetaDataList) {
		this.metaData.addAll(docMetaDataList);
		return this;
	}

	public DocumentBuilder setAuthor(Profile profile) {
		this.author = profile;
		return this;
	}

	/**
	 * Stores the new ProfileBuilder as the author, replacing any Profile set before, and returns
	 * it instead of this so the caller can keep configuring the author; it is built only when
	 * build runs.
	 */
	public ProfileBuilder setAuthorBuilderByActorIdentity(String actorIdentity) {
		ProfileBuilder pb = new ProfileBuilder();
		pb.setActorIdentity(actorIdentity);
		this.author = pb;
		return pb;
	}

	public DocumentBuilder addDocFile(DocFile file) {
		this.files.add(file);
		return this;
	}

	public DocumentBuilder addRendition(Rendition rendition) {
		this.renditions.add(rendition);
		return this;
	}

	/**
	 * Returns the nested builder, not this; it stays in the file list and is built in build.
	 */
	public DocFileBuilder addDocFileBuilderById(DocFile.DocFileId id) {
		DocFileBuilder b = new DocFileBuilder().setId(id);
		this.files.add(b);
		return b;
	}

	public DocFileBuilder addDocFileBuilder() {
		DocFileBuilder b = new DocFileBuilder();
		this.files.add(b);
		return b;
	}

	public RenditionBuilder addRenditionBuilderById(Rendition.RenditionId id) {
		RenditionBuilder b = new RenditionBuilder().setId(id);
		this.renditions.add(b);
		return b;
	}

	public RenditionBuilder addRenditionBuilder() {
		RenditionBuilder b = new RenditionBuilder();
		this.renditions.add(b);
		return b;
	}

	/**
	 * Registers a builder the caller already made, which build resolves like the others.
	 */
	public RenditionBuilder addRenditionBuilder(RenditionBuilder builder) {
		this.renditions.add(builder);
		return builder;
	}

	public DocumentBuilder addPasta(Pasta pasta) {
		this.pastas.add(pasta);
		return this;
	}

	public PastaBuilder addPastaBuilderByIdValue(long id) {
		PastaBuilder b = new PastaBuilder().setId(new Pasta.PastaId(id));
		this.pastas.add(b);
		return b;
	}

	public PastaBuilder addPastaBuilderById(Pasta.PastaId id) {
		PastaBuilder b = new PastaBuilder().setId(id);
		this.pastas.add(b);
		return b;
	}

	/**
	 * Lock builders go into the same list as finished locks; build tells them apart by the common
	 * AbstractDocumentLockBuilder type.
	 */
	public DocumentEditionLockBuilder addDocumentEditionLockBuilderById(long id) {
		DocumentEditionLockBuilder b = new DocumentEditionLockBuilder().setIdValue(id);
		this.locks.add(b);
		return b;
	}

	public DocumentExclusionLockBuilder addDocumentExclusionLockBuilderById(long id) {
		DocumentExclusionLockBuilder b = new DocumentExclusionLockBuilder().setIdValue(id);
		this.locks.add(b);
		return b;
	}

	public DocumentBuilder addDocumentLock(AbstractDocumentLock<?> lock) {
		this.locks.add(lock);
		return this;
	}

	public DocumentBuilder setCreationTime(Calendar creationTime) {
		this.creationTime = creationTime;
		return this;
	}

	public DocumentBuilder setLastModifiedTime(Calendar lastModifiedTime) {
		this.lastModifiedTime = lastModifiedTime;
		return this;
	}

	/**
	 * Converts epoch milliseconds to a Calendar in the default time zone and locale.
	 */
	public DocumentBuilder setLastModifiedTimeInMillis(long millis) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(millis);
		this.lastModifiedTime = cal;
		return this;
	}

	/**
	 * Resolves every nested builder into its DTO while keeping list order, converts the lists and
	 * the metadata history into arrays, and creates the Document. Nested builders are built again
	 * on each call, so each call gets new DTOs from them, while finished DTOs are passed on as
	 * given.
	 */
	public Document build() {
		List<DocFile> fileDtos = new ArrayList<DocFile>();
		List<Rendition> renditionDtos = new ArrayList<Rendition>();
		List<Pasta> pastaDtos = new ArrayList<Pasta>();
		List<AbstractDocumentLock<?>> lockDtos = new ArrayList<AbstractDocumentLock<?>>();
		for (Object obj : files) {
			if (obj instanceof DocFileBuilder) {
				fileDtos.add(((DocFileBuilder) obj).build());
			} else {
				fileDtos.add((DocFile) obj);
			}
		}
		for (Object obj : renditions) {
			if (obj instanceof RenditionBuilder) {
				renditionDtos.add(((RenditionBuilder) obj).build());
			} else {
				renditionDtos.add((Rendition) obj);
			}
		}
		for (Object obj : pastas) {
			if (obj instanceof PastaBuilder) {
				pastaDtos.add(((PastaBuilder) obj).build());
			} else {
				pastaDtos.add((Pasta) obj);
			}
		}

		for (Object obj : locks) {
			if (obj instanceof AbstractDocumentLockBuilder<?, ?, ?>) {
				lockDtos.add(((AbstractDocumentLockBuilder<?, ?, ?>) obj).build());
			} else {
				lockDtos.add((AbstractDocumentLock<?>) obj);
			}
		}

		Profile pro;
		// A null author takes the cast branch and gives a null profile.
		if (this.author instanceof ProfileBuilder) {
			pro = ((ProfileBuilder) this.author).build();
		} else {
			pro = (Profile) this.author;
		}

		Map<String, DocMetaData[]> resultMetaHist = new HashMap<String, DocMetaData[]>();
		for (String key : this.metaDataHistory.keySet()) {
			List<DocMetaData> metasList = this.metaDataHistory.get(key);
			if (metasList != null) {
				resultMetaHist.put(key, metasList.toArray(new DocMetaData[metasList.size()]));
			}
		}

		// Fills an unset or empty current version from the last file added; for example, files
		// with versions 1.0 then 2.0 give 2.0. The builder field keeps this value for later
		// builds.
		if (fileDtos.size() > 0 && (this.currentVersion == null || this.currentVersion.isEmpty())) {
			this.currentVersion = fileDtos.get(fileDtos.size() - 1).getVersion();
		}

		return new Document(this.id, this.docTemplate, this.metaData.toArray(new DocMetaData[this.metaData
				.size()]), fileDtos.toArray(new DocFile[fileDtos.size()]), renditionDtos.toArray(new Rendition[renditionDtos
				.size()]), pro, pastaDtos.toArray(new Pasta[pastaDtos.size()]),
				lockDtos.toArray(new AbstractDocumentLock<?>[lockDtos.size()]), this.creationTime, this.lastModifiedTime,
				resultMetaHist, this.currentVersion);
	}

}
