/*
 * Tests ParamHelper, which keeps name/value pairs in a StringBuilder. Values containing ';', '='
 * or '#' must read back unchanged. Updating and removing a pair must keep the other pairs, and
 * adding a name that is already there must throw.
 */
package br.com.zenvevio.ecm.common.version;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ParamHelperTest {

	@Test
	public void valuesWithSeparatorsAndEscapesComeBackAsGiven() {
		StringBuilder params = new StringBuilder();
		ParamHelper.addNameValuePair(params, "a", "x;y=z");
		ParamHelper.addNameValuePair(params, "b", "#1 and #");
		// A null value is expected to read back as the empty string, not as null.
		ParamHelper.addNameValuePair(params, "xa", null);

		assertEquals("x;y=z", ParamHelper.getParamValue(params, "a"));
		assertEquals("#1 and #", ParamHelper.getParamValue(params, "b"));
		assertEquals("", ParamHelper.getParamValue(params, "xa"));
		assertNull(ParamHelper.getParamValue(params, "c"));
		assertArrayEquals(new String[] { "a", "b", "xa" }, ParamHelper.getAllNames(params));
	}

	@Test
	public void addOrUpdateAndRemoveKeepTheOtherPairs() {
		StringBuilder params = new StringBuilder();
		// Adding "xa" first checks that a lookup for "a" does not match the end of "xa".
		ParamHelper.addNameValuePair(params, "xa", "1");
		assertFalse(ParamHelper.containsName(params, "a"));
		ParamHelper.addNameValuePair(params, "a", "2;");
		ParamHelper.addNameValuePair(params, "b", "3");

		ParamHelper.addOrUpdatePair(params, "a", "4=");
		assertEquals("4=", ParamHelper.getParamValue(params, "a"));
		// The expected order shows that the updated pair is moved after "b" rather than kept in
		// place.
		assertArrayEquals(new String[] { "xa", "b", "a" }, ParamHelper.getAllNames(params));

		ParamHelper.removeParamIfExists(params, "xa");
		assertArrayEquals(new String[] { "b", "a" }, ParamHelper.getAllNames(params));
		assertEquals("3", ParamHelper.getParamValue(params, "b"));
	}

	@Test(expected = RuntimeException.class)
	public void addingANameTwiceThrows() {
		// The builder starts with raw "a=1" text, so the duplicate check must parse the existing
		// text, not only track pairs added through addNameValuePair.
		StringBuilder params = new StringBuilder("a=1");
		ParamHelper.addNameValuePair(params, "a", "2");
	}

}
