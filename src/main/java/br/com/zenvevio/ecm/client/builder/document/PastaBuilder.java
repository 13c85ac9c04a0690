/*
 * Assembles Pasta values through chained setters and one build call. The author slot holds either
 * a finished Profile or a ProfileBuilder, and build resolves a builder at that moment. Because of
 * this, changes made to a builder returned by setAuthorBuilderByActorIdentity still count if they
 * happen before build.
 */
package br.com.zenvevio.ecm.client.builder.document;

import br.com.zenvevio.ecm.client.builder.ProfileBuilder;
import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.document.Pasta;
import br.com.zenvevio.ecm.client.dto.document.Pasta.PastaId;

import java.io.Serializable;

public class PastaBuilder implements Serializable {
    private static final long serialVersionUID = -283571L;
    
    private Pasta.PastaId id;
    private String name;
    private String desc;
    private PastaId parentId;
    private boolean root;
    /**
     * Typed as Object because it holds either a Profile or a ProfileBuilder.
     */
    private Object author;
    private boolean publicReadOnly;
    
    
    public PastaBuilder() {
        // Root defaults to true, and setting a parent id does not clear it, so a child needs
        // setRoot(false).
        this.root = true;
    }
    
    public PastaBuilder setIdValue(long id) {
        this.id = new PastaId(id);
        return this;
    }
    
    public PastaBuilder setId(PastaId id) {
        this.id = id;
        return this;
    }
    
    public PastaBuilder setPublicReadOnly(boolean publicReadOnly) {
        this.publicReadOnly = publicReadOnly;
        return this;
    }

    public PastaBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public PastaBuilder setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public PastaBuilder setParentId(PastaId parentId) {
        this.parentId = parentId;
        return this;
    }
    
    public PastaBuilder setParentIdValue(long parentId) {
        this.parentId = new PastaId(parentId);
        return this;
    }
    
    public PastaBuilder setRoot(boolean root) {
        this.root = root;
        return this;
    }

    public PastaBuilder setAuthor(Profile author) {
        this.author = author;
        return this;
    }
    
    /**
     * Returns the new ProfileBuilder rather than this, so further chained calls configure the
     * author, not the Pasta.
     */
    public ProfileBuilder setAuthorBuilderByActorIdentity(String id) {
        ProfileBuilder b = new ProfileBuilder().setActorIdentity(id);
        this.author = b;
        return b;
    }
    
    public Pasta build() {
    	Profile pro;
    	// If no author was set, the field is null and the cast below passes null to Pasta.
    	if (this.author instanceof ProfileBuilder) {
    		pro = ((ProfileBuilder) this.author).build();
    	} else {
    		pro = (Profile) this.author;
    	}
    	
        return new Pasta(this.id, this.name, this.desc, this.parentId, this.root, this.publicReadOnly, pro);
    }
    
}
