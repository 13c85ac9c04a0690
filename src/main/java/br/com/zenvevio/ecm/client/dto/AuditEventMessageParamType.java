/*
 * Kinds of value an audit event message parameter can carry.
 */
package br.com.zenvevio.ecm.client.dto;

public enum AuditEventMessageParamType {
	STRING,
	NUMBER,
	DATE,
	CURRENCY,
	FILTER_LIST,
	COMBO,
	BPM_LINK,
	DOCUMENT_ID,
	DOCFILE_ID,
	DOCUMENT_VERSION
}
