/*
 * Collects the parts of a DigitalSignature through chained setters, each of which stores one value
 * and returns the same builder. build then passes all the values to the DigitalSignature
 * constructor in one call. The creation time defaults to the moment the builder is constructed, so
 * setCreated is optional. Any other field that is never set is passed as null.
 */
package br.com.zenvevio.ecm.client.builder.file;

import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.file.DigitalSignature;
import br.com.zenvevio.ecm.client.dto.file.DigitalSignature.DigestAlgorithms;
import br.com.zenvevio.ecm.client.dto.file.DigitalSignature.DigitalSignatureId;
import br.com.zenvevio.ecm.client.dto.file.DigitalSignature.EncryptedDigest;
import br.com.zenvevio.ecm.client.dto.file.DocFile;
import br.com.zenvevio.ecm.client.dto.file.DocFile.DocFileId;

import java.io.Serializable;
import java.util.Calendar;

public class DigitalSignatureBuilder implements Serializable {

    private static final long serialVersionUID = -3062549858470863527L;

    private DigitalSignatureId id;
    private EncryptedDigest encryptedDigest;
    private Profile owner;
    private DocFileId docFileId;
    private Calendar created;

    public DigitalSignatureBuilder() {
        // The timestamp is taken here, not in build, so a builder that is kept and built later
        // still carries its construction time unless setCreated replaces it.
        created = Calendar.getInstance();
    }

    public DigitalSignatureBuilder setId(DigitalSignatureId id) {
        this.id = id;
        return this;
    }

    public DigitalSignatureBuilder setEncryptedDigest(EncryptedDigest encryptedDigest) {
        this.encryptedDigest = encryptedDigest;
        return this;
    }

    /**
     * Wraps the raw hash bytes and algorithm in a new EncryptedDigest, replacing any digest set
     * earlier by either overload.
     */
    public DigitalSignatureBuilder setEncryptedDigest(byte[] encryptedHash, DigestAlgorithms alg) {
        this.encryptedDigest = new EncryptedDigest(encryptedHash, alg);
        return this;
    }

    public DigitalSignatureBuilder setOwner(Profile owner) {
        this.owner = owner;
        return this;
    }

    public DigitalSignatureBuilder setDocFileId(DocFile.DocFileId docFileId) {
        this.docFileId = docFileId;
        return this;
    }

    public DigitalSignatureBuilder setCreated(Calendar created) {
        this.created = created;
        return this;
    }

    /**
     * Each call makes a new DigitalSignature from the current fields, so repeated calls yield
     * separate objects with the same values.
     */
    public DigitalSignature build() {
        return new DigitalSignature(id, encryptedDigest, owner, docFileId, created);
    }

}
