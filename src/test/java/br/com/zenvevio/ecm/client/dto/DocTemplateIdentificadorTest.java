package br.com.zenvevio.ecm.client.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.zenvevio.ecm.client.builder.document.DocumentBuilder;
import br.com.zenvevio.ecm.client.builder.document.DocumentDossieSearchResultBuilder;
import br.com.zenvevio.ecm.client.builder.template.DocTemplateBuilder;
import br.com.zenvevio.ecm.client.dto.document.DocumentDossieSearchResult;
import br.com.zenvevio.ecm.client.dto.template.DocTemplate;

import org.junit.Test;

public class DocTemplateIdentificadorTest {

	private static DocumentDossieSearchResult resultOf(String identificador) {
		DocTemplate t = new DocTemplateBuilder().setName("T").setIdentificador(identificador).build();
		return new DocumentDossieSearchResultBuilder().setDocument(new DocumentBuilder().setDocTemplate(t).build())
				.build();
	}

	@Test
	public void templateKeepsIdentificadorAndResultsOrderByIt() {
		DocumentDossieSearchResult a = resultOf("A1"), b = resultOf("B2");
		assertEquals("A1", a.getDocument().getDocTemplate().getIdentificador());
		DocumentDossieSearchResult.OrderByDocTemplateIdentificador order = new DocumentDossieSearchResult.OrderByDocTemplateIdentificador();
		assertTrue(order.compare(a, b) < 0);
		assertTrue(order.compare(b, a) > 0);
	}

}
