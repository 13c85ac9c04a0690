/*
 * Holds footer layout settings: a position, plus prefix, suffix and separator strings. The
 * defaults are centered, empty prefix and suffix, and " / " as the separator.
 */
package br.com.zenvevio.ecm.client.dto.file;

public class PageAndTotalFooter implements PageFooter {

    private static final long serialVersionUID = 1L;
    
    public enum Position {
        CENTER, RIGHT;
    }
    
    /**
     * Changed only through setCenterPosition and setRightPosition, so it is always CENTER or
     * RIGHT.
     */
    private Position pos = Position.CENTER;
    private String preText = "";
    private String postText = "";
    private String separatorText = " / ";
    
    public PageAndTotalFooter() {}

    public void setCenterPosition() {
        this.pos = Position.CENTER;
    }

    public void setRightPosition() {
        this.pos = Position.RIGHT;
    }

    public Position getPos() {
        return pos;
    }

    public String getPreText() {
        return preText;
    }

    public void setPreText(String preText) {
        this.preText = preText;
    }

    public String getPostText() {
        return postText;
    }

    public void setPostText(String postText) {
        this.postText = postText;
    }

    public String getSeparatorText() {
        return separatorText;
    }

    public void setSeparatorText(String separatorText) {
        this.separatorText = separatorText;
    }

}
