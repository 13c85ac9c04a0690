/*
 * Kinds of countable operations, used as the type of a QuantityStatisticEvent.
 */
package br.com.zenvevio.ecm.client.dto;

public enum QuantityEventType implements EventType{

	VIEW, DOWNLOAD, SEARCH, CHECK_OUT, CHECK_IN, CREATE_DOCUMENT, CREATE_RENDITION;
	
}
