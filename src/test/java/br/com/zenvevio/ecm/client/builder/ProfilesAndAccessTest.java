/*
 * Checks the profile presets, including the system profile and cloning. It also checks that the
 * access and restriction builders resolve nested builders only when build is called, and that
 * access levels are strictly ordered.
 */
package br.com.zenvevio.ecm.client.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.zenvevio.ecm.client.builder.template.DocTemplateBuilder;
import br.com.zenvevio.ecm.client.dto.GroupDocTemplateAccess;
import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.ProfileDocTemplateAccess;
import br.com.zenvevio.ecm.client.dto.ProfileRestrictionFilter;
import br.com.zenvevio.ecm.client.dto.RestrictionByProfileMetaData;
import br.com.zenvevio.ecm.client.dto.template.DocTemplate;
import br.com.zenvevio.ecm.client.dto.template.DocTemplateAccessType;
import br.com.zenvevio.ecm.client.dto.template.DocTemplateBase;
import br.com.zenvevio.ecm.common.utils.EcmSystem;

import org.junit.Test;

public class ProfilesAndAccessTest {

	@Test
	public void profilePresetsSetIdentityAndAccessMode() {
		// Gives SYSTEM mode, takes the name from the first argument, and sets the acting-on-behalf
		// flag.
		Profile onBehalf = new ProfileBuilder().createSystemActingOnBehalfOf("device", "owner").build();
		assertEquals(Profile.AccessMode.SYSTEM, onBehalf.getAccessMode());
		assertEquals("device", onBehalf.getName());
		assertTrue(onBehalf.isActingOnBehalfOfOtherActor());
		assertTrue(new ProfileBuilder().setAnonymousAdminAccess().build().isAnonymousAdmin());
		// Setting an admin identity by name does not make the profile an anonymous admin.
		assertFalse(new ProfileBuilder().setActorAsAdminIdentity("adm").build().isAnonymousAdmin());
		assertEquals(Profile.AccessMode.USER, new ProfileBuilder().setActorAsUserIdentity("u").build().getAccessMode());

		Profile system = EcmSystem.getEcmSystemProfile();
		assertEquals(Profile.AccessMode.SYSTEM, system.getAccessMode());
		assertEquals(EcmSystem.ECM_IDENTTY, system.getName());

		Profile user = new ProfileBuilder().setActorAsUserIdentity("ana").setUserProxyPassword("pw")
				.addGroup(new GroupBuilder().setId(1).setName("g").build()).build();
		// The clone equals the original and keeps the proxy password and the group id 1.
		Profile copy = new ProfileBuilder().clone(user).build();
		assertEquals(user, copy);
		assertTrue(copy.hasUserProxyPassword());
		assertEquals(1, copy.getGroups()[0].getId().getValue());
	}

	@Test
	public void accessBuildersResolveNestedBuilders() {
		ProfileDocTemplateAccessBuilder pb = new ProfileDocTemplateAccessBuilder().setId(1)
				.setProfileBuilder(new ProfileBuilder().setActorAsUserIdentity("ana"))
				.setAccessType(DocTemplateAccessType.LEITURA);
		// The name is set on the returned nested template builder after it is attached. The built
		// access still shows "T" and id 7, so nested builders are read at build time.
		pb.setDocTemplateBuilderById(new DocTemplateBase.DocTemplateId(7)).setName("T");
		ProfileDocTemplateAccess pa = pb.build();
		assertEquals("ana", pa.getProfile().getActorIdentity());
		assertEquals("T", pa.getDocTemplate().getName());
		assertEquals(7, pa.getDocTemplate().getId().getValue());

		// The group and template come from nested builders. The plain id 2 comes back wrapped in
		// an id object.
		GroupDocTemplateAccessBuilder gb = new GroupDocTemplateAccessBuilder().setId(2)
				.setGroupBuilder(new GroupBuilder().setId(3).setName("g")).setAccessType(DocTemplateAccessType.EDICAO)
				.setDocTemplateBuilder(new DocTemplateBuilder().setIdValue(8));
		GroupDocTemplateAccess ga = gb.build();
		assertEquals(2, ga.getId().getValue());
		assertEquals("g", ga.getGroup().getName());
		assertEquals(8, ga.getDocTemplate().getId().getValue());

		DocTemplate template = new DocTemplateBuilder().setIdValue(8).build();
		// The condition and operator are passed in as enum constants and come back unchanged.
		RestrictionByProfileMetaData restriction = new RestrictionByProfileMetaDataBuilder().setId(4)
				.setDocTemplate(template).setCondition(RestrictionByProfileMetaData.Condition.GREATER)
				.setOperator(RestrictionByProfileMetaData.Operator.OR).build();
		assertEquals(RestrictionByProfileMetaData.Condition.GREATER, restriction.getCondition());
		assertEquals(RestrictionByProfileMetaData.Operator.OR, restriction.getOperator());

		// With no id and no profile set, the built filter has id -1 and a null profile. The field
		// id 5 and posit 2 are kept.
		ProfileRestrictionFilter filter = new ProfileRestrictionFilterBuilder().setTemplate(template)
				.setField(new DocTemplate.Field.FieldId(5)).setValue("10").setRestCondition("GREATER")
				.setRestOperator("AND").setPosit(2L).build();
		assertEquals(-1, filter.getId());
		assertNull(filter.getProfile());
		assertEquals(5, filter.getFieldId().getValue());
		assertEquals("10", filter.getValue());
		assertEquals(Long.valueOf(2), filter.getPosit());
	}

	@Test
	public void accessLevelsAreStrictlyOrdered() {
		// The comparison is strict: EDICAO is above LEITURA, which is above LEITURA_MARCA_DAGUA.
		// No level is higher than itself, and NO_ACCESS is not above LEITURA_MARCA_DAGUA.
		assertTrue(DocTemplateAccessType.EDICAO.isHigherThan(DocTemplateAccessType.LEITURA));
		assertTrue(DocTemplateAccessType.LEITURA.isHigherThan(DocTemplateAccessType.LEITURA_MARCA_DAGUA));
		assertFalse(DocTemplateAccessType.EDICAO.isHigherThan(DocTemplateAccessType.EDICAO));
		assertFalse(DocTemplateAccessType.NO_ACCESS.isHigherThan(DocTemplateAccessType.LEITURA_MARCA_DAGUA));
	}

}
