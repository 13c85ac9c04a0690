/*
 * Builds a QuantityStatisticEvent by adding a quantity event type to the statistic-event fields it
 * shares with its parent builder.
 */
package br.com.zenvevio.ecm.client.builder;

import br.com.zenvevio.ecm.client.dto.QuantityEventType;
import br.com.zenvevio.ecm.client.dto.QuantityStatisticEvent;

public class QuantityStatisticEventBuilder extends AbstractStatisticEventBuilder<QuantityStatisticEventBuilder, QuantityStatisticEvent> {

    private static final long serialVersionUID = 7234036823971092923L;

    private QuantityEventType type;

    public QuantityStatisticEventBuilder setType(QuantityEventType type) {
        this.type = type;
        return this;
    }

    @Override
    public QuantityStatisticEvent build() {
        // id, actorIdentity, eventCreation and durationInMillis come from the parent class. type
        // is null if setType was never called.
        return new QuantityStatisticEvent(id, actorIdentity, eventCreation, durationInMillis, type);
    }
}
