/*
 * Immutable record of one signature on a stored file, set once through the constructor and read
 * through getters. It ties an id, the signing profile, the signed file's id and a creation time to
 * an EncryptedDigest. That digest pairs the encrypted hash bytes with the DigestAlgorithms value
 * naming the hash used.
 */
package br.com.zenvevio.ecm.client.dto.file;

import br.com.zenvevio.ecm.client.dto.AbstractPersistenceLongId;
import br.com.zenvevio.ecm.client.dto.Profile;

import java.io.Serializable;
import java.util.Calendar;

public class DigitalSignature implements Serializable {

	private static final long serialVersionUID = -2760456550356170592L;
	
	private DigitalSignatureId id;
	private EncryptedDigest encryptedDigest;
	private Profile owner;
	private DocFile.DocFileId docFileId;
	private Calendar created;
	
	public DigitalSignature(DigitalSignatureId id, EncryptedDigest encryptedDigest, Profile owner, DocFile.DocFileId docFileId, Calendar created) {
		this.id = id;
		this.encryptedDigest = encryptedDigest;
		this.owner = owner;
		this.docFileId = docFileId;
		this.created = created;
	}
	
	public DigitalSignatureId getId() {
		return id;
	}
	
	public Profile getOwner() {
		return owner;
	}
	
	public DocFile.DocFileId getDocFileId() {
		return docFileId;
	}
	
	public Calendar getCreated() {
		return created;
	}

	public EncryptedDigest getEncryptedDigest() {
		return encryptedDigest;
	}
	
	/**
	 * Binds the encrypted hash bytes to the algorithm that produced them; both are fixed at
	 * construction and have no setters.
	 */
	public static class EncryptedDigest implements Serializable {

		private static final long serialVersionUID = -8685030914001577822L;
		
		private byte[] encryptedHash;
		private DigestAlgorithms algorithm;
		
		public EncryptedDigest(byte[] encryptedHash, DigestAlgorithms algorithm) {
			this.encryptedHash = encryptedHash;
			this.algorithm = algorithm;
		}

		public byte[] getEncryptedHash() {
			return encryptedHash;
		}
		
		public DigestAlgorithms getAlgorithm() {
			return algorithm;
		}
	}
	
	/**
	 * Each constant carries the name that getAlgorithmName returns, which can differ from the
	 * constant's own name: SHA256 yields "SHA-256", while DEFAULT yields "SHA1".
	 */
	public static enum DigestAlgorithms {
		DEFAULT("SHA1"),
		MD5("MD5"),
		MD2("MD2"),
		SHA1("SHA-1"),
		SHA224("SHA-224"),
        SHA256("SHA-256"),
        SHA384("SHA-384"),
        SHA512("SHA-512"),
        RIPEMD160("RIPEMD160"),
        RIPEMD128("RIPEMD128"),
        RIPEMD256("RIPEMD256"),
        GOST3411("GOST3411");
		
		private String algName;
		
		private DigestAlgorithms(String name) {
			this.algName = name;
		}
		
		public String getAlgorithmName() {
			return this.algName;
		}
	}

	public static class DigitalSignatureId extends AbstractPersistenceLongId {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * Builds an id carrying the inherited NOT_PERSISTED marker, for a signature that has not
		 * yet been stored.
		 */
		public static DigitalSignatureId createNotPersisted() {
            return new DigitalSignatureId(NOT_PERSISTED);
        }

        public DigitalSignatureId(long id) {
            super(id);
		}

        @Override
        public String toString() {
        	return "DigitalSignatureId [id=" + id + "]";
        }
		
	}

	/**
	 * Lists only id, owner and docFileId; the digest and the creation time are left out of the
	 * text.
	 */
	@Override
	public String toString() {
		return "DigitalSignature [id=" + id + ", owner=" + owner
				+ ", docFileId=" + docFileId + "]";
	}
	
}
