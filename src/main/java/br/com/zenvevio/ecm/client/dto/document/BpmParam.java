/*
 * Names the process parameters that can be read from a lock.
 */
package br.com.zenvevio.ecm.client.dto.document;

public enum BpmParam {
	
	CODIGO_PROCESSO, CODIGO_ETAPA, CODIGO_CICLO, CODIGO_CAMPO, DOC_VERSION,
	
	GRID_ID, GRID_ROW_INDEX

}
