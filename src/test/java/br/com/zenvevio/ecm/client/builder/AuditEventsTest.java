/*
 * Checks the audit builders through their results. It covers the parameter list, where duplicates
 * are dropped and unnamed params are named by position. It also covers an event with no params,
 * params taken from a document's BPM exclusion lock, and the order of search-filter components.
 */
package br.com.zenvevio.ecm.client.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import br.com.zenvevio.ecm.client.builder.document.DocumentBuilder;
import br.com.zenvevio.ecm.client.dto.AuditEvent;
import br.com.zenvevio.ecm.client.dto.AuditEventMessageParam;
import br.com.zenvevio.ecm.client.dto.AuditEventMessageParamType;
import br.com.zenvevio.ecm.client.dto.AuditEventSearchFilter;
import br.com.zenvevio.ecm.client.dto.document.BpmParam;
import br.com.zenvevio.ecm.client.dto.document.Document;
import br.com.zenvevio.ecm.client.dto.file.DocFile;
import br.com.zenvevio.ecm.common.version.ParamHelper;

import org.junit.Test;

public class AuditEventsTest {

	@Test
	public void paramsBuilderDropsDuplicatesAndNamesUnnamedParams() {
		AuditEventBuilder b = AuditEvents.createEventBuilder("doc.view");
		// The second "ID" param matches the first in all four fields, so it is dropped, leaving
		// three. The assertions show that naming still counts the dropped add: "a" is the third
		// add and becomes PARAM2, "b" is the fourth and becomes PARAM3, and no param is named
		// PARAM0.
		b.withParamsBuilder()
				.addEventParam("ID", "7", AuditEventMessageParamType.NUMBER, "")
				.addEventParam("ID", "7", AuditEventMessageParamType.NUMBER, "")
				.addSimpleStringParam("a")
				.addSimpleStringParam("b");
		AuditEvent ev = b.build();

		assertEquals(3, ev.getParams().length);
		assertEquals("7", ev.getParam("ID").getValue());
		assertEquals("a", ev.getParam("PARAM2").getValue());
		assertEquals("b", ev.getParam("PARAM3").getValue());
		assertNull(ev.getParam("PARAM0"));
		// A new builder starts naming at PARAM0, and the number 5 is stored as the string "5".
		AuditEventMessageParam[] fresh = AuditEvents.createAuditEventMessageParamsBuilder().addBooleanParam(true)
				.addSimpleNumberParam(5).build();
		assertEquals("PARAM0", fresh[0].getName());
		assertEquals("5", fresh[1].getValue());
	}

	@Test
	public void eventWithNoParamsBuilds() {
		// With no params builder used, getParams gives an empty array rather than null.
		AuditEvent ev = AuditEvents.createEventBuilder("login").setActorIdentity("ana").build();
		assertEquals("login", ev.getAuditKey());
		assertEquals(0, ev.getParams().length);
	}

	@Test
	public void bpmReferencesComeFromTheDocumentLocks() {
		DocumentBuilder b = new DocumentBuilder().setIdValue(42);
		b.addDocFileBuilderById(new DocFile.DocFileId(9)).setVersion("1.0");
		// A single exclusion lock carries three BPM params. CODIGO_CICLO is never added, so its
		// lookup later yields null.
		b.addDocumentExclusionLockBuilderById(1).addBpmParam(BpmParam.CODIGO_PROCESSO, "10")
				.addBpmParam(BpmParam.CODIGO_ETAPA, "2").addBpmParam(BpmParam.DOC_VERSION, "1.0");
		Document doc = b.build();

		// Four params are expected in a fixed order. The first is a BPM_LINK whose value
		// ParamHelper can read by param name. The others are document id 42, file id 9, and a
		// DOCUMENT_VERSION param.
		AuditEventMessageParam[] params = AuditEvents.createAuditEventMessageParamsBuilder()
				.addBpmProcessReferencesIfExists(doc).build();
		assertEquals(4, params.length);
		StringBuilder link = new StringBuilder(params[0].getValue());
		assertEquals(AuditEventMessageParamType.BPM_LINK, params[0].getType());
		assertEquals("10", ParamHelper.getParamValue(link, "CODIGO_PROCESSO"));
		assertEquals("1.0", ParamHelper.getParamValue(link, "DOC_VERSION"));
		assertNull(ParamHelper.getParamValue(link, "CODIGO_CICLO"));
		assertEquals("42", params[1].getValue());
		assertEquals("9", params[2].getValue());
		assertEquals(AuditEventMessageParamType.DOCUMENT_VERSION, params[3].getType());

		// A document without a lock gives only its DOCUMENT_ID param.
		AuditEventMessageParam[] noLock = AuditEvents.createAuditEventMessageParamsBuilder()
				.addBpmProcessReferencesIfExists(new DocumentBuilder().setIdValue(43).build()).build();
		assertEquals(1, noLock.length);
		assertEquals(AuditEventMessageParamType.DOCUMENT_ID, noLock[0].getType());
	}

	@Test
	public void searchFilterKeepsComponentsInOrder() {
		// Components keep the order they were added. addAndEqFilter fills in the operator AND and
		// the condition EQUALS.
		AuditEventSearchFilter filter = new AuditEventSearchFilter()
				.addFilter(AuditEventSearchFilter.Operator.OR, AuditEventSearchFilter.Condition.LIKE,
						AuditEventSearchFilter.AuditAttirbute.ACTOR_ID, "an%")
				.addAndEqFilter(AuditEventSearchFilter.AuditAttirbute.AUDIT_KEY, "login");
		assertEquals(2, filter.getFilterComponentsList().size());
		AuditEventSearchFilter.AuditFilterComponent second = filter.getFilterComponentsList().get(1);
		assertEquals(AuditEventSearchFilter.Operator.AND, second.getOperator());
		assertEquals(AuditEventSearchFilter.Condition.EQUALS, second.getCondition());
		assertEquals("login", second.getValue());
	}

}
