/*
 * Collects the signee, the document and file to sign, the creation time, key, state, params and
 * stamp messages for a signing action, and makes a SignActionToken from them in build. The state
 * starts as CREATED_TOKEN unless setState changes it, and the stamp messages build up in one list
 * that both message methods append to.
 */
package br.com.zenvevio.ecm.client.builder;

import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.SignActionState;
import br.com.zenvevio.ecm.client.dto.SignActionToken;
import br.com.zenvevio.ecm.client.dto.document.Document;
import br.com.zenvevio.ecm.client.dto.file.DocFile;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class SignActionTokenBuilder implements Serializable {
	
	private static final long serialVersionUID = -5875353119116593126L;

	private Profile signee;
	
	private Document documentToSign;

	private DocFile fileToSign;
	
	private Calendar creation;
	
	private String key;
	
	private SignActionState state = SignActionState.CREATED_TOKEN;
	
	private String params;
	
	private List<String> signMessageToStamp = new ArrayList<>();
	
	/**
	 * Despite the name, this appends the whole array to messages already added instead of
	 * replacing them, keeping their order.
	 */
	public SignActionTokenBuilder setAllSignMessageToStamp(String[] msgs){
		signMessageToStamp.addAll(Arrays.asList(msgs));
		return this;
	}
	
	public SignActionTokenBuilder setSignee(Profile signee) {
		this.signee = signee;
		return this;
	}

	public SignActionTokenBuilder setDocumentToSign(Document documentToSign) {
		this.documentToSign = documentToSign;
		return this;
	}

	public SignActionTokenBuilder setFileToSign(DocFile fileToSign) {
		this.fileToSign = fileToSign;
		return this;
	}

	public SignActionTokenBuilder setState(SignActionState state) {
		this.state = state;
		return this;
	}

	public SignActionTokenBuilder setCreation(Calendar creation) {
		this.creation = creation;
		return this;
	}

	public SignActionTokenBuilder setKey(String key) {
		this.key = key;
		return this;
	}

	public SignActionTokenBuilder setParams(String params) {
		this.params = params;
		return this;
	}
	
	public SignActionTokenBuilder addSignMessageToStamp(String msg){
		signMessageToStamp.add(msg);
		return this;
	}

	/**
	 * The messages are copied into a new array sized to the list, in insertion order.
	 */
	public SignActionToken build(){
		return new SignActionToken(signee, documentToSign, fileToSign, creation, key, state, params, 
				signMessageToStamp.toArray(new String[signMessageToStamp.size()]));
	}
}
