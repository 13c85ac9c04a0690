/*
 * Describes a file format as an id, a description, a type and a MIME value, all set once by the
 * constructor. The nested Type and Mime each wrap one string. They compare it without regard to
 * case against plain strings or any object's toString(), so a Type and a Mime holding the same
 * text are equal. Each hashCode lowercases the text so that values which are equal also hash
 * alike.
 */
package br.com.zenvevio.ecm.client.dto.file;

import java.io.Serializable;
import java.util.Locale;

public class DocFileFormato implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    private long id;
    private String desc;
    private Type tipo;
    private Mime mime;

    public DocFileFormato(long id, String desc, Type tipo, Mime mime) {
        super();
        this.id = id;
        this.desc = desc;
        this.tipo = tipo;
        this.mime = mime;
    }

    public long getId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }

    public Type getTipo() {
        return tipo;
    }

    public Mime getMime() {
        return mime;
    }
    
    public static final class Type implements Serializable {
        
        private static final long serialVersionUID = 1L;
        
        private String tipo;

        public Type(String tipo) {
            this.tipo = tipo;
        }

        public String getValue() {
            return this.tipo;
        }

        @Override
        public String toString() {
            return this.tipo;
        }

        /**
         * Case-insensitive match against a String or against any object's toString(), so a Type
         * equals "PDF" and a Mime holding "pdf". Two nulls compare equal, and hashCode ignores case
         * to match.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == null && this.tipo == null) {
                return true;
            } else if (obj == null) {
                return false;
            } else if (this.tipo == null) {
                return false;
            } else {
                if (obj instanceof String) {
                    return ((String) obj).equalsIgnoreCase(this.tipo);
                } else {
                    return this.tipo.equalsIgnoreCase(obj.toString());
                }
            }
        }

        @Override
        public int hashCode() {
            // Lowercasing with Locale.ROOT keeps the hash independent of the default locale; for
            // example "PDF" and "pdf" both hash as "pdf".
            return (this.tipo == null) ? 0 : this.tipo.toLowerCase(Locale.ROOT).hashCode();
        }

    }
    
    public static final class Mime implements Serializable {
        
        private static final long serialVersionUID = 1L;
        
        private String mime;

        public Mime(String mime) {
            this.mime = mime;
        }

        public String getValue() {
            return this.mime;
        }

        @Override
        public String toString() {
            return this.mime;
        }

        /**
         * Follows the same rules as Type.equals. A null value matches only a null argument, so two
         * Mimes that both hold null are not equal. String.equals never accepts a Mime, so
         * "pdf".equals(mime) is false even when mime.equals("pdf") is true.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == null && this.mime == null) {
                return true;
            } else if (obj == null) {
                return false;
            } else if (this.mime == null) {
                return false;
            } else {
                if (obj instanceof String) {
                    return ((String) obj).equalsIgnoreCase(this.mime);
                } else {
                    return this.mime.equalsIgnoreCase(obj.toString());
                }
            }
        }

        @Override
        public int hashCode() {
            // For example, Mime("Application/PDF") and Mime("application/pdf") both hash as
            // "application/pdf", which agrees with their equals result.
            return (this.mime == null) ? 0 : this.mime.toLowerCase(Locale.ROOT).hashCode();
        }

    }

}
