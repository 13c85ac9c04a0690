/*
 * Gathers the identity, access mode, descriptive fields, proxy password and groups of an actor,
 * then makes a Profile in build. Several setters change the actor identity and the access mode
 * together, so the last such call decides both. clone copies the fields of an existing Profile
 * into the builder, and the methods after it can then adjust them. Groups build up in a list that
 * addGroup and clone both append to.
 */
package br.com.zenvevio.ecm.client.builder;

import br.com.zenvevio.ecm.client.dto.Group;
import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.Profile.AccessMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProfileBuilder implements Serializable{

    private static final long serialVersionUID = 1234548855L;

    private String  actorIdentity, name, desc, host;

    private AccessMode accessMode;
    
    private List<Group> groups = new ArrayList<>();

    private String representedActorIdentity;
    private String userProxyPassword;

    /**
     * Sets up a SYSTEM actor acting on behalf of another actor.
     * The name defaults to the actor identity when not yet set.
     * @param systemActorDeviceID identity of the system actor
     * @param systemActorOwnerID identity of the represented actor
     * 
     * @return this builder
     */
    public ProfileBuilder createSystemActingOnBehalfOf(String systemActorDeviceID, String systemActorOwnerID) {
    	this.actorIdentity = systemActorDeviceID;
    	// The trim check also replaces a name that is only whitespace.
    	if(name==null || name.trim().isEmpty()){
        	name = systemActorDeviceID;
    	}
    	
    	this.representedActorIdentity = systemActorOwnerID;
    	
        this.accessMode = AccessMode.SYSTEM;
        return this;
    }
    

    public ProfileBuilder setActorIdentity(String actorIdentity) {
        this.actorIdentity = actorIdentity;
        return this;
    }

    /**
     * Each of the setActorAs methods below overwrites both identity and mode, so whichever runs
     * last wins.
     */
    public ProfileBuilder setActorAsUserIdentity(String userIdentity) {
        this.actorIdentity = userIdentity;
        this.accessMode = AccessMode.USER;
        return this;
    }

    /**
     * Pairs ADMIN mode with an empty identity string rather than null.
     */
    public ProfileBuilder setAnonymousAdminAccess(){
        this.actorIdentity = "";
        this.accessMode = AccessMode.ADMIN;
        return this;
    }
    
    public ProfileBuilder setActorAsAdminIdentity(String adminIdentity) {
        this.actorIdentity = adminIdentity;
        this.accessMode = AccessMode.ADMIN;
        return this;
    }
    
    public ProfileBuilder setActorAsSystemIdentity(String systemId){
        this.actorIdentity = systemId;
        this.accessMode = AccessMode.SYSTEM;
        return this;
    }
    

    public ProfileBuilder setRepresentedActorIdentity(String representedActorIdentity) {
        this.representedActorIdentity = representedActorIdentity;
        return this;
    }


    public String getActorIdentity() {
        return actorIdentity;
    }

    
    public ProfileBuilder setName(String name) {
        this.name = name;
        return this;
    }

    
    public ProfileBuilder setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    
    public ProfileBuilder setUserProxyPassword(String pass) {
        this.userProxyPassword = pass;
        return this;
    }
    
    
    public ProfileBuilder setHost(String host) {
        this.host = host;
        return this;
    }

    /**
     * Changes only the mode, leaving the identity set by earlier calls.
     */
    public ProfileBuilder setAccessMode(AccessMode accessMode) {
    	this.accessMode = accessMode;
        return this;
	}
    
    
    public ProfileBuilder addGroup(Group group){
        groups.add(group);
        return this;
    }    

    /**
     * Returns the live list, not a copy, so changes made through it show up in the next build.
     */
    public  List<Group> getGroupList(){
        return groups;
    }
    
    /**
     * Overwrites every scalar field with the profile's values, but appends the profile's groups to
     * any groups already added instead of replacing them.
     */
    public ProfileBuilder clone(Profile profile) {
        this.accessMode = profile.getAccessMode();
    	this.actorIdentity = profile.getActorIdentity();
        this.name = profile.getName();
        this.desc = profile.getDesc();
        this.host = profile.getHost();
        this.userProxyPassword = profile.getUserProxyPassword();
        this.representedActorIdentity = profile.getRepresentedActorIdentity();
        
        groups.addAll( Arrays.asList(profile.getGroups()) );
        
        return this;
    }

    public Profile build()
    {   
    	// The groups are copied into a new array, so addGroup calls after build do not change the
    	// array passed to this Profile.
    	return new Profile(actorIdentity, representedActorIdentity, userProxyPassword, name, desc, host, accessMode, groups.toArray(new Group[groups.size()]));
    }
}
