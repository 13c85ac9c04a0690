/*
 * Serializable query value that bundles a date range, an event type of the generic type T and an
 * actor identity string. The constructor sets all three once, and there are no setters, so callers
 * only read them back through the getters. toString prints all three, which helps when logging a
 * filter.
 */
package br.com.zenvevio.ecm.client.dto;

import java.io.Serializable;

public class StatisticEventFilter<T extends EventType> implements Serializable {

    private static final long serialVersionUID = 6505494434614237367L;
    private DateRange range;
    private T type;
    private String actorIdentity;

    /**
     * No argument is checked, so null values are stored as they are and show up as "null" in
     * toString.
     */
    public StatisticEventFilter(DateRange range, T type, String actorIdentity) {
        this.range = range;
        this.type = type;
        this.actorIdentity = actorIdentity;
    }

    public DateRange getRange() {
        return range;
    }

    public T getType() {
        return type;
    }

    public String getActorIdentity() {
        return actorIdentity;
    }

    @Override
    public String toString() {
        return "StatisticEventFilter [range=" + range 
             + ", type=" + type + ", actorIdentity=" + actorIdentity + "]";
    }

}
