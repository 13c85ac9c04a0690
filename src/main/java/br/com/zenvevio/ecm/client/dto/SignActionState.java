/*
 * States a signing token can be in, including canceled.
 */
package br.com.zenvevio.ecm.client.dto;

public enum SignActionState {
	
	CREATED_TOKEN(),
	
	DOWNLOADED_FILE(),

	UPLOADED_SIGNED(),
	
	CANCELED();
}
