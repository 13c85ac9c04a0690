/*
 * Holds one update record: an id, an update code, an operation date, a return text and a status.
 * Equality and hashing use only codigoUpdate, so in sets and maps two records with the same code
 * count as one.
 */
package br.com.zenvevio.ecm.client.dto.template;

import java.io.Serializable;
import java.util.Date;

public class Update implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	
	private Integer codigoUpdate;

	private Date dataOperacao;

	private String retorno;
	
	private String status;

	public Update(Long id, Integer codigoUpdate, Date dataOperacao, String retorno, String status) {
		this.id = id;
		this.codigoUpdate = codigoUpdate;
		this.dataOperacao = dataOperacao;
		this.retorno = retorno;
		this.status = status;
	}

	public Long getId() {
		return id;
	}

	public Integer getCodigoUpdate() {
		return codigoUpdate;
	}

	public Date getDataOperacao() {
		return dataOperacao;
	}

	public String getRetorno() {
		return retorno;
	}

	public String getStatus() {
		return status;
	}

	@Override
	public int hashCode() {
		// Only codigoUpdate feeds the hash: code 5 gives 31 * 1 + 5 = 36, and a null code gives
		// 31.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((codigoUpdate == null) ? 0 : codigoUpdate.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Compares exact runtime classes, so a subclass instance is never equal to an Update.
		if (getClass() != obj.getClass())
			return false;
		Update other = (Update) obj;
		// Two records that both have a null code are equal even when their ids differ.
		if (codigoUpdate == null) {
			if (other.codigoUpdate != null)
				return false;
		} else if (!codigoUpdate.equals(other.codigoUpdate))
			return false;
		return true;
	}
	
}
