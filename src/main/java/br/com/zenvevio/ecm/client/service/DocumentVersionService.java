package br.com.zenvevio.ecm.client.service;

import br.com.zenvevio.ecm.client.dto.document.NextVersion;
import br.com.zenvevio.ecm.client.exception.WrongVersionFormatException;

import java.rmi.RemoteException;

/**
 * Remote interface for version strings. Methods that parse a version throw
 * WrongVersionFormatException on malformed input.
 */
public interface DocumentVersionService extends EcmRmiExportedService {
	
	String getInitialVersion() throws RemoteException;
	
	String getVersionNextMinor(String version) throws WrongVersionFormatException, RemoteException;
	
	String getVersionNextMajor(String version) throws WrongVersionFormatException, RemoteException;
	
	/**
	 * whatNextVersion chooses whether the minor or the major step is the one checked.
	 */
	boolean isNext1Increment(String currentVersion, String nextVersion, NextVersion whatNextVersion) throws WrongVersionFormatException, RemoteException;
	
	/**
	 * Value used as the version of files that are not versioned. isNotApplicable tests for it.
	 */
	String getNotApplicable() throws RemoteException;
	
	/**
	 * Verifica se a versão passada é uma versão de um arquivo que não é versionado.
	 * @param currentVersion
	 * @return True se a versão representa uma versão não aplicável.
	 */
	boolean isNotApplicable(String currentVersion) throws WrongVersionFormatException, RemoteException;
	
	/**
	 * Verifica se a versão passada é uma versão posterior a outra.
	 * @param currentVersion
	 * @param otherVersion
	 * @return True se a versão é posterior à outra.
	 * @throws WrongVersionFormatException
	 */
	boolean isFirstArgALaterVersion(String currentVersion, String otherVersion) throws WrongVersionFormatException, RemoteException;
	
	boolean isSameVersion(String currentVersion, String otherVersion) throws WrongVersionFormatException, RemoteException;

}
