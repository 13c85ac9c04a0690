package br.com.zenvevio.ecm.stubs;

import br.com.zenvevio.ecm.client.dto.FileInsertion;
import br.com.zenvevio.ecm.client.dto.file.DocFile;
import br.com.zenvevio.ecm.client.dto.file.FileSession;
import br.com.zenvevio.ecm.client.exception.FileNotFoundInStorageException;
import br.com.zenvevio.ecm.client.exception.FileSessionNotFoundException;
import br.com.zenvevio.ecm.client.service.DocumentService;
import br.com.zenvevio.ecm.client.service.EcmInternalService;
import br.com.zenvevio.ecm.client.service.EcmRmiExportedService;
import br.com.zenvevio.ecm.client.service.FileContentService;
import br.com.zenvevio.ecm.common.version.EcmVersion;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

/**
 * Stand-in for the ECM document-management server, which can't be had here: it lets the
 * library's utilities, its tests and its example run. It serves GET
 * {@code <contextPath>/s/rmiState} over HTTP (and HTTPS, once asked) and an RMI registry, both on
 * 127.0.0.1, and binds EcmInternalService, FileContentService and DocumentService under their
 * simple names. Only the members the library calls do real work, in memory; every other member
 * throws UnsupportedOperationException.
 */
public class EcmServerStandIn implements InvocationHandler {

	private static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();

	private final String contextPath;
	private String status = "ok";
	private String rmiHost = "same_as_http";
	private String serverVersion = EcmVersion.getStrVer();
	private boolean clientPreviousVersionCompatible = true;

	/** content per DocFile file unique id */
	private final Map<String, ByteArrayOutputStream> contents = new ConcurrentHashMap<>();
	/** open sessions: file unique id and read position */
	private final Map<String, OpenSession> sessions = new ConcurrentHashMap<>();

	private HttpServer http;
	private HttpsServer https;
	private Registry registry;
	private int registryPort;
	private final List<Remote> exported = new ArrayList<>();

	private static class OpenSession {
		final String uid;
		int position;

		OpenSession(String uid) {
			this.uid = uid;
		}
	}

	public EcmServerStandIn(String contextPath) {
		this.contextPath = contextPath;
	}

	/** status reported by rmiState, "ok" by default */
	public EcmServerStandIn setStatus(String status) {
		this.status = status;
		return this;
	}

	/** host reported by rmiState, "same_as_http" by default */
	public EcmServerStandIn setRmiHost(String rmiHost) {
		this.rmiHost = rmiHost;
		return this;
	}

	public EcmServerStandIn setServerVersion(String serverVersion, boolean clientPreviousVersionCompatible) {
		this.serverVersion = serverVersion;
		this.clientPreviousVersionCompatible = clientPreviousVersionCompatible;
		return this;
	}

	public EcmServerStandIn start() throws IOException {
		System.setProperty("java.rmi.server.hostname", "127.0.0.1");
		RMIServerSocketFactory loopbackOnly = port -> new ServerSocket(port, 50, LOOPBACK);
		try (ServerSocket free = new ServerSocket(0, 1, LOOPBACK)) {
			registryPort = free.getLocalPort();
		}
		registry = LocateRegistry.createRegistry(registryPort, null, loopbackOnly);
		exported.add(registry);
		for (Class<?> service : Arrays.asList(EcmInternalService.class, FileContentService.class, DocumentService.class)) {
			Remote proxy = (Remote) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] { service }, this);
			registry.rebind(service.getSimpleName(), UnicastRemoteObject.exportObject(proxy, 0, null, loopbackOnly));
			exported.add(proxy);
		}
		http = HttpServer.create(new InetSocketAddress(LOOPBACK, 0), 0);
		http.createContext(contextPath + "/s/rmiState", rmiState);
		http.start();
		return this;
	}

	/** Serves rmiState over HTTPS too, with the given server context; returns the address a client gives. */
	public String startHttps(SSLContext sslContext) throws IOException {
		https = HttpsServer.create(new InetSocketAddress(LOOPBACK, 0), 0);
		https.setHttpsConfigurator(new HttpsConfigurator(sslContext));
		https.createContext(contextPath + "/s/rmiState", rmiState);
		https.start();
		return "https://127.0.0.1:" + https.getAddress().getPort() + contextPath;
	}

	private final HttpHandler rmiState = exchange -> {
		byte[] body = ("{\"status\":\"" + status + "\",\"port\":\"" + registryPort + "\",\"host\":\"" + rmiHost + "\"}")
				.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().add("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream os = exchange.getResponseBody()) {
			os.write(body);
		}
	};

	public void stop() {
		http.stop(0);
		if (https != null) {
			https.stop(0);
		}
		for (Remote r : exported) {
			try {
				UnicastRemoteObject.unexportObject(r, true);
			} catch (RemoteException e) {
				// already unexported
			}
		}
		exported.clear();
	}

	public int getHttpPort() {
		return http.getAddress().getPort();
	}

	public int getRegistryPort() {
		return registryPort;
	}

	/** the address a client gives EcmServiceWebUtils.getRmiRegistry */
	public String getUrl() {
		return "http://127.0.0.1:" + getHttpPort() + contextPath;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		if (method.getDeclaringClass() == Object.class) {
			switch (method.getName()) {
			case "equals":
				return proxy == args[0];
			case "hashCode":
				return System.identityHashCode(proxy);
			default:
				return method.getDeclaringClass().getSimpleName() + " stand-in";
			}
		}
		int argc = args == null ? 0 : args.length;
		switch (method.getName() + "/" + argc) {
		case "getServerVersion/0":
			return serverVersion;
		case "isClientPreviousVersionCompatible/0":
			return clientPreviousVersionCompatible;
		case "createWriteSession/2":
			contents.put(uid((DocFile) args[1]), new ByteArrayOutputStream());
			return openSession((DocFile) args[1], FileSession.AccessType.WRITE);
		case "createReadSession/2":
			if (!contents.containsKey(uid((DocFile) args[1]))) {
				throw new FileNotFoundInStorageException("No content stored for file " + args[1]);
			}
			return openSession((DocFile) args[1], FileSession.AccessType.READ);
		case "read/2":
			return read((FileSession) args[0], (Integer) args[1]);
		case "write/2":
			write((FileSession) args[0], (byte[]) args[1], 0, ((byte[]) args[1]).length);
			return null;
		case "write/4":
			write((FileSession) args[0], (byte[]) args[1], (Integer) args[2], (Integer) args[3]);
			return null;
		case "writeDocumentContent/2":
			FileSession writeSession = ((FileInsertion) args[0]).getWriteSession();
			write(writeSession, (byte[]) args[1], 0, ((byte[]) args[1]).length);
			return null;
		case "close/1":
			if (sessions.remove(((FileSession) args[0]).getSessionId()) == null) {
				throw new FileSessionNotFoundException("Unknown session " + ((FileSession) args[0]).getSessionId());
			}
			return null;
		case "getFileSize/1":
			if (args[0] instanceof FileSession) {
				return (long) contents.get(session((FileSession) args[0]).uid).size();
			}
			break;
		default:
			break;
		}
		throw new UnsupportedOperationException(method.getName() + " is not served by the server stand-in");
	}

	private static String uid(DocFile file) {
		return file.getFileUniqueId().getValue();
	}

	private FileSession openSession(DocFile file, FileSession.AccessType accessType) {
		String sessionId = UUID.randomUUID().toString();
		sessions.put(sessionId, new OpenSession(uid(file)));
		return new FileSession(sessionId, file.getId(), accessType);
	}

	private OpenSession session(FileSession fileSession) throws FileSessionNotFoundException {
		OpenSession s = sessions.get(fileSession.getSessionId());
		if (s == null) {
			throw new FileSessionNotFoundException("Unknown session " + fileSession.getSessionId());
		}
		return s;
	}

	private byte[] read(FileSession fileSession, int bufferSize) throws FileSessionNotFoundException {
		OpenSession s = session(fileSession);
		byte[] content = contents.get(s.uid).toByteArray();
		int end = Math.min(content.length, s.position + bufferSize);
		byte[] chunk = Arrays.copyOfRange(content, s.position, end);
		s.position = end;
		return chunk;
	}

	private void write(FileSession fileSession, byte[] buffer, int offset, int length) throws FileSessionNotFoundException {
		contents.get(session(fileSession).uid).write(buffer, offset, length);
	}

	/** Runs the stand-in until stopped; the context path is the first argument, /ecm by default. */
	public static void main(String[] args) throws IOException {
		EcmServerStandIn server = new EcmServerStandIn(args.length > 0 ? args[0] : "/ecm").start();
		System.out.println("ECM server stand-in at " + server.getUrl() + " (RMI registry on 127.0.0.1:"
				+ server.getRegistryPort() + "), stop with Ctrl+C");
	}

}
