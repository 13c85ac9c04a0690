/*
 * Checks three filter builders, mainly how sort order is set. The standard-fields builder gives a
 * default direction. The template builder marks only the first item for a field, or appends one.
 * The dossier builder marks every item for a field, or appends one.
 */
package br.com.zenvevio.ecm.client.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.zenvevio.ecm.client.builder.document.DossieFieldFilterItem;
import br.com.zenvevio.ecm.client.builder.document.DossieFieldsFilterBuilder;
import br.com.zenvevio.ecm.client.builder.document.FieldFilterItem.Condition;
import br.com.zenvevio.ecm.client.builder.document.FieldFilterItem.Operator;
import br.com.zenvevio.ecm.client.dto.FiltroCamposPadrao;
import br.com.zenvevio.ecm.client.dto.ItemFiltroDocMetaData;

import org.junit.Test;

public class FiltersTest {

	@Test
	public void standardFieldsFilterSortsFileNameAndAuthorAscendingByDefault() {
		// An empty sort string on file name becomes "asc", and author sort also reads "asc"
		// without any author order call. Calling setAuthor twice keeps both authors. Ordering by
		// version with a null sort leaves getSortVersion null.
		FiltroCamposPadrao filter = new FiltroCamposPadraoBuilder()
				.setFileName(FiltroCamposPadrao.Operator.AND, FiltroCamposPadrao.Condition.EQUALS, "a.pdf")
				.setOrderByFileName(true, "").setAuthor(FiltroCamposPadrao.Operator.OR, "ana")
				.setAuthor(FiltroCamposPadrao.Operator.OR, "bia").setOrderByVersion(true, null).build();
		assertEquals("asc", filter.getSortFileName());
		assertEquals("asc", filter.getSortAuthor());
		assertNull(filter.getSortVersion());
		assertEquals(2, filter.getAuthorId().size());
		assertEquals("desc", new FiltroCamposPadraoBuilder().setOrderByFileName(true, "desc").build().getSortFileName());
	}

	@Test
	public void templateFieldsFilterSetsOrderOnTheFirstMatchingItemOrAddsOne() {
		FiltroCamposTemplateBuilder b = new FiltroCamposTemplateBuilder();
		// Field 1 gets two items, and field 3 gets one already ordered "asc" that searches empty
		// values. The versioned item reports considerCurrentVersion false.
		b.putItemFiltro(Operator.AND, Condition.EQUALS, b.createFieldId(1), "x")
				.putVersionedItemFiltro(Operator.OR, Condition.LIKE, b.createFieldId(1), "y", "1.0")
				.addFilter(Operator.AND, Condition.EQUALS, b.createFieldId(3), "", false, "asc", true)
				.addOrSetOrderBy(b.createFieldId(1), true, "desc").addOrSetOrderBy(b.createFieldId(2), true, "asc")
				.addOrSetOrderBy(b.createFieldId(3), false, "desc");
		ItemFiltroDocMetaData[] items = b.build();

		assertEquals(4, items.length);
		assertTrue(items[0].isOrderBy());
		assertEquals("desc", items[0].getSort());
		assertFalse(items[1].isOrderBy());
		assertFalse(items[1].considerCurrentVersion());
		assertTrue(items[2].isSearchEmptyValue());
		assertFalse(items[2].isOrderBy());
		assertEquals(2, items[3].getFieldId().getValue());
		assertNull(items[3].getOperator());
		assertTrue(items[3].considerCurrentVersion());
	}

	@Test
	public void dossieFieldsFilterSetsOrderOnEveryMatchingItemOrAddsOne() {
		DossieFieldsFilterBuilder b = new DossieFieldsFilterBuilder();
		// Both field-1 items take "desc". Field 2 gets a new third item with a null value.
		b.addFilter(Operator.AND, Condition.EQUALS, b.createFieldId(1), "x", false, "asc")
				.addFilter(Operator.OR, Condition.LIKE, b.createFieldId(1), "y", false, "asc", true)
				.addOrSetOrderBy(b.createFieldId(1), true, "desc").addOrSetOrderBy(b.createFieldId(2), true, "asc");
		DossieFieldFilterItem[] items = b.build();

		assertEquals(3, items.length);
		assertEquals("desc", items[0].getSort());
		assertEquals("desc", items[1].getSort());
		assertTrue(items[1].isOrderBy());
		assertEquals(2, items[2].getFieldId().getValue());
		assertNull(items[2].getValue());
	}

}
