package br.com.zenvevio.ecm.client.service;

import java.io.Serializable;

/**
 * Key of a report run, sent to the search and later to getReportInfo; equality and hash use only
 * the key string, so the copy that crossed RMI matches the original.
 */
public class ReportHandlerKey implements Serializable {

	private static final long serialVersionUID = 1L;

	private String key;

	/**
	 * key may be null; two keys holding null are equal and hash alike.
	 */
	public ReportHandlerKey(String key) {
		this.key = key;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null key hashes as 0, matching the null branch in equals.
		result = prime * result + ((key == null) ? 0 : key.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ReportHandlerKey other = (ReportHandlerKey) obj;
		if (key == null) {
			if (other.key != null)
				return false;
		} else if (!key.equals(other.key))
			return false;
		return true;
	}

}
