/*
 * Maps each dossier parameter constant to its key string, which both getKey and toString return,
 * so the constant can be used directly where a key string is expected.
 */
package br.com.zenvevio.ecm.client.dto.constants;

public enum DossieParameter {
	
	ID("id"),
	NAME("nome"),
	IDENTIFICADOR("identificador"), 
	DESCRIPTION("descricao"), 
	TEMPLATES("templates"), 
	FIELDS("campos"), 
	FIELD_ID("idCampo"), 
	FIELD_IDENTIFICADOR("identificadorCampo"), 
	FIELD_NAME("nomeCampo"), 
	FIELD_TYPE("tipoCampo"), 
	FIELD_SHOW_ON_RESULTS("resultadoCampo"),
	TEMPLATE_FIELD_ID("idCampoTemplate"), 
	TEMPLATE_ID("idTemplate"),
	TEMPLATE_FIELD_LABEL("labelCampoTemplate"), 
	TEMPLATE_FIELD_TYPE("tipoCampoTemplate"), 
	TEMPLATE("template"), 
	/**
	 * Carries the same key string as TEMPLATES, so both constants print and resolve to an
	 * identical key.
	 */
	TEMPLATE_AND_FIELD_IDS("templates");

	private String key;

	private DossieParameter(String key) {
		this.key = key;
	}

	@Override
	public String toString() {
		return key;
	}
	
	public String getKey() {
		return key;
	}
}
