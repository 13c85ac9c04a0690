package br.com.zenvevio.ecm.client.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import br.com.zenvevio.ecm.client.service.DocTemplateService;
import br.com.zenvevio.ecm.client.service.EcmInternalService;
import br.com.zenvevio.ecm.client.service.FileContentService;
import br.com.zenvevio.ecm.common.version.EcmVersion;
import br.com.zenvevio.ecm.stubs.EcmServerStandIn;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.ServerSocket;
import java.rmi.NotBoundException;
import java.rmi.registry.Registry;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;

public class EcmServiceWebUtilsTest {

	private static EcmServerStandIn server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = new EcmServerStandIn("/ecm").start();
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@After
	public void resetServer() {
		// Restores status "ok", RMI host "same_as_http" and the client's own version marked
		// compatible.
		server.setStatus("ok").setRmiHost("same_as_http").setServerVersion(EcmVersion.getStrVer(), true);
		System.clearProperty(EcmServiceWebUtils.ECMCONTEXT_SYSTEM_PROPERTY);
	}

	@Test
	public void findsTheRegistryFromTheUrlOrFromHostPortAndContext() throws Exception {
		Registry byUrl = EcmServiceWebUtils.getRmiRegistry(server.getUrl());
		assertEquals(EcmVersion.getStrVer(), EcmServiceWebUtils.getService(byUrl, EcmInternalService.class).getServerVersion());

		// With the RMI host set to an explicit address, lookup by host, port and context path must
		// still reach the registry.
		server.setRmiHost("127.0.0.1");
		Registry byParts = EcmServiceWebUtils.getEcmRmiRegistry("127.0.0.1", server.getHttpPort(), "/ecm", false);
		assertNotNull(EcmServiceWebUtils.getService(byParts, FileContentService.class));
	}

	@Test
	public void registryIsNullWhenStatusIsNotOkOrServerIsUnreachable() throws Exception {
		// Any status other than "ok" yields a null registry rather than an exception.
		server.setStatus("starting");
		assertNull(EcmServiceWebUtils.getRmiRegistry(server.getUrl()));

		int closedPort;
		// Port 0 asks the OS for a free port; closing the socket leaves a port with nothing
		// listening.
		try (ServerSocket s = new ServerSocket(0)) {
			closedPort = s.getLocalPort();
		}
		// A refused connection also yields null.
		assertNull(EcmServiceWebUtils.getEcmRmiRegistry("127.0.0.1", closedPort, "/ecm", false));
	}

	@Test
	public void findsTheRegistryOverHttpsOnlyWhenTheServerCertificateIsTrusted() throws Exception {
		File keyStore = new File("target/ecm-server.p12");
		keyStore.delete();
		Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "ecm",
				"-keyalg", "RSA", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-validity", "2", "-storetype", "PKCS12",
				"-keystore", keyStore.getPath(), "-storepass", "changeit").inheritIO().start();
		// A keytool exit code other than 0 fails the test before the keystore is read.
		assertEquals(0, keytool.waitFor());
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(keyStore)) {
			ks.load(in, "changeit".toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, "changeit".toCharArray());
		// The server side presents the generated key; the null trust managers and random source
		// fall back to the defaults.
		SSLContext sslContext = SSLContext.getInstance("TLS");
		sslContext.init(kmf.getKeyManagers(), null, null);
		String httpsUrl = server.startHttps(sslContext);

		// a self-signed certificate the client's trust store does not hold is refused
		assertNull(EcmServiceWebUtils.getRmiRegistry(httpsUrl));
		// Pointing the standard trust-store properties at the generated keystore lets the same URL
		// succeed.
		System.setProperty("javax.net.ssl.trustStore", keyStore.getPath());
		System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
		try {
			assertNotNull(EcmServiceWebUtils.getService(EcmServiceWebUtils.getRmiRegistry(httpsUrl), EcmInternalService.class));
		} finally {
			// Cleared in finally so later tests use the default trust store again.
			System.clearProperty("javax.net.ssl.trustStore");
			System.clearProperty("javax.net.ssl.trustStorePassword");
		}
	}

	@Test(expected = RuntimeException.class)
	public void contextPathTheServerDoesNotServeThrows() {
		EcmServiceWebUtils.getEcmRmiRegistry("127.0.0.1", server.getHttpPort(), "/other", false);
	}

	@Test
	public void compatibilityFollowsTheServerWhenVersionsDiffer() throws Exception {
		Registry registry = EcmServiceWebUtils.getRmiRegistry(server.getUrl());
		// Matching versions are compatible.
		assertTrue(EcmServiceWebUtils.checkServerClientCompatibility(registry));

		// When versions differ, the flag passed to setServerVersion decides: "0.9.0" marked true
		// is compatible, and marked false it is not.
		server.setServerVersion("0.9.0", true);
		assertTrue(EcmServiceWebUtils.checkServerClientCompatibility(registry));

		server.setServerVersion("0.9.0", false);
		assertFalse(EcmServiceWebUtils.checkServerClientCompatibility(registry));
	}

	@Test(expected = NotBoundException.class)
	public void serviceNotExportedIsNotBound() throws Exception {
		// The registry does not bind DocTemplateService, so getService surfaces NotBoundException.
		EcmServiceWebUtils.getService(EcmServiceWebUtils.getRmiRegistry(server.getUrl()), DocTemplateService.class);
	}

	@Test
	public void webSessionFindsTheLocalRegistryOnceAndKeepsIt() throws Exception {
		// A new session holds no registry, so the service lookup on it gives null.
		MockHttpSession session = new MockHttpSession();
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setServerPort(server.getHttpPort());
		request.setSession(session);
		assertFalse(EcmServiceWebUtils.sessionHasRmiSession(session));
		assertNull(EcmServiceWebUtils.getRmiServiceFromSession(session, FileContentService.class));

		// The property supplies the context path used with the request's server port to find the
		// local registry.
		System.setProperty(EcmServiceWebUtils.ECMCONTEXT_SYSTEM_PROPERTY, "/ecm");
		assertNotNull(EcmServiceWebUtils.getAutoLocalWebRmiServiceOnSession(request, FileContentService.class));
		assertTrue(EcmServiceWebUtils.sessionHasRmiSession(session));
		Object registry = session.getAttribute(EcmServiceWebUtils.HTTP_SESSION_RMI_REGISTRY_ATTR);

		// With the property cleared, the second call still succeeds because the registry stored in
		// the session is reused, the very same instance.
		System.clearProperty(EcmServiceWebUtils.ECMCONTEXT_SYSTEM_PROPERTY);
		assertNotNull(EcmServiceWebUtils.getAutoLocalWebRmiServiceOnSession(request, EcmInternalService.class));
		assertSame(registry, session.getAttribute(EcmServiceWebUtils.HTTP_SESSION_RMI_REGISTRY_ATTR));

		MockHttpSession other = new MockHttpSession();
		// A registry set on another session serves lookups from that session.
		EcmServiceWebUtils.setEcmRegistryOnSession(other, (Registry) registry);
		assertNotNull(EcmServiceWebUtils.getRmiServiceFromSession(other, EcmInternalService.class));
	}

	@Test(expected = RuntimeException.class)
	public void localRegistryNeedsTheContextPathProperty() {
		// With no context-path property (cleared by resetServer), getLocalWebRmiRegistry throws.
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setServerPort(server.getHttpPort());
		EcmServiceWebUtils.getLocalWebRmiRegistry(request);
	}

}
