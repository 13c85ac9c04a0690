/*
 * Builds share tickets with a given creation time and validation method, then checks isValid at
 * the current time. Period validations expire a set time after creation. Date-range validations
 * depend only on whether now falls in the range. The never-expiring kind is always valid.
 */
package br.com.zenvevio.ecm.client.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.com.zenvevio.ecm.client.dto.AbstractDocContentTicketValidationMethod;
import br.com.zenvevio.ecm.client.dto.CronDocContentTicketValidation;
import br.com.zenvevio.ecm.client.dto.DateRange;
import br.com.zenvevio.ecm.client.dto.DocContentTicket;
import br.com.zenvevio.ecm.client.dto.NeverExpiresDocContentTicketValidation;

import java.util.Calendar;

import org.junit.Test;

public class ShareTicketsTest {

	/**
	 * 60 * 1000 is computed as int (60000) and widened to long.
	 */
	private static final long MINUTE = 60 * 1000;

	/**
	 * A negative count gives a time in the future; for example, -10 is ten minutes ahead.
	 */
	private static Calendar minutesAgo(long minutes) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(System.currentTimeMillis() - minutes * MINUTE);
		return c;
	}

	private static DocContentTicket ticket(Calendar created, AbstractDocContentTicketValidationMethod validation) {
		return new DocContentTicketBuilder().setTokenValue("t").setCreationDate(created).setValidationMethod(validation)
				.build();
	}

	@Test
	public void periodTicketsAreValidInsideThePeriodAndExpireAfterIt() {
		// The later setter wins: minutes after seconds leaves the unit MINUTE. A ticket 4 minutes
		// old is then valid and one 6 minutes old is not.
		CronDocContentTicketValidation fiveMinutes = new CronDocContentTicketValidationBuilder().setExpiresAfterSeconds(1)
				.setExpiresAfterMinutes(5).build();
		assertEquals("MINUTE", fiveMinutes.getSetUpParams().get(CronDocContentTicketValidation.PERIOD_UNIT_PARAM));
		assertTrue(ticket(minutesAgo(4), fiveMinutes).isValid());
		assertFalse(ticket(minutesAgo(6), fiveMinutes).isValid());

		CronDocContentTicketValidation twoDays = new CronDocContentTicketValidationBuilder().setExpiresAfterDays(2).build();
		// For two days, 47 hours is still valid and 49 is not. For one hour, 59 minutes is valid.
		// For 30 seconds, one minute is already too late.
		assertTrue(ticket(minutesAgo(47 * 60), twoDays).isValid());
		assertFalse(ticket(minutesAgo(49 * 60), twoDays).isValid());
		assertTrue(ticket(minutesAgo(59), new CronDocContentTicketValidationBuilder().setExpiresAfterHours(1).build()).isValid());
		assertFalse(ticket(minutesAgo(1), new CronDocContentTicketValidationBuilder().setExpiresAfterSeconds(30).build()).isValid());
	}

	@Test
	public void rangeTicketsAreValidOnlyInsideTheRange() {
		CronDocContentTicketValidation current = new CronDocContentTicketValidationBuilder()
				.setDateRangeDuration(new DateRange(minutesAgo(10), minutesAgo(-10))).build();
		// Validity here ignores the creation date. A ticket made 1000 minutes ago is valid because
		// now lies within ten minutes either side.
		assertTrue(ticket(minutesAgo(1000), current).isValid());
		CronDocContentTicketValidation past = new CronDocContentTicketValidationBuilder()
				.setDateRangeDuration(new DateRange(minutesAgo(20), minutesAgo(10))).build();
		// The range ended ten minutes ago, so even a ticket created inside it is rejected.
		assertFalse(ticket(minutesAgo(15), past).isValid());
	}

	@Test
	public void neverExpiringTicketsAreAlwaysValid() {
		assertTrue(ticket(minutesAgo(100000), new NeverExpiresDocContentTicketValidation()).isValid());
	}

}
