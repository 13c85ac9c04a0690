package br.com.zenvevio.ecm.client.service;

import br.com.zenvevio.ecm.client.dto.ConfigKey;
import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.exception.ConfigurationException;

import java.rmi.RemoteException;

/**
 * Remote interface: both methods can fail with RemoteException, which the caller must handle.
 */
public interface ConfigurationService extends EcmRmiExportedService {

	/** {@link ConfigKey} value by key **/
	String getValue(ConfigKey configPropertyKey) throws RemoteException;
	/** Overwrite existing or new {@link ConfigKey} with key and value **/
	void setValue(Profile profile, ConfigKey property, String value) throws RemoteException, ConfigurationException;
	
	
	
}
