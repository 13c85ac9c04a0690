/*
 * Builds a DataTransferStatisticEvent from the shared base fields plus a transfer type and byte
 * count, passing all six values to the event constructor in one call.
 */
package br.com.zenvevio.ecm.client.builder;

import br.com.zenvevio.ecm.client.dto.DataTransferEventType;
import br.com.zenvevio.ecm.client.dto.DataTransferStatisticEvent;

public class DataTransferStatisticEventBuilder extends AbstractStatisticEventBuilder<DataTransferStatisticEventBuilder, DataTransferStatisticEvent> {
    private static final long serialVersionUID = -4962264791801674107L;
    
    private DataTransferEventType type;
    /**
     * Because this is a primitive, it stays 0 unless setBytes is called, whereas an unset type
     * stays null.
     */
    private long bytes;
    
    public DataTransferStatisticEventBuilder setType(DataTransferEventType type) {
        this.type = type;
        return this;
    }
    
    public DataTransferStatisticEventBuilder setBytes(long bytes) {
        this.bytes = bytes;
        return this;
    }
    
    @Override
    public DataTransferStatisticEvent build() {
        return new DataTransferStatisticEvent(this.id, this.actorIdentity, this.eventCreation, this.durationInMillis, type, bytes);
    }

}
