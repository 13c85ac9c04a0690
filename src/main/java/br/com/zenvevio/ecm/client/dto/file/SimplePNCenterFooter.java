package br.com.zenvevio.ecm.client.dto.file;

/**
 * Footer that prints the page number at the bottom centre, between preText and postText.
 */
public class SimplePNCenterFooter implements PageFooter {

    private static final long serialVersionUID = 1L;

    /**
     * Both default to empty strings; the two-argument constructor stores whatever it gets, null
     * included.
     */
    private String preText = "";
    private String postText = "";

    public SimplePNCenterFooter() {}

    public SimplePNCenterFooter(String preText, String postText) {
        this.preText = preText;
        this.postText = postText;
    }

    public String getPreText() {
        return preText;
    }

    public String getPostText() {
        return postText;
    }

}
