/*
 * Remote interface through which a client reads the server's version and asks whether older client
 * versions remain compatible.
 */
package br.com.zenvevio.ecm.client.service;

import java.rmi.RemoteException;

public interface EcmInternalService extends EcmRmiExportedService {

	String getServerVersion() throws RemoteException;

	boolean isClientPreviousVersionCompatible() throws RemoteException;

}
