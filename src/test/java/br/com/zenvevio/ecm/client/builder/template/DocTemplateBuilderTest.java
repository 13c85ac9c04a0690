/*
 * Checks the template builder and the field-type and file builders. It covers field formats and
 * lookup, type restrictions, nested builders and locks, and that cloning then building keeps every
 * value. Most clone checks compare the Java-serialized bytes of the original and the copy. Dates
 * come from fixed millis, so both sides carry identical calendars.
 */
package br.com.zenvevio.ecm.client.builder.template;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import br.com.zenvevio.ecm.client.builder.file.DocFileBuilder;
import br.com.zenvevio.ecm.client.builder.file.MarcaDaguaDocFileBuilder;
import br.com.zenvevio.ecm.client.builder.file.ModeloPadraoDocFileBuilder;
import br.com.zenvevio.ecm.client.builder.file.RenditionBuilder;
import br.com.zenvevio.ecm.client.dto.file.DocFile;
import br.com.zenvevio.ecm.client.dto.file.MarcaDaguaDocFile;
import br.com.zenvevio.ecm.client.dto.file.ModeloPadraoDocFile;
import br.com.zenvevio.ecm.client.dto.file.Rendition;
import br.com.zenvevio.ecm.client.dto.template.AbstractDocTemplateLock;
import br.com.zenvevio.ecm.client.dto.template.ComboFieldType;
import br.com.zenvevio.ecm.client.dto.template.CurrencyFieldType;
import br.com.zenvevio.ecm.client.dto.template.DateFieldType;
import br.com.zenvevio.ecm.client.dto.template.DocTemplate;
import br.com.zenvevio.ecm.client.dto.template.FieldTypeFormat;
import br.com.zenvevio.ecm.client.dto.template.NumberFieldType;
import br.com.zenvevio.ecm.client.dto.template.PhoneFieldType;
import br.com.zenvevio.ecm.client.dto.template.StringFieldType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;

public class DocTemplateBuilderTest {

	/** Two objects of the same class with the same state serialize to the same bytes. */
	private static byte[] state(Object o) throws IOException {
		// Both objects in each comparison pass through this same path, so any field that differs
		// changes the bytes.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream(bytes).writeObject(o);
		return bytes.toByteArray();
	}

	private static Calendar at(long millis) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(millis);
		return c;
	}

	@Test
	public void fieldsReportTheirFormatAndAreFoundByIdOrIdentificador() {
		DocTemplateBuilder b = new DocTemplateBuilder();
		// getFields returns fields in the order they were added, which is what the expected
		// array's indexes rely on. The persisted field with id 40 is fifth.
		b.addField("combo", ComboFieldTypeBuilder.class, "C");
		b.addField("money", CurrencyFieldTypeBuilder.class, "M");
		b.addField("date", DateFieldTypeBuilder.class, "D");
		b.addField("int", NumberFieldTypeBuilder.class, "I");
		// A fixed id makes the lookup by FieldId(40) possible, and setFloatPoint turns the
		// reported format from NUMERO_INTEIRO to NUMERO_PONTOFLUT.
		b.addPersistedField(new DocTemplate.Field.FieldId(40), "float", NumberFieldTypeBuilder.class, "F").setFloatPoint(true);
		b.addField("phone", PhoneFieldTypeBuilder.class, "P");
		b.addField("text", StringFieldTypeBuilder.class, "T");
		// setLongText switches a string field from TEXTO to TEXTO_LONGO.
		b.addField("long", StringFieldTypeBuilder.class, "L").setLongText(true);
		DocTemplate t = b.build();

		FieldTypeFormat[] expected = { FieldTypeFormat.COMBO, FieldTypeFormat.MONETARIO, FieldTypeFormat.DATA,
				FieldTypeFormat.NUMERO_INTEIRO, FieldTypeFormat.NUMERO_PONTOFLUT, FieldTypeFormat.TELEFONE,
				FieldTypeFormat.TEXTO, FieldTypeFormat.TEXTO_LONGO };
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], t.getFields()[i].getType().getFieldTypeFormat());
		}
		assertEquals("float", t.getFieldById(new DocTemplate.Field.FieldId(40)).getLabel());
		assertEquals("phone", t.getFieldByIdentificador("P").getLabel());
		// An unknown identificador gives null rather than throwing.
		assertNull(t.getFieldByIdentificador("X"));
	}

	@Test
	public void fieldTypesGivesABuilderReportingEachStoredFormat() {
		for (FieldTypeFormat format : FieldTypeFormat.values()) {
			FieldTypeFormat built = FieldTypes.createFieldTypeBuilder(format).build().getFieldTypeFormat();
			// Every stored format round trips except EMAIL, whose builder produces a type
			// reporting TEXTO.
			assertEquals(format == FieldTypeFormat.EMAIL ? FieldTypeFormat.TEXTO : format, built);
		}
	}

	@Test
	public void allowedTypesAreForcedToPdfWhenSignedPdfIsEnabled() {
		assertFalse(new DocTemplateBuilder().build().hasTypeRestriction());
		// The type is stored upper-cased, "doc" becoming "DOC". With signed PDF enabled, the list
		// is replaced by the single lowercase "pdf".
		DocTemplate doc = new DocTemplateBuilder().addTypeAllowed("doc").build();
		assertTrue(doc.hasTypeRestriction());
		assertEquals(1, doc.getAllowedTypes().length);
		assertTrue(doc.getAllowedTypes()[0].equals("DOC"));
		DocTemplate signed = new DocTemplateBuilder().addTypeAllowed("doc").setPdfSignedEnabled(true).build();
		assertEquals(1, signed.getAllowedTypes().length);
		assertTrue(signed.getAllowedTypes()[0].equals("pdf"));
	}

	@Test
	public void nestedBuildersGiveWatermarkModelCategoriesAndLocks() {
		DocTemplateBuilder b = new DocTemplateBuilder();
		// Each ById call returns a nested builder whose later setters still reach the built
		// template.
		b.setMarcaDaguaBuilderById(new MarcaDaguaDocFile.MarcaDaguaDocFileId(1)).setFileName("mark.png");
		b.setModeloPadraoBuilderById(new ModeloPadraoDocFile.ModeloPadraoDocFileId(2)).setDescription("model");
		b.addCategoriaBuilderById(3).setNome("cat");
		// The exclusion lock gives the EXCLUSION_AND_UPDATE_FIELDS action. The system-default
		// lock, added already built, gives EXCLUSION_AND_UPDATE_AS_SYS_DEFAULT.
		b.addDocTemplateExclusionLockBuilderById(4);
		b.addDocTemplateLock(new DocTemplateSysDefaultLockBuilder().setIdValue(5).build());
		DocTemplate t = b.build();

		assertEquals(1, t.getMarcaDagua().getId().getValue());
		assertEquals("mark.png", t.getMarcaDagua().getFileName());
		assertEquals("model", t.getModeloPadrao().getDescription());
		assertEquals("cat", t.getCategorias()[0].getNome());
		assertTrue(t.hasLock(AbstractDocTemplateLock.Action.EXCLUSION_AND_UPDATE_FIELDS));
		assertTrue(t.hasLock(AbstractDocTemplateLock.Action.EXCLUSION_AND_UPDATE_AS_SYS_DEFAULT));
	}

	@Test
	public void fieldTypeCloneThenBuildKeepsEveryValue() throws IOException {
		// Every setter is used, so a value that clone fails to copy makes the serialized bytes
		// differ.
		ComboFieldType combo = new ComboFieldTypeBuilder().setMultiselect(true).addItem("v", "t", true).setIndex(1)
				.setMandatory(true).setCanBeUsedOnFilters(true).setCanBeViewedAsSearchResult(true).setMask("m")
				.setCheckDuplicatedValues(true).build();
		assertArrayEquals(state(combo), state(new ComboFieldTypeBuilder().clone(combo).build()));
		DateFieldType date = new DateFieldTypeBuilder().setIndex(2).setCheckDuplicatedValues(true).build();
		assertArrayEquals(state(date), state(new DateFieldTypeBuilder().clone(date).build()));
		NumberFieldType number = new NumberFieldTypeBuilder().setFloatPoint(true).setDecimalPlaces(3).build();
		assertArrayEquals(state(number), state(new NumberFieldTypeBuilder().clone(number).build()));
		StringFieldType text = new StringFieldTypeBuilder().setMaxChars(80).setLongText(true).build();
		assertArrayEquals(state(text), state(new StringFieldTypeBuilder().clone(text).build()));
		CurrencyFieldType money = new CurrencyFieldTypeBuilder().setLocale(Locale.US).setSymbol("$").build();
		assertArrayEquals(state(money), state(new CurrencyFieldTypeBuilder().clone(money).build()));
		PhoneFieldType phone = new PhoneFieldTypeBuilder().setPhoneLocale(Locale.US)
				.setPhoneType(PhoneFieldType.PhoneType.MOBILE).build();
		assertArrayEquals(state(phone), state(new PhoneFieldTypeBuilder().clone(phone).build()));
	}

	@Test
	public void fileCloneThenBuildKeepsEveryValue() throws IOException {
		// The creation and modification dates differ (1000 and 2000), so swapping them in clone
		// would show in the bytes.
		DocFile file = new DocFileBuilder().setIdValue(1).setFileName("a.pdf").setVersion("1.0").setFileUniqueIdValue("u1")
				.setIdentificador("A").setIdexed(true).setCreationDate(at(1000)).setLastModifiedDate(at(2000)).build();
		assertArrayEquals(state(file), state(new DocFileBuilder().clone(file).build()));

		Rendition rendition = new RenditionBuilder().setIdValue(2).setOriginalDocFile(file).setCreationDate(at(1000))
				.setLastModifiedDate(at(3000)).build();
		// The rendition keeps its own last-modified time, 3000, apart from the file it wraps.
		assertEquals(3000, rendition.getLastModifiedDate().getTimeInMillis());
		assertArrayEquals(state(rendition), state(new RenditionBuilder().clone(rendition).build()));

		ModeloPadraoDocFile model = new ModeloPadraoDocFileBuilder().setIdValue(3).setFileName("m.odt")
				.setDescription("model").setIdentificador("MP").build();
		ModeloPadraoDocFile modelCopy = new ModeloPadraoDocFileBuilder().clone(model).build();
		assertEquals("model", modelCopy.getDescription());
		// The model is compared by equals and getters rather than by serialized bytes.
		assertEquals(model, modelCopy);
		assertEquals(3, modelCopy.getId().getValue());

		MarcaDaguaDocFile mark = new MarcaDaguaDocFileBuilder().setIdValue(4).setFileName("w.png")
				.setFileUniqueIdValue("u4").build();
		MarcaDaguaDocFile markCopy = new MarcaDaguaDocFileBuilder().clone(mark).build();
		assertEquals(4, markCopy.getId().getValue());
		assertEquals("w.png", markCopy.getFileName());
		// assertSame checks identity, so the clone shares the unique-id object instead of copying
		// it.
		assertSame(mark.getFileUniqueId(), markCopy.getFileUniqueId());
	}

}
