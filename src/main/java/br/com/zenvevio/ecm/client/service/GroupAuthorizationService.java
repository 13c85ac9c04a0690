/*
 * Remote contract for deciding which document templates a group may access. It reads access
 * entries by group, template, id or all at once, and saves or removes them on behalf of a profile.
 * It also resolves one access type for a group, or for a set of groups, on a given template. Calls
 * cross RMI, so every method may throw RemoteException.
 */
package br.com.zenvevio.ecm.client.service;

import br.com.zenvevio.ecm.client.builder.GroupDocTemplateAccessBuilder;
import br.com.zenvevio.ecm.client.dto.Group;
import br.com.zenvevio.ecm.client.dto.GroupDocTemplateAccess;
import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.template.DocTemplateAccessType;
import br.com.zenvevio.ecm.client.dto.template.DocTemplateBase;

import java.rmi.RemoteException;
import java.util.List;

public interface GroupAuthorizationService extends EcmRmiExportedService {

	/**
	 * Varargs, so it accepts any number of group ids in one call.
	 */
	List<GroupDocTemplateAccess> getGroupDocTemplateAccessByGroupId(Group.GroupId... groupIds) throws RemoteException;

	void saveGroupDocTemplateAccess(Profile profile, GroupDocTemplateAccessBuilder groupDocTemplateAccess) throws RemoteException;

	boolean removeGroupDocTemplateAccess(Profile profile, GroupDocTemplateAccess.GroupDocTemplateAccessId groupDocTemplateAccessId) throws RemoteException;

	DocTemplateAccessType getAccessRestrictionOfGroupToDocTemplateId(Group.GroupId profile, DocTemplateBase.DocTemplateId docTemplateId) throws RemoteException;

	List<GroupDocTemplateAccess> getAllGroupDocTemplateAccess() throws RemoteException;

	GroupDocTemplateAccess getGroupDocTemplateAccessById(GroupDocTemplateAccess.GroupDocTemplateAccessId accessId) throws RemoteException;

	List<GroupDocTemplateAccess> getGroupDocTemplateAccessByTemplateId(DocTemplateBase.DocTemplateId docTemplateId) throws RemoteException;

	/**
	 * Takes whole Group objects rather than ids and returns a single access type for the template.
	 */
	DocTemplateAccessType getHighestAccessBetweenGroups(Group[] userGroups, DocTemplateBase.DocTemplateId id) throws RemoteException;

}
