/*
 * Static factories that return a newly created builder for quantity or data-transfer statistic
 * events on each call.
 */
package br.com.zenvevio.ecm.client.builder;

public class StatisticEvents {
    
    public static QuantityStatisticEventBuilder getQuantityBuilderInstance() {
        return new QuantityStatisticEventBuilder();
    }
    
    public static DataTransferStatisticEventBuilder getDataTransferBuilderInstance() {
        return new  DataTransferStatisticEventBuilder();
    }
}
