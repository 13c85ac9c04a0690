/*
 * Checks the natural order and each comparator of Document and DocumentDossieSearchResult, using
 * two documents whose fields are set so that every comparator's direction is visible. A and B
 * disagree across the orders: A comes first by file name, version, template and identificador, but
 * it was created later and modified earlier. Each assertion tests both argument orders, so a
 * comparator that returns 0 or ignores the sign fails.
 */
package br.com.zenvevio.ecm.client.dto.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.zenvevio.ecm.client.builder.ProfileBuilder;
import br.com.zenvevio.ecm.client.builder.document.DocumentBuilder;
import br.com.zenvevio.ecm.client.builder.document.DocumentDossieSearchResultBuilder;
import br.com.zenvevio.ecm.client.builder.template.DocTemplateBuilder;

import java.util.Comparator;
import java.util.Locale;

import org.junit.Test;

public class OrderingTest {

	/**
	 * Builds a document with one file; the creation time is written afterwards into the Calendar
	 * that getCreationTime returns, while the builder sets only the last-modified time.
	 */
	private static Document document(long id, String file, String version, String author, String template,
			String identificador, long created, long modified) {
		DocumentBuilder b = new DocumentBuilder().setIdValue(id)
				.setDocTemplate(new DocTemplateBuilder().setName(template).setIdentificador(identificador).build())
				.setAuthor(new ProfileBuilder().setActorAsUserIdentity(author).setName(author).build())
				.setLastModifiedTimeInMillis(modified);
		b.addDocFileBuilder().setFileName(file).setVersion(version);
		Document doc = b.build();
		doc.getCreationTime().setTimeInMillis(created);
		return doc;
	}

	/** created later but modified earlier than B, named with an accent that sorts by locale */
	private static final Document A = document(1, "a.pdf", "10", "Élodie", "Ágata", "A1", 2000, 1000);
	/**
	 * B's version "9" must sort after A's "10" under OrderByVersion, and its name "Zoe" lets the
	 * author orders disagree with the accented "Élodie".
	 */
	private static final Document B = document(2, "b.pdf", "9", "Zoe", "Zeta", "B2", 1000, 3000);

	/**
	 * Requires strict order in both directions: negative one way, positive the other.
	 */
	private static <T> void assertOrder(Comparator<T> order, T first, T second) {
		assertTrue(order.compare(first, second) < 0);
		assertTrue(order.compare(second, first) > 0);
	}

	private static DocumentDossieSearchResult result(Document doc) {
		return new DocumentDossieSearchResultBuilder().setDocument(doc).build();
	}

	@Test
	public void documentComparators() {
		assertOrder(Document::compareTo, A, B);
		assertOrder(new Document.OrderByFileName(), A, B);
		assertOrder(new Document.OrderByVersion(), A, B);
		// Document's author order puts B before A, while the search result's author order, given a
		// locale, puts A first.
		assertOrder(new Document.OrderByAuthor(), B, A);
		assertOrder(new Document.OrderByCreationDate(), B, A);
		assertOrder(new Document.OrderByModifiedDate(), A, B);
	}

	@Test
	public void searchResultComparators() {
		DocumentDossieSearchResult a = result(A), b = result(B);
		// The search-result comparators that take a locale all receive pt-BR.
		Locale br = new Locale("pt", "BR");
		assertEquals("A1", a.getDocument().getDocTemplate().getIdentificador());
		assertOrder(DocumentDossieSearchResult::compareTo, a, b);
		assertOrder(new DocumentDossieSearchResult.OrderByFileName(br), a, b);
		assertOrder(new DocumentDossieSearchResult.OrderByVersion(), a, b);
		assertOrder(new DocumentDossieSearchResult.OrderByAuthor(br), a, b);
		assertOrder(new DocumentDossieSearchResult.OrderByCreationDate(), b, a);
		assertOrder(new DocumentDossieSearchResult.OrderByModifiedDate(), a, b);
		assertOrder(new DocumentDossieSearchResult.OrderByDocTemplateIdentificador(), a, b);
		assertOrder(new DocumentDossieSearchResult.OrderByDocTemplateNome(br), a, b);
	}

}
