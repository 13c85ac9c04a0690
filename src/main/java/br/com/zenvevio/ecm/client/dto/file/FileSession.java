/*
 * Pairs a session identifier with the id of one file and whether that session reads or writes it;
 * all three values are fixed at construction.
 */
package br.com.zenvevio.ecm.client.dto.file;

import java.io.Serializable;

public class FileSession implements Serializable {

	private static final long serialVersionUID = 8408705499206610262L;
	
	private String sessionId;
	private DocFile.DocFileId docFileId;
	private AccessType accessType;
	
	public FileSession(String sessionId, DocFile.DocFileId docFileId, AccessType accessType) {
		this.sessionId = sessionId;
		this.docFileId = docFileId;
		this.accessType = accessType;
	}

	public String getSessionId() {
		return sessionId;
	}
	
	public DocFile.DocFileId getDocFileId() {
		return docFileId;
	}
	
	public AccessType getAccessType() {
		return accessType;
	}
	
	
	/**
	 * Holds exactly two modes, READ and WRITE, chosen per session.
	 */
	public static enum AccessType implements Serializable {
		READ,
		WRITE;
	}
	
}
