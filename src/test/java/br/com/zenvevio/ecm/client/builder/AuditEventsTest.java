package br.com.zenvevio.ecm.client.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import br.com.zenvevio.ecm.client.dto.AuditEvent;
import br.com.zenvevio.ecm.client.dto.AuditEventMessageParamType;

import org.junit.Test;

public class AuditEventsTest {

	@Test
	public void paramsBuilderDropsDuplicatesAndNamesUnnamedParams() {
		AuditEventBuilder b = AuditEvents.createEventBuilder("doc.view");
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
	}

}
