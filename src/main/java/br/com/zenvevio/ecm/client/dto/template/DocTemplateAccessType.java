/*
 * Orders template access kinds by an integer level from 0 to 3 so that two kinds can be compared.
 */
package br.com.zenvevio.ecm.client.dto.template;

public enum DocTemplateAccessType {
	NO_ACCESS(0), LEITURA_MARCA_DAGUA(1), LEITURA(2), EDICAO(3);
	
	private int level;
	
	private DocTemplateAccessType(int level){
		this.level = level;
	}
	
	public int getLevelValue(){
		return level;
	}
	
	/**
	 * The comparison is strict, so LEITURA against LEITURA gives false.
	 */
	public boolean isHigherThan(DocTemplateAccessType type){
		if(this.level > type.getLevelValue()){
			return true;
		}
		return false;
	}

}
