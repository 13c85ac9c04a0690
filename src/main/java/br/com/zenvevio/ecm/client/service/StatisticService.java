/*
 * Remote contract for usage statistics. It counts quantity events and sums transferred bytes for a
 * profile through typed event filters, and reads global totals of templates, documents and
 * checked-out documents. It also measures the space used by files and records new events.
 */
package br.com.zenvevio.ecm.client.service;

import br.com.zenvevio.ecm.client.builder.QuantityStatisticEventBuilder;
import br.com.zenvevio.ecm.client.dto.DataTransferEventType;
import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.QuantityEventType;
import br.com.zenvevio.ecm.client.dto.StatisticEventFilter;

import java.rmi.RemoteException;

public interface StatisticService extends EcmRmiExportedService {

	/**
	 * The filter's type parameter ties each query to its event kind: QuantityEventType here,
	 * DataTransferEventType for getBytesUsed.
	 */
	long countEvents(Profile profile, StatisticEventFilter<QuantityEventType> statisticEventFilter) throws RemoteException;
	
	long getBytesUsed(Profile profile, StatisticEventFilter<DataTransferEventType> statisticEventFilter) throws RemoteException; 
	
	long getTotalNumberOfTemplates() throws RemoteException;
	
	long getTotalNumberOfDocuments() throws RemoteException;
	
	long getTotalCheckedOutDocuments() throws RemoteException;

	long calculateFilesUsedSpace() throws RemoteException;
	
	void registerEvent(QuantityStatisticEventBuilder statisticEventBuilder) throws RemoteException;

}
