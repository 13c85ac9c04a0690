/*
 * Remote operations, each able to throw RemoteException, through which a client starts and records
 * database migration steps; six of the eight return a String when they finish.
 */
package br.com.zenvevio.ecm.client.service;

import br.com.zenvevio.ecm.client.builder.template.UpdateBuilder;

import java.rmi.RemoteException;
import java.util.Map;
import java.util.Set;

/**
 * Service for migration of database.
 */
public interface UpdateService extends EcmRmiExportedService {

    void inciarUpdate() throws RemoteException;

    void saveNewUpdate(UpdateBuilder updateBuilder) throws RemoteException;

    String normalizaDocumentFormatNaTabelaPdocfile()  throws RemoteException;

    /**
     * Unlike the other normalization steps, this one needs caller-supplied input: a map from Long
     * keys to sets of strings.
     */
    String normalizaReferenciaCodTemplate(final Map<Long, Set<String>> maprep) throws RemoteException;

    String fixLegacyMetadataNotVersioned() throws RemoteException;

    String fixDocFileData() throws RemoteException;

    String normalizaNomeUsuarioSistema() throws RemoteException;

    String normalizaAutoIncrement() throws RemoteException;
}
