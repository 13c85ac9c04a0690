/*
 * Collects the id, description, type and MIME values for a DocFileFormato through chained setters,
 * and build passes them to its constructor. Type and MIME can be given as wrapper objects or as
 * plain strings, which get wrapped. Whichever setter runs last for a field wins.
 */
package br.com.zenvevio.ecm.client.builder.file;

import br.com.zenvevio.ecm.client.dto.file.DocFileFormato;

import java.io.Serializable;

public class DocFileFormatoBuilder implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stays 0 if setId is never called, while the unset reference fields stay null.
     */
    private long id;
    private String desc;
    private DocFileFormato.Type tipo;
    private DocFileFormato.Mime mime;
    
    public DocFileFormatoBuilder setId(long id){
        this.id = id;
        return this;
    }

    public DocFileFormatoBuilder setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public DocFileFormatoBuilder setTipo(DocFileFormato.Type tipo) {
        this.tipo = tipo;
        return this;
    }

    public DocFileFormatoBuilder setMime(DocFileFormato.Mime mime) {
        this.mime = mime;
        return this;
    }

    /**
     * Overwrites any Type given through setTipo, and setMimeValue does the same for Mime.
     */
    public DocFileFormatoBuilder setTipoValue(String tipo) {
        this.tipo = new DocFileFormato.Type(tipo);
        return this;
    }

    public DocFileFormatoBuilder setMimeValue(String mime) {
        this.mime = new DocFileFormato.Mime(mime);
        return this;
    }

    public DocFileFormato build() {
        return new DocFileFormato(id, desc, tipo, mime);
    }

}
