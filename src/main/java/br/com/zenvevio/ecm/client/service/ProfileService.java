/*
 * Remote contract for finding profiles by name fragment or actor identity, creating or updating
 * them from a ProfileBuilder, and deleting one by actor id.
 */
package br.com.zenvevio.ecm.client.service;

import br.com.zenvevio.ecm.client.builder.ProfileBuilder;
import br.com.zenvevio.ecm.client.dto.Profile;

import java.rmi.RemoteException;
import java.util.List;

public interface ProfileService extends EcmRmiExportedService {

	List<Profile> findProfileByNameLikeIgnoreCase(String nameLike) throws RemoteException;

	Profile findProfileByActorIdentity(String actorIdentity) throws RemoteException;

	Profile createProfileOrGetByActorIdentity(ProfileBuilder builder) throws RemoteException;

	Profile createOrUpdateProfile(ProfileBuilder profile) throws RemoteException;
	
	/**
	 * Reports the outcome as a boolean.
	 */
	boolean deleteProfile(String actorId) throws RemoteException ;
}
