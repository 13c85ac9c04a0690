/*
 * Keeps name=value pairs in one StringBuilder, separated by ';', as in "a=1;b=2". In values, '#',
 * ';' and '=' are escaped as "#0", "#1" and "#2", so a value may hold any of them. Names are
 * written as given. Each lookup splits the whole string again, and a removal rebuilds the string
 * from the remaining pairs and writes it back into the caller's builder.
 */
package br.com.zenvevio.ecm.common.version;

import java.util.ArrayList;
import java.util.List;

public class ParamHelper {

	private static final String EQUALS_CHAR = "=";
	private static final String PAIR_SEPARATOR = ";";

	/**
	 * '#' must be escaped first, or the '#' added by the later replacements would be escaped
	 * again; "a;b#" becomes "a#1b#0".
	 */
	private static String encodeParam(String raw) {
		return raw
				.replaceAll("#", "#0")
				.replaceAll("\\;", "#1")
				.replaceAll("\\=", "#2");
	}

	/**
	 * "#0" is undone last, so an escaped literal such as "#01" decodes back to "#1" and not to
	 * ";".
	 */
	private static String decodeParam(String enc) {
		return enc
				.replaceAll("#2", "=")
				.replaceAll("#1", ";")
				.replaceAll("#0", "#");
	}

	/**
	 * Only the value is encoded, so the name should hold no ';' or '='.
	 */
	public static String buildParamValuePair(String name, String value) {
		return name + EQUALS_CHAR + encodeParam(value);
	}

	private static String[] splitPairs(StringBuilder params) {
		// A negative limit keeps trailing empty strings, so "a=1;" gives ["a=1", ""].
		return params.toString().split("\\;",-2);
	}

	public static String getParamValue(StringBuilder params, String name) {

		if ( params!=null ) {
			String[] nameValuePairs = splitPairs(params);

			for ( String pair : nameValuePairs ) {
				String[] parts = pair.split("\\=",-2);
				// Any pair without exactly one '=' ends the search with null, just as a missing
				// name does.
				if ( parts.length != 2 ) {
					return null;
				} else {
					// The first pair with a matching name wins.
					if (parts[0].equals(name)) return decodeParam(parts[1]);
				}
			}
		}
		return null;
	}

	public static String[] getAllNames(StringBuilder params) {

		List<String> list = new ArrayList<String>();

		// An empty builder gives an empty array, because "" would split into one malformed pair.
		if ( params!=null && params.length()>0 ) {

			String[] nameValuePairs = splitPairs(params);

			for ( String pair : nameValuePairs ) {
				String[] parts = pair.split("\\=",-2);
				if ( parts.length != 2 ) {
					// One malformed pair makes the whole result null.
					return null;
				} else {
					list.add(parts[0]);
				}
			}
		}
		return list.toArray(new String[list.size()]);
	}

	public static void addNameValuePair(StringBuilder params, String name, String value) {
		
		if ( params==null ) return;
		
		// Validando parâmetros
		if ( name==null )  {
			throw new RuntimeException("Name must not be null");
		}
		if ( containsName(params, name) ) {
			throw new RuntimeException("String already have '" + name + "', cannot add duplicated (use addOrUpdatePair). Params: [" + params.toString() + "]");
		} else {
			if ( value==null ) {
				// A null value is stored as "name=".
				value = "";
			}
			if ( !(params.toString().isEmpty()))  {
				params.append(PAIR_SEPARATOR);
			}
			params.append(buildParamValuePair(name,value));
		}
	}

	public static boolean containsName(StringBuilder params, String name) {
		if (name==null)  {
			throw new RuntimeException("Name must not be null");
		}
		String key = name + EQUALS_CHAR;
		// A match counts only at the start of a pair; for name "b" in "ab=1;b=2", the match at 1
		// is skipped and the one at 5 returns true.
		int idx = params.indexOf(key);
		while ( idx!=-1 ) {
			// só conta se a chave começa um par (início ou após o separador)
			if ( idx==0 || params.charAt(idx-1)==';' ) {
				// achou. Já existe
				return true;
				// Já existe, não pode colocar repetido (usar o addOrUpdatePair)
			}
			idx = params.indexOf(key, idx+1);
		}
		return false;
	}

	public static void addOrUpdatePair(StringBuilder params, String name, String value) {
		
		if ( params==null ) return;
		
		// Validando parâmetros
		if ( name==null )  {
			throw new RuntimeException("Name must not be null");
		}
		// An update is a removal and then an append, so the updated pair moves to the end.
		removeParamIfExists(params, name);
		if ( value==null ) {
			value = "";
		}
		addNameValuePair(params, name, value);
	}

	public static void removeParamIfExists(StringBuilder params, String name) {
		
		if ( params==null ) return;
		
		if ( name==null )  {
			throw new RuntimeException("Name must not be null");
		}
		if ( containsName(params, name)) {
			// Remover para depois adicionar o novo
			// Dá trabalho remover, melhor remontar
			String[] allNames = getAllNames(params);
			StringBuilder result = new StringBuilder();
			String currentVal;
			for ( String n : allNames ) {
				if (!name.equals(n)) {
					currentVal = getParamValue(params,n);
					addNameValuePair(result, n, currentVal);
				}
			}
			// Jogando resultado em params
			params.replace(0,params.length(),result.toString());
		}
	}

}
