/*
 * Empty marker type that event-type enums such as QuantityEventType implement.
 */
package br.com.zenvevio.ecm.client.dto;

public interface EventType {

}
