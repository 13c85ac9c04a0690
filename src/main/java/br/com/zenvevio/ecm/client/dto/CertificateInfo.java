/*
 * Holds a certificate's subject, alias and validity period, all set by the constructor. The
 * getters return the same Calendar instances, so a caller that changes one also changes this
 * object.
 */
package br.com.zenvevio.ecm.client.dto;

import java.util.Calendar;

public class CertificateInfo {

	private String issuedTo;
	private String alias;
	private Calendar validFrom;
	private Calendar validTo;

	public CertificateInfo(String issuedTo, String alias, Calendar validFrom, Calendar validTo) {
		super();
		this.issuedTo = issuedTo;
		this.alias = alias;
		this.validFrom = validFrom;
		this.validTo = validTo;
	}

	public String getIssuedTo() {
		return issuedTo;
	}

	public String getAlias() {
		return alias;
	}

	public Calendar getValidFrom() {
		return validFrom;
	}

	public Calendar getValidTo() {
		return validTo;
	}

}
