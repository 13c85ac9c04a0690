/*
 * Unit tests that pin the behavior of the client's data objects and their builders, with no server
 * involved. Each test builds objects in memory and then checks getters, equality, hash-set lookup
 * or the parameter map a dossier exports. The only shared piece is the static helper that turns
 * milliseconds into a Calendar, so the tests carry no state between them and can run in any order.
 */
package br.com.zenvevio.ecm.client.dto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import br.com.zenvevio.ecm.client.builder.ProfileBuilder;
import br.com.zenvevio.ecm.client.builder.SignActionTokenBuilder;
import br.com.zenvevio.ecm.client.builder.StatisticEventFilterBuilder;
import br.com.zenvevio.ecm.client.builder.StatisticEvents;
import br.com.zenvevio.ecm.client.builder.template.DocTemplateBuilder;
import br.com.zenvevio.ecm.client.builder.template.DossieBuilder;
import br.com.zenvevio.ecm.client.builder.template.FieldTypes;
import br.com.zenvevio.ecm.client.dto.constants.DossieParameter;
import br.com.zenvevio.ecm.client.dto.file.DocFile;
import br.com.zenvevio.ecm.client.dto.file.DocFileFormato;
import br.com.zenvevio.ecm.client.dto.file.PageAndTotalFooter;
import br.com.zenvevio.ecm.client.dto.file.PageFooters;
import br.com.zenvevio.ecm.client.dto.file.SimplePNBRFooter;
import br.com.zenvevio.ecm.client.dto.file.SimplePNCenterFooter;
import br.com.zenvevio.ecm.client.dto.template.DocTemplate;
import br.com.zenvevio.ecm.client.dto.template.Dossie;
import br.com.zenvevio.ecm.client.dto.template.UpdateDossie;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class DataObjectsTest {

	/**
	 * Starts from the default Calendar and sets an absolute instant, so test dates never depend on
	 * the current clock; the default time zone is kept.
	 */
	private static Calendar at(long millis) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(millis);
		return c;
	}

	@Test
	public void dateRangeIgnoresAStartAfterTheEndAndCountsWholeDays() {
		// One day in milliseconds, 86,400,000, computed as a long so the multiples below cannot
		// overflow int.
		long day = 24L * 60 * 60 * 1000;
		// The range starts at the epoch and ends two and a half days later.
		DateRange range = new DateRange(at(0), at(day * 2 + day / 2));
		// The setters return the range, so they chain. A start at day 3 falls after the current
		// end, and an end at -1 falls before the start; the assertions below expect both to be
		// ignored, leaving start 0 and end 2.5 days.
		range.setStart(at(day * 3)).setEnd(at(-1));
		assertEquals(0, range.getStart().getTimeInMillis());
		// 2.5 days counts as 2, so a partial day is dropped.
		assertEquals(2, range.getDaysBetween());
		// Start at day 1 is before the current end, so it is accepted, then end at day 5: 5 - 1 =
		// 4 whole days.
		range.setStart(at(day)).setEnd(at(day * 5));
		assertEquals(4, range.getDaysBetween());
		// getInstace (spelled as it stands) is expected to give a range of zero milliseconds.
		assertEquals(0, DateRange.getInstace().getRangeInMillis());
	}

	@Test
	public void pageFootersPlaceTextAroundThePageNumber() {
		// none() yields null, meaning no footer at all.
		assertNull(PageFooters.none());
		// The factories return a common footer type, and the casts pin which concrete class each
		// one produces; a text that is not given comes back as an empty string, not null.
		SimplePNBRFooter right = (SimplePNBRFooter) PageFooters.preTextPageNumBottomRight("Page ");
		assertEquals("Page ", right.getPreText());
		assertEquals("", right.getPostText());
		SimplePNCenterFooter center = (SimplePNCenterFooter) PageFooters.postTextPageNumCenter(" of 3");
		assertEquals("", center.getPreText());
		assertEquals(" of 3", center.getPostText());
		assertEquals("", ((SimplePNBRFooter) PageFooters.simplePageNumberBotomRight()).getPreText());
		assertEquals("", ((SimplePNCenterFooter) PageFooters.simplePageNumberCenter()).getPostText());
		// Pre text "p. " and separator " de " give a centered page-and-total footer.
		PageAndTotalFooter total = (PageAndTotalFooter) PageFooters.preTextSeparatorPageAndTotalCenter("p. ", " de ");
		assertEquals(PageAndTotalFooter.Position.CENTER, total.getPos());
		assertEquals(" de ", total.getSeparatorText());
		// The slash variant places its footer on the right.
		assertEquals(PageAndTotalFooter.Position.RIGHT, ((PageAndTotalFooter) PageFooters.slashPageAndTotalRight()).getPos());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void dossieMapEscapesNameAndDescription() {
		// Template id 7 must come back as 7L in the exported TEMPLATES list.
		DocTemplate template = new DocTemplateBuilder().setIdValue(7).build();
		// The label "A<B" holds a markup character, used to show that template-field labels are
		// exported raw while dossier-field labels are escaped.
		DocTemplate.Field templateField = new DocTemplate.Field(new DocTemplate.Field.FieldId(3), "A<B",
				FieldTypes.createDateFieldType().build(), "AB");
		// "R&D" and "<due>" hold characters the map turns into HTML entities; the identificador
		// "D&1" is expected to pass through unescaped.
		Dossie dossie = new DossieBuilder().setDossieId(new Dossie.DossieId(1)).setIdentificador("D&1")
				.setName("R&D").addTemplate(template)
				.addField(new DossieBuilder.DossieFieldBuilder().setId(new Dossie.DossieField.DossieFieldId(2))
						.setLabel("<due>").setFieldType(templateField.getType()).addTemplateField(templateField).build())
				.build();
		// toMap keys every value by DossieParameter; ids come out as Long, and templates and
		// fields come out as nested lists.
		Map<DossieParameter, Object> map = dossie.toMap();

		assertEquals(1L, map.get(DossieParameter.ID));
		assertEquals("R&amp;D", map.get(DossieParameter.NAME));
		assertEquals("D&1", map.get(DossieParameter.IDENTIFICADOR));
		// A description that was never set is exported as an empty string rather than null.
		assertEquals("", map.get(DossieParameter.DESCRIPTION));
		assertEquals(7L, ((List<Long>) map.get(DossieParameter.TEMPLATES)).get(0).longValue());
		Map<DossieParameter, Object> field = ((List<Map<DossieParameter, Object>>) map.get(DossieParameter.FIELDS)).get(0);
		assertEquals("&lt;due&gt;", field.get(DossieParameter.FIELD_NAME));
		// The date field type is exported under the value "DATA".
		assertEquals("DATA", field.get(DossieParameter.FIELD_TYPE));
		// Inside the nested template entry the label keeps its raw "<" character.
		assertEquals("A<B", ((List<Map<DossieParameter, Object>>) field.get(DossieParameter.TEMPLATE)).get(0)
				.get(DossieParameter.TEMPLATE_FIELD_LABEL));
	}

	@Test
	public void updateDossieFlagsMarkEachKindOfChange() {
		// The name flag is set even though the new name is null, so the flag records that a change
		// was asked for.
		UpdateDossie update = new UpdateDossie(new Dossie.DossieId(1)).updateName(null);
		assertTrue(update.isModifyName());
		assertFalse(update.isModifyDescription());
		assertFalse(update.isModifyTemplatesAddOrRemoved());
		// Removals raise the add-or-remove flags for templates and fields, but not the
		// field-update flag.
		update.removeTemplate(new DocTemplate.DocTemplateId(2)).removeField(new Dossie.DossieField.DossieFieldId(3));
		assertTrue(update.isModifyTemplatesAddOrRemoved());
		assertTrue(update.isModifyDossieFieldsAddOrRemove());
		assertFalse(update.isModifyDossieFieldsUpdate());
		// A field update keeps its own per-property flags; only allowedOnResults is touched here,
		// so the label flag stays false.
		UpdateDossie.UpdateDossieField field = new UpdateDossie.UpdateDossieField(new Dossie.DossieField.DossieFieldId(3))
				.updateAllowedOnResults(false);
		// Attaching a field update is what raises the dossier's field-update flag.
		update.updateField(field);
		assertTrue(update.isModifyDossieFieldsUpdate());
		assertTrue(field.isModifyAllowedOnResults());
		assertFalse(field.isModifyLabel());
	}

	@Test
	public void fileFormatTypeAndMimeMatchIgnoringCase() {
		// Type compares its value ignoring case, and its equals also accepts a plain String.
		DocFileFormato.Type pdf = new DocFileFormato.Type("pdf");
		assertTrue(pdf.equals("PDF"));
		assertTrue(pdf.equals(new DocFileFormato.Type("Pdf")));
		assertFalse(pdf.equals("doc"));
		// A Type that holds a value is not equal to null.
		assertFalse(pdf.equals(null));
		assertTrue(new DocFileFormato.Mime("application/PDF").equals(new DocFileFormato.Mime("application/pdf")));
		// A Mime built with null is expected to compare equal to null itself.
		assertTrue(new DocFileFormato.Mime(null).equals(null));
	}

	@Test
	public void equalIdsFileUidsAndProfilesFindEachOtherInHashSets() {
		// Each key is looked up with a new but equal instance, which only works in a HashSet when
		// equals and hashCode agree.
		Set<Object> keys = new HashSet<Object>(Arrays.asList(new DocFile.DocFileId(5), new DocFile.FileUniqueId("u1"),
				new ProfileBuilder().setActorAsUserIdentity("ana").build()));
		assertTrue(keys.contains(new DocFile.DocFileId(5)));
		assertTrue(keys.contains(new DocFile.FileUniqueId("u1")));
		// Two profiles built with the same user identity must be interchangeable as set keys.
		assertTrue(keys.contains(new ProfileBuilder().setActorAsUserIdentity("ana").build()));
	}

	@Test
	@SuppressWarnings("serial")
	public void stringIdWithNoValueIsNotEqualToOneWithAValue() {
		// The class is abstract, so anonymous subclasses are used; the instance initializer sets
		// the value "a".
		AbstractPersistenseStringId withValue = new AbstractPersistenseStringId() {
			{
				setValue("a");
			}
		};
		AbstractPersistenseStringId noValue = new AbstractPersistenseStringId() {
		};
		// The check runs in both directions so that equals stays symmetric when one side has no
		// value.
		assertFalse(withValue.equals(noValue));
		assertFalse(noValue.equals(withValue));
	}

	@Test
	public void statisticEventsAndSignTokensCarryWhatTheirBuildersGet() {
		// A transfer event built without bytes or duration reports 0 bytes, while the duration
		// stays null.
		DataTransferStatisticEvent transfer = StatisticEvents.getDataTransferBuilderInstance().setId(1)
				.setActorIdentity("ana").setType(DataTransferEventType.OUTBOUND).build();
		assertEquals(0, transfer.getBytes());
		assertNull(transfer.getDurationInMillis());
		assertEquals("ana", transfer.getActorIdentity());
		QuantityStatisticEvent view = StatisticEvents.getQuantityBuilderInstance().setType(QuantityEventType.VIEW)
				.setDurationInMillis(5L).build();
		assertEquals(QuantityEventType.VIEW, view.getType());
		// setNewRange creates the range and returns it; the built filter holds that same instance,
		// so later edits to it show in the filter.
		StatisticEventFilterBuilder<QuantityEventType> filter = new StatisticEventFilterBuilder<QuantityEventType>();
		DateRange range = filter.setNewRange();
		assertSame(range, filter.setType(QuantityEventType.SEARCH).build().getRange());

		// setAllSignMessageToStamp appends after the message added first instead of replacing it,
		// giving first, second, third.
		SignActionToken token = new SignActionTokenBuilder().setKey("k").addSignMessageToStamp("first")
				.setAllSignMessageToStamp(new String[] { "second", "third" }).build();
		// A newly built token starts in CREATED_TOKEN.
		assertEquals(SignActionState.CREATED_TOKEN, token.getState());
		assertArrayEquals(new String[] { "first", "second", "third" }, token.getSignMessageToStamp());
	}

}
