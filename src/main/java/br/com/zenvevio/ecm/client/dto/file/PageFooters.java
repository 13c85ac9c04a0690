/*
 * Static factories that hide the concrete footer classes. Each one picks SimplePNBRFooter,
 * SimplePNCenterFooter or PageAndTotalFooter and sets position or text on it, so callers only name
 * the layout they want.
 */
package br.com.zenvevio.ecm.client.dto.file;

/**
 * <p>
 * Classe Helper para não ser necessário lembrar dos nomes das classes de
 * rodapés(footer), você pode basicamente criar rodapés a partir de uma
 * descrição do formato desejado.
 * </p>
 * 
 * 
 */
public final class PageFooters {

	/**
	 * No footer is represented as null, so callers of these factories must accept a null result.
	 */
	public static PageFooter none() {
		return null;
	}
	
	public static PageFooter simplePageNumberBotomRight() {
		return new SimplePNBRFooter();
	}	

	public static PageFooter simplePageNumberCenter() {
		return new SimplePNCenterFooter();
	}
	
	/**
	 * The pre-text and post-text variants put the given text on one side and an empty string on
	 * the other.
	 */
	public static PageFooter preTextPageNumBottomRight(String text) {
		return new SimplePNBRFooter(text, "");
	}
	
	public static PageFooter postTextPageNumBottomRight(String text) {
		return new SimplePNBRFooter("", text);
	}

	public static PageFooter preTextPageNumCenter(String text) {
		return new SimplePNCenterFooter(text, "");
	}	

	public static PageFooter postTextPageNumCenter(String text) {
		return new SimplePNCenterFooter("", text);
	}	
	
	public static PageFooter slashPageAndTotalCenter(int totalPages) {
		PageAndTotalFooter footer = new PageAndTotalFooter();
		footer.setCenterPosition();
		
		return footer;
	}	

	public static PageFooter slashPageAndTotalRight() {
		PageAndTotalFooter footer = new PageAndTotalFooter();
		footer.setRightPosition();
		
		return footer;
	}	

	/**
	 * Combines the centre position with text placed before the page number and the given separator
	 * text.
	 */
	public static PageFooter preTextSeparatorPageAndTotalCenter(String preText, String separator) {
		PageAndTotalFooter footer = new PageAndTotalFooter();
		footer.setCenterPosition();
		footer.setPreText(preText);
		footer.setSeparatorText(separator);
		
		return footer;
	}	

}
