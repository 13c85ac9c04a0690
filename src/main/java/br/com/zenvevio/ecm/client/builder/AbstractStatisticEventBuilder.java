/*
 * Base for chained builders of statistic events: it holds the fields every event shares, each
 * setter returns the builder as T so calls can chain, and subclasses read these protected fields
 * in build().
 */
package br.com.zenvevio.ecm.client.builder;

import br.com.zenvevio.ecm.client.dto.StatisticEvent;

import java.io.Serializable;
import java.util.Calendar;

public abstract class AbstractStatisticEventBuilder<T, S extends StatisticEvent> implements Serializable {
    private static final long serialVersionUID = -6800946426071473646L;

    protected long id;
    protected String actorIdentity;
    /**
     * Defaults to when the builder was constructed, not when build() runs.
     */
    protected Calendar eventCreation = Calendar.getInstance();
    protected Long durationInMillis;

    public T setId(long id) {
        this.id = id;
        // This unchecked cast is correct only when T is the subclass's own type.
        return (T) this;
    }

    public T setActorIdentity(String actorIdentity) {
        this.actorIdentity = actorIdentity;
        return (T) this;
    }

    public T setEventCreation(Calendar eventCreation) {
        this.eventCreation = eventCreation;
        return (T) this;
    }

    public T setDurationInMillis(Long durationInMillis) {
        this.durationInMillis = durationInMillis;
        return (T) this;
    }

    public abstract S build();

}
