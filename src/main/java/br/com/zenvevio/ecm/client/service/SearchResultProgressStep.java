package br.com.zenvevio.ecm.client.service;

/**
 * Enum que representa as posiveis etapas percorridas numa execução de uma consulta de expediente e seus documentos.
 * 
 */
public enum SearchResultProgressStep {

	/**
	 * Declaration order is the order of the stages, and size depends on how many constants there
	 * are.
	 */
	QUERYING_PERSISTENCE,
	
	SETTING_DOCUMENTS,
	
	SETTING_METADATA,
	
	SETTING_FILES /* Quando for esta etapa, seta o total de desses itens, para ser utilizado nos logs de progresso. */;	
	
	/**
	 * Number of steps, for example 4 with the current constants. It is computed once so values()
	 * does not copy the array on every call.
	 */
	public final static int size;
	
	static {
		size = SearchResultProgressStep.values().length;
	}
	
}
