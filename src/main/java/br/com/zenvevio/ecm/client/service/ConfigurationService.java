package br.com.zenvevio.ecm.client.service;

import br.com.zenvevio.ecm.client.dto.ConfigProperty;
import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.exception.ConfigurationException;

import java.rmi.RemoteException;

/**
 * Remote interface: both methods can fail with RemoteException, which the caller must handle.
 */
public interface ConfigurationService extends EcmRmiExportedService {

	/** {@link ConfigProperty} value by key **/
	String getValue(ConfigProperty configPropertyKey) throws RemoteException;
	/** Overwrite existing or new {@link ConfigProperty} with key and value **/
	void setValue(Profile profile, ConfigProperty property, String value) throws RemoteException, ConfigurationException;
	
	
	
}
