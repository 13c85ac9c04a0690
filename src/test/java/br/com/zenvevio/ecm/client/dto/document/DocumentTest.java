/*
 * Tests for Document, the aggregate that holds a document's file history, metadata, renditions,
 * folders and locks as DocumentBuilder assembles them. Children are added either as built objects
 * or through nested builders fetched by id, and build() turns all of them into one Document whose
 * lookup methods the tests query. The tests cover finding files and metadata, the rule that read
 * access must go through a rendition, lock queries by owner, action and process parameters, and
 * the check that cloning a document into a fresh builder rebuilds an equal one. The shared
 * constants are two profiles and one template field, reused across tests.
 */
package br.com.zenvevio.ecm.client.dto.document;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import br.com.zenvevio.ecm.client.builder.ProfileBuilder;
import br.com.zenvevio.ecm.client.builder.document.DocumentBuilder;
import br.com.zenvevio.ecm.client.builder.document.DocumentOverrideLockBuilder;
import br.com.zenvevio.ecm.client.builder.file.DocFileBuilder;
import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.file.DocFile;
import br.com.zenvevio.ecm.client.dto.file.Rendition;
import br.com.zenvevio.ecm.client.dto.template.DocTemplate;
import br.com.zenvevio.ecm.client.dto.template.DocTemplateAccessType;
import br.com.zenvevio.ecm.client.exception.NotAuthorizedException;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class DocumentTest {

	/**
	 * Profiles identified only by user identity; the lock tests use them as owners.
	 */
	private static final Profile ANA = new ProfileBuilder().setActorAsUserIdentity("ana").build();
	private static final Profile BIA = new ProfileBuilder().setActorAsUserIdentity("bia").build();
	/**
	 * Field id 9 with a null type; only its id is used to look up metadata.
	 */
	private static final DocTemplate.Field FIELD = new DocTemplate.Field(new DocTemplate.Field.FieldId(9), "Name", null, "NAME");

	/**
	 * The unique id is "u" followed by the id, so id 2 gives "u2", matching the strings used in
	 * lookups.
	 */
	private static DocFile file(long id, String version) {
		return new DocFileBuilder().setIdValue(id).setVersion(version).setFileUniqueIdValue("u" + id).build();
	}

	@Test
	public void filesMetadataAndRenditionsAreFoundInTheDocument() {
		DocFile first = file(1, "1.0");
		DocumentBuilder b = new DocumentBuilder().addDocFile(first);
		// addDocFileBuilderById returns a nested builder that is filled in after it is added; its
		// file is built together with the document.
		b.addDocFileBuilderById(new DocFile.DocFileId(2)).setVersion("2.0").setFileUniqueIdValue("u2");
		// Rendition 3 takes the first file as its original.
		b.addRenditionBuilderById(new Rendition.RenditionId(3)).setOriginalDocFile(first);
		// The current metadata value is "now"; the history keeps "then" under version 1.0.
		b.addInitialMetaDataField(FIELD, "now").addMetaDataHistory(FIELD, "then", "1.0");
		Document doc = b.build();

		// With no explicit current version, the file added last (id 2, version 2.0) becomes
		// current.
		assertEquals(2, doc.getCurrentFile().getId().getValue());
		assertEquals("2.0", doc.getCurrentVersion());
		assertSame(first, doc.getFileInHistoryById(new DocFile.DocFileId(1)));
		assertEquals("2.0", doc.getFileByFileUniqueId("u2").getVersion());
		assertSame(first, doc.getFileInHistoryByVersion("1.0"));
		// An unknown version gives null rather than an exception.
		assertNull(doc.getFileInHistoryByVersion("3.0"));
		assertEquals("now", doc.getMetaDataByFieldId(FIELD.getId()).getValue());
		assertEquals("then", doc.getMetaDataByVersionFieldId("1.0", FIELD.getId()).getValue());
		assertEquals(3, doc.getRenditionByOriginalId(first.getId()).getId().getValue());
		assertSame(first, doc.getRenditionById(new Rendition.RenditionId(3)).getOriginal());
		assertTrue(doc.thatDocFileBelongsToDocument("u1"));
		// An explicit current version wins over the order in which files were added.
		assertEquals("1.0", new DocumentBuilder().setCurrentVersion("1.0").addDocFile(first).addDocFile(file(2, "2.0"))
				.build().getCurrentVersion());
	}

	@Test
	public void readAccessMustGoThroughTheRendition() throws Exception {
		DocFile original = file(1, "1.0");
		DocumentBuilder b = new DocumentBuilder().addDocFile(original);
		b.addRenditionBuilderById(new Rendition.RenditionId(5)).setOriginalDocFile(original);
		Document doc = b.build();
		// Edit access is granted even though the current file has a rendition.
		doc.canViewDocument(DocTemplateAccessType.EDICAO, doc);
		try {
			// Read access is refused with NotAuthorizedException when the current file is an
			// original that has a rendition; if the call returns, the next line fails the test.
			doc.canViewDocument(DocTemplateAccessType.LEITURA, doc);
			throw new AssertionError("read access to an original with a rendition must be refused");
		} catch (NotAuthorizedException expected) {
		}

		// File 5 shares its id with rendition 5 and is added last, so it becomes current; a read
		// with watermark is then expected to pass.
		DocumentBuilder withRendition = new DocumentBuilder().addDocFile(original).addDocFile(file(5, "1.0"));
		withRendition.addRenditionBuilderById(new Rendition.RenditionId(5)).setOriginalDocFile(original);
		Document renditionCurrent = withRendition.build();
		renditionCurrent.canViewDocument(DocTemplateAccessType.LEITURA_MARCA_DAGUA, renditionCurrent);
	}

	@Test
	public void locksAreFoundByOwnerActionAndProcess() {
		DocumentBuilder b = new DocumentBuilder();
		// Edition lock 1 is held by ANA.
		b.addDocumentEditionLockBuilderById(1).setOwner(ANA);
		// Locks 2 and 3 share CODIGO_PROCESSO 10, CODIGO_ETAPA 2 and CODIGO_CICLO 1 and differ in
		// CODIGO_CAMPO (7 and 8); lock 3 also carries GRID_ID "g".
		b.addDocumentExclusionLockBuilderById(2).setOwner(BIA).setAction(AbstractDocumentLock.Action.EXCLUSION)
				.addBpmParam(BpmParam.CODIGO_PROCESSO, "10").addBpmParam(BpmParam.CODIGO_ETAPA, "2")
				.addBpmParam(BpmParam.CODIGO_CICLO, "1").addBpmParam(BpmParam.CODIGO_CAMPO, "7");
		b.addDocumentExclusionLockBuilderById(3).setOwner(BIA).setAction(AbstractDocumentLock.Action.EXCLUSION)
				.addBpmParam(BpmParam.CODIGO_PROCESSO, "10").addBpmParam(BpmParam.CODIGO_ETAPA, "2")
				.addBpmParam(BpmParam.CODIGO_CICLO, "1").addBpmParam(BpmParam.CODIGO_CAMPO, "8")
				.addBpmParam(BpmParam.GRID_ID, "g");
		// Override lock 4 is built on its own and then added, with the same parameters as lock 3
		// but no grid id.
		b.addDocumentLock(new DocumentOverrideLockBuilder().setIdValue(4).setOwner(BIA)
				.setAction(AbstractDocumentLock.Action.OVERRIDE).addBpmParam(BpmParam.CODIGO_PROCESSO, "10")
				.addBpmParam(BpmParam.CODIGO_ETAPA, "2").addBpmParam(BpmParam.CODIGO_CICLO, "1")
				.addBpmParam(BpmParam.CODIGO_CAMPO, "8").build());
		Document doc = b.build();

		// BIA owns locks 2, 3 and 4.
		assertEquals(3, doc.getLocksByOwnerActorIdentity("bia").length);
		assertTrue(doc.isLockedForEdition());
		// Expected true for the profile that owns the edition lock and false for any other.
		assertTrue(doc.isLockedForEditionByProfile(ANA));
		assertFalse(doc.isLockedForEditionByProfile(BIA));
		assertTrue(doc.isLockedForOverride());
		assertEquals(1, doc.getEditionLock().getId().getValue());

		// Results are grouped by CODIGO_CAMPO value: 7 maps to lock 2, and the first entry under 8
		// is override lock 4.
		Map<Integer, List<AbstractDocumentLock<?>>> byField = doc.getLocksByProcessFilter(10, (short) 2, (short) 1);
		assertEquals(2, byField.size());
		assertEquals(2, byField.get(7).get(0).getId().getValue());
		assertEquals(4, byField.get(8).get(0).getId().getValue());
		// Passing field 7 narrows the map to that single field.
		assertEquals(1, doc.getLocksByProcessFilter(10, (short) 2, (short) 1, 7).size());
		// A process id that no lock carries gives an empty map, not null.
		assertTrue(doc.getLocksByProcessFilter(11, (short) 2, (short) 1).isEmpty());
		// The grid filter finds lock 3 by field 8 together with grid "g".
		assertEquals(3, doc.getTemporarilyLocksByProcessGridFilter(10, (short) 2, (short) 1, 8, "g")[0].getId().getValue());
	}

	@Test
	public void cloneThenBuildGivesTheSameDocument() {
		// Every kind of child is added, so the clone check covers each of them.
		DocumentBuilder b = new DocumentBuilder().setIdValue(8).addDocFile(file(1, "1.0")).setAuthor(ANA)
				.addInitialMetaDataField(FIELD, "v").addMetaDataHistory(FIELD, "old", "1.0");
		b.addRenditionBuilderById(new Rendition.RenditionId(3)).setOriginalDocFile(file(1, "1.0"));
		b.addPastaBuilderByIdValue(4);
		b.addDocumentEditionLockBuilderById(5).setOwner(ANA);
		Document doc = b.build();

		DocumentBuilder copyBuilder = new DocumentBuilder();
		// clone loads a built document's state into a fresh builder; building it again must yield
		// equal parts.
		copyBuilder.clone(doc);
		Document copy = copyBuilder.build();
		assertEquals(doc.getId(), copy.getId());
		// Author and times are checked by identity: the copy shares the same Profile and Calendar
		// instances.
		assertSame(ANA, copy.getAuthor());
		assertEquals("1.0", copy.getCurrentVersion());
		assertArrayEquals(doc.getFileHistory(), copy.getFileHistory());
		assertArrayEquals(doc.getRenditions(), copy.getRenditions());
		assertArrayEquals(doc.getPastas(), copy.getPastas());
		assertArrayEquals(doc.getLocks(), copy.getLocks());
		assertArrayEquals(doc.getMetaData(), copy.getMetaData());
		assertArrayEquals(doc.getMetadataByVersion("1.0"), copy.getMetadataByVersion("1.0"));
		assertSame(doc.getCreationTime(), copy.getCreationTime());
		assertSame(doc.getLastModifiedTime(), copy.getLastModifiedTime());
	}

}
