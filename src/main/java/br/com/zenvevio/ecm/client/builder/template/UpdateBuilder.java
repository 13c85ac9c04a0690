/*
 * Holds the values of an Update record and creates it in build(); the setters return void, so
 * calls cannot be chained.
 */
package br.com.zenvevio.ecm.client.builder.template;

import br.com.zenvevio.ecm.client.dto.template.Update;

import java.io.Serializable;
import java.util.Date;

public class UpdateBuilder implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private Integer codigoUpdate;
	private Date dataOperacao;
	private String retorno;
	/**
	 * Status starts as "SUCESSO" and stays that unless setStatus is called; every other field
	 * starts null.
	 */
	private String status = "SUCESSO";

	public UpdateBuilder() {

	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setCodigoUpdate(Integer codigoUpdate) {
		this.codigoUpdate = codigoUpdate;
	}

	public void setDataOperacao(Date dataOperacao) {
		this.dataOperacao = dataOperacao;
	}

	public void setRetorno(String retorno) {
		this.retorno = retorno;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Update build() {
		// Passes the current values, nulls included, straight to the Update constructor.
		return new Update(id, codigoUpdate, dataOperacao, retorno, status);
	}

}
