/*
 * Two sort directions, ascending and descending.
 */
package br.com.zenvevio.ecm.client.dto;

public enum SortAscOrDesc {
	ASC,
	DESC;
}
