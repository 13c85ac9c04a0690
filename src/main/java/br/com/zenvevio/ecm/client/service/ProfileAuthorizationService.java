package br.com.zenvevio.ecm.client.service;

import br.com.zenvevio.ecm.client.builder.ProfileDocTemplateAccessBuilder;
import br.com.zenvevio.ecm.client.builder.RestrictionByProfileMetaDataBuilder;
import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.ProfileDocTemplateAccess;
import br.com.zenvevio.ecm.client.dto.ProfileRestrictionFilter;
import br.com.zenvevio.ecm.client.dto.RestrictionByProfileMetaData;
import br.com.zenvevio.ecm.client.dto.template.DocTemplateAccessType;
import br.com.zenvevio.ecm.client.dto.template.DocTemplateBase;

import java.rmi.RemoteException;
import java.util.List;

public interface ProfileAuthorizationService extends EcmRmiExportedService {


    /**
     * List Doc Template Access restrictions by profile id.
     *
     * @return
     * @throws java.rmi.RemoteException
     */
    List<ProfileDocTemplateAccess> getProfileDocTemplateAccessByProfileId(final String profileId) throws RemoteException;

    /**
     * Sets the access of a profile to one template; the acting profile is passed apart from the
     * access entry.
     */
    void setProfileDocTemplateAccess(Profile profile, ProfileDocTemplateAccess profileDocTemplateAccess) throws RemoteException;

    /**
     * Here profileId is a long, while the lookups take it as a String.
     */
    boolean removeProfileDocTemplateAccess(Profile profile, long profileId, final String docTemplateId) throws RemoteException;

    /**
     * Gives the restriction of one profile on one template;
     * getHigherAccessRestrictionOfProfileToDocTemplateId returns the highest access instead.
     */
    DocTemplateAccessType getAccessRestrictionOfProfileToDocTemplateId(Profile profile, DocTemplateBase.DocTemplateId docTemplateId) throws RemoteException;

    /**
     * Lists every entry for every profile, with no paging.
     */
    List<ProfileDocTemplateAccess> getAllProfileDocTemplateAccess() throws RemoteException;

    /**
     * Retrieve a profile doc template access by Id
     *
     * @param profileDocTemplateAccessId
     * @return
     * @throws RemoteException
     */
    ProfileDocTemplateAccess getProfileDocTemplateAccessById(long profileDocTemplateAccessId)
            throws RemoteException;

    /**
     * Lists the access entries of all profiles for one template.
     */
    List<ProfileDocTemplateAccess> getProfileDocTemplateAccessByTemplateId(DocTemplateBase.DocTemplateId docTemplateId) throws RemoteException;

    /**
     * Returns the filters that apply per profile on one template.
     */
    List<ProfileRestrictionFilter> getProfileRestrictionFilterByDocTemplateId(DocTemplateBase.DocTemplateId docTemplateId) throws RemoteException;

    /**
     * Retrieve all {@link RestrictionByProfileMetaData} of a user profile.
     *
     * @return
     * @throws RemoteException
     */
    List<RestrictionByProfileMetaData> getMetadataRestrictionsByProfile(String profileId) throws RemoteException;

    /**
     * Verify whether docTemplate has restrictions based on {@link DocMetaDataBase}s.
     *
     * @param docTemplateId
     * @return
     * @throws java.rmi.RemoteException
     */
    boolean hasMetadataRestrictions(DocTemplateBase.DocTemplateId docTemplateId) throws RemoteException;

    /**
     * Retrieve all {@link RestrictionByProfileMetaData} according to restrictions of a {@link DocTemplateBase} of a user. This is useful on limiting
     * filters and fields (results) based on what the the user can see. Nice for fine grained security.
     */
    List<RestrictionByProfileMetaData> getMetadataRestrictionsByProfileDocTemplate(String profileId, final DocTemplateBase.DocTemplateId docTemplateId) throws RemoteException;

    /**
     * Get count of metadata restrictions by profileId and idDocTemplate.
     *
     * @param profileId
     * @param docTemplateId
     * @return
     * @throws RemoteException
     */
    long countMetadataRestrictionsByProfileDocTemplate(final String profileId, final DocTemplateBase.DocTemplateId docTemplateId) throws RemoteException;


    /**
     * Returns the new restriction's id as a long, the id that getMetadataRestrictionsById and
     * deleteMetadataRestrictions take.
     */
    long createMetadataRestrictions(final Profile profile, final RestrictionByProfileMetaDataBuilder builder) throws RemoteException;

    /**
     * Takes the long id returned by createMetadataRestrictions.
     */
    void deleteMetadataRestrictions(final Profile profile, final long metadataRestrId) throws RemoteException;

    /**
     * Retrieve restriction by supplied id.
     *
     * @param metadataRestrId
     * @return
     * @throws RemoteException
     */
    RestrictionByProfileMetaData getMetadataRestrictionsById(final long metadataRestrId) throws RemoteException;

    /**
     * Takes no acting profile, unlike setProfileDocTemplateAccess.
     */
    long saveNewProfileDocTemplateAccess(final ProfileDocTemplateAccessBuilder prodtaBuilder) throws RemoteException;


    /**
     * Takes the template descriptor itself rather than its id.
     */
    DocTemplateAccessType getHigherAccessRestrictionOfProfileToDocTemplateId(final Profile profile, final DocTemplateBase entryDesc) throws RemoteException;
}
