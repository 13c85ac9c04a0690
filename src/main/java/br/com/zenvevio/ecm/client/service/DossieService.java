package br.com.zenvevio.ecm.client.service;

import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.SortAscOrDesc;
import br.com.zenvevio.ecm.client.dto.template.Dossie;
import br.com.zenvevio.ecm.client.dto.template.DossieOrderBy;
import br.com.zenvevio.ecm.client.dto.template.UpdateDossie;
import br.com.zenvevio.ecm.client.exception.IdentificadorExistsException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Remote contract for dossies; create and update raise IdentificadorExistsException when the
 * identificador is already in use.
 */
public interface DossieService extends EcmRmiExportedService {


    /**
     * Store a new dossie.
     *
     * @param profile
     * @param dossie
     * @return
     * @throws RemoteException
     */
    Dossie.DossieId createDossie(final Profile profile, final Dossie dossie) throws RemoteException, IdentificadorExistsException;


    /**
     * Retrieve a list of dossies by name (paginated).
     * @param profile
     * @param name
     * @param sortAscOrDesc
     * @param page
     * @param size
     * @return
     * @throws RemoteException
     */
    List<Dossie> getDossiesByName(final Profile profile, final String name,
                                  final SortAscOrDesc sortAscOrDesc, int page, int size) throws RemoteException;

    /**
     * Filters on both name and identificador; the counterpart count is
     * countDossiesByNameAndIdentificador.
     */
    List<Dossie> getDossiesByNameAndIdentificador(final Profile profile, final String name, final String identificador, final DossieOrderBy dossieOrderBy,
                                  final SortAscOrDesc sortAscOrDesc, int page, int size) throws RemoteException;

    /**
     * The method name keeps its spelling, and callers must use it as is.
     */
    Dossie getDossieByIndentificador(final Profile profile,
                                     final String identificador) throws RemoteException;

    /**
     * Count dossies by name.
     *
     * @param name
     * @return
     * @throws RemoteException
     */
    long countDossiesByName(final Profile profile, final String name) throws RemoteException;

    /**
     * Gives the total that matches getDossiesByNameAndIdentificador when the same filters are
     * used.
     */
    long countDossiesByNameAndIdentificador(final Profile profile, final String name, final String identificador) throws RemoteException;

    /**
     * Remove dossie.
     *
     * @param profile
     * @param dossieId
     * @throws RemoteException
     */
    void removeDossie(final Profile profile, final Dossie.DossieId dossieId) throws RemoteException;




    /**
     * Remove dossie by numero
     * @param profile
     * @param numeroDossie
     * @throws RemoteException
     */
    void removeDossie(final Profile profile, final String numeroDossie) throws RemoteException;

    /**
     * Update mutable fields of {@link Dossie}.
     * @param dossie
     * @throws RemoteException
     */
    void updateDossie(final Profile profile, final UpdateDossie dossie) throws RemoteException, IdentificadorExistsException;

    /**
     * Find dossie via Id.
     * @param dossieId
     * @throws RemoteException
     */
    Dossie findDossieById(final Dossie.DossieId dossieId) throws RemoteException;

    /**
     * Find all dossies. Although unpaginated on server side, returned entries are not full loaded, low memory used.
     *
     * @return
     * @throws RemoteException
     */
    List<Dossie> findAllDossies() throws RemoteException;

    /**
     * Scoped to the given profile, unlike findAllDossies.
     */
    List<Dossie> findDossiesByUser(final Profile profile)throws RemoteException;
}
