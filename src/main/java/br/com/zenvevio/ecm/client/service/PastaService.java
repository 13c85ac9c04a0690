/*
 * Remote contract for pastas: counting and listing them by author, name, parent or root flag, and
 * fetching one by id. It also creates, deletes, renames or sets public read-only on a pasta on
 * behalf of a profile. The changing methods declare NotAuthorizedException, so the given profile
 * can be refused. Lookups and counts by id or parent id take no profile.
 */
package br.com.zenvevio.ecm.client.service;

import br.com.zenvevio.ecm.client.builder.document.PastaBuilder;
import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.document.Pasta;
import br.com.zenvevio.ecm.client.exception.NotAuthorizedException;

import java.rmi.RemoteException;
import java.util.List;

public interface PastaService extends EcmRmiExportedService {
	
	long countPastas(Profile profile) throws RemoteException;

	List<Pasta> getPastasByAuthor(Profile profile) throws RemoteException;

	List<Pasta> getPastasByName(Profile profile, String name) throws RemoteException;
	
	List<Pasta> getPastasByNameLike(Profile profile, String name) throws RemoteException;
	
	Pasta getPastaById(Pasta.PastaId pastaId) throws RemoteException;

	/**
	 * Returns only the new pasta's id, so a caller needing the object must then call getPastaById.
	 */
	Pasta.PastaId createPasta(Profile profile, PastaBuilder pastaBuilder) throws NotAuthorizedException, RemoteException ;

	boolean deletePasta(Profile profile, Pasta.PastaId pastaId) throws NotAuthorizedException, RemoteException;

	void renamePasta(Profile profile, Pasta.PastaId pastaId, String newName) throws NotAuthorizedException, RemoteException;

	List<Pasta> getPastaByParentId(Pasta.PastaId parentId) throws RemoteException;

	/**
	 * The root flag selects which of the profile's pastas are listed; countPastaByRoot takes the
	 * same pair.
	 */
	List<Pasta> getPastaByRoot(Profile profile, boolean root) throws RemoteException;

	long countByParentId(Pasta.PastaId parentId) throws RemoteException;

	long countPastaByRoot(Profile profile, boolean root) throws RemoteException;	
	
	void setPublicReadOnly(Profile profile, Pasta.PastaId pastaId, boolean publicReadOnly) throws NotAuthorizedException, RemoteException;

}
