/*
 * Formats a field type can report, plus a mapping from one-letter codes to a format.
 */
package br.com.zenvevio.ecm.client.dto.template;

public enum FieldTypeFormat {

	NUMERO_INTEIRO,
	NUMERO_PONTOFLUT,
	MONETARIO,
	TEXTO,
	TEXTO_LONGO,
	TELEFONE,
	COMBO,
	EMAIL,
	DATA;

	/**
	 * Any unknown code falls back to TEXTO_LONGO, so "X" returns TEXTO_LONGO. A null code throws
	 * NullPointerException from the String switch.
	 */
	public static FieldTypeFormat getByString(String tipoCam) {
		FieldTypeFormat type;
		switch(tipoCam){
			case "T":
				type = TEXTO;
				break;
			case "D":
				type = DATA;
				break;
			case "I":
				type = NUMERO_INTEIRO;
				break;
			case "M":
				type = MONETARIO;
				break;
			case "L":
				type = COMBO;
				break;
			default:
				type = TEXTO_LONGO;
		}

		return type;
	}

}
