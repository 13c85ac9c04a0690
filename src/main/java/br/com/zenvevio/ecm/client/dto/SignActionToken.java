/*
 * Binds a signing request together: the signee, the document and file to sign, creation time, a
 * key, the current SignActionState, a params string and the messages to stamp. Every field is set
 * once in the constructor and there are no setters, so moving to another state means building a
 * new token.
 */
package br.com.zenvevio.ecm.client.dto;

import br.com.zenvevio.ecm.client.dto.document.Document;
import br.com.zenvevio.ecm.client.dto.file.DocFile;

import java.io.Serializable;
import java.util.Calendar;

public class SignActionToken implements Serializable{
	
	private static final long serialVersionUID = 5338320802108529701L;
	
	private Profile signee;
	private Document documentToSign;
	private DocFile fileToSign;
	private Calendar creation; 
	private String key;
	private SignActionState state;
 	private String params;
 	private String [] signMessageToStamp;
	public SignActionToken(Profile signee, Document documentToSign, DocFile fileToSign, Calendar creation, String key,
			SignActionState state, String params, String [] signMessageToStamp ) {
		super();
		this.signee = signee;
		this.documentToSign = documentToSign;
		this.fileToSign = fileToSign;
		this.creation = creation;
		this.key = key;
		this.state = state;
		this.params = params;
		// A null message array becomes an empty one, so getSignMessageToStamp never returns null
		// and callers can loop without checking.
		this.signMessageToStamp = (signMessageToStamp == null ) 
				? new String[0] : signMessageToStamp;
	}
	public SignActionState getState() {
		return state;
	}
	public Profile getSignee() {
		return signee;
	}
	public Document getDocumentToSign() {
		return documentToSign;
	}
	public DocFile getFileToSign() {
		return fileToSign;
	}
	public Calendar getCreation() {
		return creation;
	}
	public String getKey() {
		return key;
	}
	public String getParams() {
		return params;
	}
	public String[] getSignMessageToStamp() {
		return signMessageToStamp;
	}
 	
 	
}
