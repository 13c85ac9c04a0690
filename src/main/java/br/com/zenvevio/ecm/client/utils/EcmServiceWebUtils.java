package br.com.zenvevio.ecm.client.utils;

import br.com.zenvevio.ecm.client.service.EcmInternalService;
import br.com.zenvevio.ecm.client.service.EcmRmiExportedService;
import br.com.zenvevio.ecm.common.version.EcmVersion;

import java.io.IOException;
import java.io.InputStreamReader;
import java.rmi.AccessException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.json.Json;
import javax.json.JsonObject;
import javax.json.JsonReader;
import javax.net.ssl.SSLContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.http.HttpResponse;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.utils.HttpClientUtils;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLContexts;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.log4j.Logger;

/**
 * 
 * Esta classe fornece os metodos estaticos par gerenciar
 * Serviços RMI do ECM na sessao HTTP.
 * 
 *
 */
public class EcmServiceWebUtils {
	

	private static final Logger logger = Logger.getLogger(EcmServiceWebUtils.class);
	
	/**
	 * 
	 * Session attribute name the registry is loaded
	 * after web layer inits an rmi session.
	 */
	public static final String HTTP_SESSION_RMI_REGISTRY_ATTR = "__ecm_registryLoadedOnSessionAttrKey";

	
	/**
	 * System property holding the ECM context path
	 * on the local web container.
	 */
	public static final String ECMCONTEXT_SYSTEM_PROPERTY = "ecm.local.webcontainer.contextpath";

	/**
	 * Search for the ECM context path system property and
	 * tries to get the local server registry. If the property
	 * is not found, throws exception
	 * 
	 * 
	 * @param http request
	 * @return registry or null 
	 * if registry is not found on the local context.
	 */
	public static Registry getLocalWebRmiRegistry(HttpServletRequest request) {
		// This always uses loopback with the port the request arrived on. The scheme follows
		// request.isSecure().
		String host = "127.0.0.1";
		int port = request.getServerPort();
		
		String ecmContextPath = System.getProperty(ECMCONTEXT_SYSTEM_PROPERTY);
		
		// A missing property throws instead of returning null. Null comes only from
		// getRmiRegistry.
		if (ecmContextPath == null)
			throw new RuntimeException("ECM Context on local System Property not found, you are not running on local server or server is not running");
		
		
		return getEcmRmiRegistry(host, port, ecmContextPath,request.isSecure());
		
	}
	
	

	/**
	 * 
	 * Set an not bound registry on http session so it can
	 * be used by Ecm rmi clients.
	 * 
	 * 
	 * After Login by web tier, the registry should be set on session.
	 * 
	 * 
	 * @param session
	 * @param reg
	 * 
	 */
	public static void setEcmRegistryOnSession(HttpSession session,Registry reg){
		// getRmiServiceFromSession and sessionHasRmiSession read this attribute back. Its presence
		// alone marks the session as holding a registry.
		session.setAttribute(HTTP_SESSION_RMI_REGISTRY_ATTR, reg);
	}
	
	/**
	 * 
	 * 
	 * Make a conversation with an ecm registry to check if current 
	 * ecm version match.
	 * 
	 * 
	 * @param registry
	 * @return true is compatible.
	 * @throws AccessException
	 * @throws RemoteException
	 * @throws NotBoundException
	 */
	public static boolean checkServerClientCompatibility(Registry registry) throws AccessException,
	RemoteException, NotBoundException {
		
		//conversation
		EcmInternalService serv = getService(registry, EcmInternalService.class);
		String serverVersion = serv.getServerVersion();
		// A version mismatch is not rejected here. The server decides through
		// isClientPreviousVersionCompatible.
		if (!serverVersion.equals(EcmVersion.getStrVer())) {
			logger.info("Client version is ["+EcmVersion.getStrVer()+"] , server informed ["+ serverVersion+"]");
			return serv.isClientPreviousVersionCompatible();
		} else
			// Version match
			return true;
		
	}

	/**
	 * 
	 * Builds the ecm http address from host, port and context path
	 * and loads the rmi registry from it.
	 * 
	 * @param EcmHttpHost
	 * @param EcmHttpPort
	 * @param ecmContextPath
	 * @param ssl
	 * @return the registry or null
	 */
	public static Registry getEcmRmiRegistry(String EcmHttpHost,int EcmHttpPort, String ecmContextPath,boolean ssl) {
		String protocol = "http";
		if (ssl)
			protocol = "https";
		StringBuilder uri = new StringBuilder();
		uri.append(protocol).append("://");
		uri.append(EcmHttpHost).append(":").append(EcmHttpPort);
		uri.append(ecmContextPath);

		return getRmiRegistry(uri.toString());
		
	}

	
	/**
	 * Load an rmi registry from a domain name.
	 * using an http connection to specify data
	 * to connect same host, different port.
	 * 
	 * @param dominio
	 * @return
	 */
	public static Registry getRmiRegistry(String dominio){
		
		// timeout sets the time between connect and return response
		// this should be set as configuration option
		int timeout = 5;

		
		try {
			
			SSLContext sslcontext = SSLContexts.custom()
		            .loadTrustMaterial(null)
		            .build();
			SSLConnectionSocketFactory sslsf = new SSLConnectionSocketFactory(
		            sslcontext,
		            null,
		            null,
		            SSLConnectionSocketFactory.getDefaultHostnameVerifier());
			
			 // The client is closed in the inner finally block on every path past this point.
			 CloseableHttpClient httpclient = HttpClients.custom()
		                .setSSLSocketFactory(sslsf)
		                .build();
		        StringBuilder uri = new StringBuilder();
		        uri.append(dominio);
		        uri.append("/s/rmiState");
		        HttpGet getRequest = new HttpGet(uri.toString());
		        // The 5 seconds are converted to milliseconds and applied to the wait for a pooled
		        // connection and to socket reads.
		        RequestConfig reqConfig = RequestConfig.custom()
		                .setConnectionRequestTimeout(timeout * 1000)
		                .setSocketTimeout(timeout * 1000).build();
		        getRequest.setConfig(reqConfig);
				
		        String port = ""; 
		        String host = "";
		        String stat = "";
				
				try {
					HttpResponse response = httpclient.execute(getRequest);
					// This RuntimeException is not caught below, so it reaches the caller instead
					// of producing null.
					if (response.getStatusLine().getStatusCode() != 200) {
						logger.error("Http Error code: " + response.getStatusLine().getStatusCode());
						throw new RuntimeException("Could not contact Restful service (URL:"
								+ uri.toString() + "), HTTP Error: " + response.getStatusLine().getStatusCode());
					}
		            // The response must hold string fields status, port and host. A missing or
		            // non-string field makes getString throw, and that exception is not caught
		            // here.
		            try (JsonReader jsonReader = Json.createReader(new InputStreamReader(response.getEntity().getContent()))) {
		            	JsonObject rmiStat = jsonReader.readObject();
		            	stat = rmiStat.getString("status");
		            	port = rmiStat.getString("port");
		            	host = rmiStat.getString("host");
		            }
		            
					// Any status other than "ok" returns null.
					if (!"ok".equals(stat)) {
						logger.error("RMI Server reported status: " + stat);
						return null;
					}
					Registry reg = null;
					String[] dominioParts = dominio.trim().split("/");
					String[] hostAndPort = dominioParts[2].split(":");
					// "same_as_http" reuses the HTTP host. The port arrives as a string, and a
					// non-numeric value throws NumberFormatException.
					if ("same_as_http".equals(host)) {
						// getRegistry only builds a stub. The first remote call happens in the
						// compatibility check below.
						reg = LocateRegistry.getRegistry (hostAndPort[0],
								Integer.parseInt(port));
					} else {
						reg = LocateRegistry.getRegistry (host,
								Integer.parseInt(port));	
					}

					boolean isCompatible = checkServerClientCompatibility(reg);
					// Incompatibility is only logged, and the registry is still returned.
					if (!isCompatible){
						logger.error("API Cliente nao e compativel com servidor !");
					}
					return reg;
				}
				catch (IOException | NotBoundException e) {
					// RemoteException from the compatibility check is an IOException, so it also
					// ends up here as null.
					logger.error("Could not comunicate " + dominio + e);
					return null;
				} finally {
					HttpClientUtils.closeQuietly(httpclient);
				}

		
		} catch (KeyManagementException | NoSuchAlgorithmException | KeyStoreException e) {
			logger.error("Error contacting ECM Server: " + e.getMessage());
			return null;
		}
		
		
		
	}
	
	/**
	 * 
	 * Primitive method to get a EcmRmiExportedService from a
	 * registry loaded.
	 * 
	 * Any implementation to search for ecm server on network must
	 * call this method to get the registry an get the service.
	 * 
	 * 
	 * TODO remove usage of Registry or move to other class. 
	 * 
	 * @param registry
	 * @param klass
	 * @return
	 * @throws AccessException
	 * @throws RemoteException
	 * @throws NotBoundException
	 */
	@SuppressWarnings("unchecked")
	public static <T extends EcmRmiExportedService> T getService(Registry registry, Class<T> klass)
			throws AccessException, RemoteException, NotBoundException {

		// service is bound by its simple class name
		String serviceName = klass.getName().replace(klass.getPackage().getName() + ".",
				"");

		// The binding name is the class name without its package: ...service.EcmInternalService
		// becomes "EcmInternalService". The cast is unchecked, so a mismatch surfaces as
		// ClassCastException at the caller.
		return (T) registry.lookup(serviceName);
	}
	
	/**
	 * Use this method to get an exported service when running
	 * on a web container running ECM
	 * 
	 * @param request
	 * @param klass
	 * @return the service, or null if the local registry is not found
	 * @throws AccessException
	 * @throws RemoteException
	 * @throws NotBoundException
	 */
	public static <T extends EcmRmiExportedService> T getAutoLocalWebRmiServiceOnSession(
			HttpServletRequest request, Class<T> klass)
			throws AccessException, RemoteException, NotBoundException {

		// The registry is cached on the session after the first lookup. getLocalWebRmiRegistry
		// throws when the system property is absent.
		Registry registry = (Registry) request.getSession().getAttribute(HTTP_SESSION_RMI_REGISTRY_ATTR);
		
		if (registry == null){
			registry =  getLocalWebRmiRegistry(request);
			if (registry == null){
				return null;
			}
			setEcmRegistryOnSession(request.getSession(), registry);
		}
		return getService(registry, klass);
	}
	
	/**
	 * Use this method to get an exported service from
	 * a session, after binding
	 * 
	 * @param session
	 * @param klass
	 * @return
	 * @throws AccessException
	 * @throws RemoteException
	 * @throws NotBoundException
	 */
	public static <T extends EcmRmiExportedService> T getRmiServiceFromSession(HttpSession session, Class<T> klass)
			throws AccessException, RemoteException, NotBoundException {

		Registry registry = (Registry) session.getAttribute(HTTP_SESSION_RMI_REGISTRY_ATTR);
		
		// No lookup of a new registry happens here. Without one bound to the session, the result
		// is null.
		if (registry == null){
			return null;
		}
		return getService(registry, klass);
	}
	
	
	/**
	 * 
	 * Utility method to know if there is a registry into
	 * the current session. 
	 *   
	 * @param session
	 * @return true if it represents a logged in session.
	 */
	public static boolean sessionHasRmiSession(HttpSession session){
		// Only the attribute's presence is checked, and no remote call is made.
		if (session.getAttribute(HTTP_SESSION_RMI_REGISTRY_ATTR) == null)
			return false;
		return true;
	}


}
