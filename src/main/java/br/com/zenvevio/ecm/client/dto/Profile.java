package br.com.zenvevio.ecm.client.dto;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Identity used for access. Equality compares only actorIdentity.
 */
public final class Profile implements Serializable {
	private static final long serialVersionUID = 13477852L;

	public enum AccessMode {
		USER, ADMIN, SYSTEM
	}

	private String actorIdentity;
	/**
	 * Set only by the proxy-password constructor; it stays null in the other constructors.
	 */
	private String userProxyPassword;
	private String representedActorIdentity;

	private String name;
	private String desc;
	private String host;

	private AccessMode accessMode;

	private Group[] groups;

	public Profile(final String actorIdentity, final String name, final String desc,
			final String host, final Group[] groups,
			final AccessMode accessMode) {
		super();
		this.actorIdentity = actorIdentity;
		this.name = name;
		this.desc = desc;
		this.host = host;
		this.groups = groups;
		this.accessMode = accessMode;
		// Explicitly marks this profile as not acting for another actor.
		representedActorIdentity = null;
	}

	/**
	 * Construtor para montar o perfil com o ID de IdentidadeDoRepresentado
	 * caso o usuário esteja atuando como outra pessoa.
	 * 
	 * @param actorIdentity
	 *            Identidade do actor que está atuando
	 * @param representedActorIdentity
	 *            Identidade do Actor representando.
	 * @param name
	 *            Nome do Profile
	 * @param desc
	 *            Descricao
	 * @param host
	 *            Host que originou o contexto.
	 * @param accessMode
	 *            O modo de Acesso
	 * @param groups
	 *            Grupos aos quais o usuário faz parte.
	 */
	public Profile(final String actorIdentity, final String representedActorIdentity, final String name,
			final String desc, final String host, final AccessMode accessMode, 
			final Group[] groups) {
		super();
		this.actorIdentity = actorIdentity;
		this.representedActorIdentity = representedActorIdentity;
		this.name = name;
		this.desc = desc;
		this.host = host;
		this.accessMode = accessMode;
		this.groups = groups;
	}
	/**
	 * Cria um perfil que carrega uma senha de usuário PROXY.
	 * 
	 * @param actorIdentity
	 * @param representedActorIdentity
	 * @param proxyPassword
	 * @param name
	 * @param desc
	 * @param host
	 * @param accessMode
	 * @param groups
	 */
	public Profile(final String actorIdentity, final String representedActorIdentity,
			final String proxyPassword, final String name, final String desc,
			final String host, final AccessMode accessMode,
			final Group[] groups ) {
		super();
		this.actorIdentity = actorIdentity;
		this.representedActorIdentity = representedActorIdentity;
		this.name = name;
		this.desc = desc;
		this.host = host;
		this.accessMode = accessMode;
		this.groups = groups;
		this.userProxyPassword = proxyPassword; 
	}

	public boolean isActingOnBehalfOfOtherActor() {
		// Both null and "" mean the profile is not acting for someone else.
		return representedActorIdentity != null
				&& !representedActorIdentity.isEmpty();
	}

	/**
	 * The acting identity is also used as the name. The host is empty and the profile belongs to
	 * no groups.
	 */
	public static Profile createSystemActingOnBehalfOf( final String actorIdentity, final String representedActorIdentity ){
		return new Profile(actorIdentity, representedActorIdentity, actorIdentity,
				"System profile created do represent other actor", "",
				AccessMode.SYSTEM, new Group[] {});
	}
	/**
	 * Cria um perfil anônimo com modo de acesso ADMIN.
	 * 
	 * @return o perfil criado
	 */
	public static Profile createAnonymousAdminAccess(){
		// An empty actorIdentity together with ADMIN mode is exactly what isAnonymousAdmin checks
		// for.
		return new Profile("","Anonymous Admin Access",
				"Object created to provide Anonymous Full Access", "", new Group[]{}, AccessMode.ADMIN);
	}
	
	/**
	 * Requires both conditions; an empty identity with USER mode is not treated as anonymous
	 * admin.
	 */
	public boolean isAnonymousAdmin(){
		if ( "".equals(actorIdentity) && (accessMode == AccessMode.ADMIN) )
			return true;
		return false;
	}

	public String getActorIdentity() {
		return actorIdentity;
	}

	public boolean hasUserProxyPassword(){ 
		if ( userProxyPassword != null )
			return !userProxyPassword.isEmpty();
		else
			return false;
	}
	public String getUserProxyPassword(){
		return userProxyPassword;
	}
	public String getName() {
		return name;
	}

	public String getDesc() {
		return desc;
	}

	public String getHost() {
		return host;
	}

	public AccessMode getAccessMode() {
		return accessMode;
	}

	public Group[] getGroups() {
		return groups;
	}

	public String getRepresentedActorIdentity() {
		return representedActorIdentity;
	}

	/**
	 * A Profile also equals a String holding the same actor id, so equality is not symmetric with
	 * String.equals. hashCode is the actor id's. Throws NullPointerException when either
	 * actorIdentity is null.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Profile){
			Profile other = (Profile) obj;
			if ( other.getActorIdentity().equals(actorIdentity) )
				return true;
			else
				return false;
		} else if (obj instanceof String) {
			String otherActorId = (String) obj;
			if ( actorIdentity.equals(otherActorId) )
				return true;
			else
				return false;
		}
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		return (actorIdentity == null) ? 0 : actorIdentity.hashCode();
	}

	@Override
	public String toString() {
		// Prints only whether a proxy password is present, never the password itself.
		return "Profile [actorIdentity=" + actorIdentity + ", host=" + host
				+ ", accessMode=" + accessMode + ", groups="
				+ Arrays.toString(groups) + ", hasUserProxyPassword="
				+ hasUserProxyPassword() + ", isAnonymousAdmin()="
				+ isAnonymousAdmin() + ( isActingOnBehalfOfOtherActor() ? ", OnBehalfOf='"+representedActorIdentity+"' " : "" ) + "]";
	}

}
