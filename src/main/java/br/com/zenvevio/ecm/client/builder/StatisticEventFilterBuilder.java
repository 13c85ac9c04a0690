/*
 * Builds a StatisticEventFilter for one event type T, a date range and an actor identity. All
 * three go straight into the filter's constructor, and any unset one is null.
 */
package br.com.zenvevio.ecm.client.builder;

import br.com.zenvevio.ecm.client.dto.DateRange;
import br.com.zenvevio.ecm.client.dto.EventType;
import br.com.zenvevio.ecm.client.dto.StatisticEventFilter;

import java.io.Serializable;

public class StatisticEventFilterBuilder<T extends EventType> implements Serializable {

    private static final long serialVersionUID = 7696377872333386839L;

    private DateRange range;
    private T type;
    private String actorIdentity;

    public StatisticEventFilterBuilder<T> setRange(DateRange range) {
        this.range = range;
        return this;
    }

    /**
     * Stores the DateRange from DateRange.getInstace() and returns it instead of this, so the
     * caller fills in the range afterwards. getRange hands back that same stored reference.
     */
    public DateRange setNewRange() {
        range = DateRange.getInstace();
        return range;
    }

    public DateRange getRange() {
        return range;
    }

    public StatisticEventFilterBuilder<T> setType(T type) {
        this.type = type;
        return this;
    }

    public StatisticEventFilterBuilder<T> setActorIdentity(String actorIdentity) {
        this.actorIdentity = actorIdentity;
        return this;
    }

    public StatisticEventFilter<T> build() {
        return new StatisticEventFilter<T>(range, type, actorIdentity);
    }

}
