/*
 * Marks a data transfer as inbound or outbound for statistic events.
 */
package br.com.zenvevio.ecm.client.dto;

public enum DataTransferEventType implements EventType{
	INBOUND, OUTBOUND
}
