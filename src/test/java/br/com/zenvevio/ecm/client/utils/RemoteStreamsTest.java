/*
 * Tests RemoteOutputStream and RemoteInputStream against an in-memory server that the class starts
 * once and stops once. The class setup looks up FileContentService through the server's RMI
 * registry. Each test writes content through a write session on a file unique id, then reads it
 * back through a read session on the same id. The second test checks that calls on a closed or
 * never-opened session end in IOException.
 */
package br.com.zenvevio.ecm.client.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import br.com.zenvevio.ecm.client.builder.file.DocFileBuilder;
import br.com.zenvevio.ecm.client.dto.file.DocFile;
import br.com.zenvevio.ecm.client.dto.file.FileSession;
import br.com.zenvevio.ecm.client.service.FileContentService;
import br.com.zenvevio.ecm.stubs.EcmServerStandIn;

import java.io.IOException;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class RemoteStreamsTest {

	private static EcmServerStandIn server;
	private static FileContentService content;

	@BeforeClass
	public static void startServer() throws Exception {
		server = new EcmServerStandIn("/ecm").start();
		content = EcmServiceWebUtils.getService(EcmServiceWebUtils.getRmiRegistry(server.getUrl()), FileContentService.class);
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	private static DocFile file(String uid) {
		return new DocFileBuilder().setIdValue(1).setFileUniqueIdValue(uid).build();
	}

	@Test
	public void writesInEveryFormAndReadsBack() throws Exception {
		// Making big one chunk plus ten bytes long means reading it back takes more than one
		// chunk.
		byte[] big = new byte[RemoteInputStream.MAX_CHUNK_SIZE + 10];
		Arrays.fill(big, (byte) 7);
		RemoteOutputStream out = new RemoteOutputStream(content, content.createWriteSession(null, file("s1")));
		out.write(200);
		out.write(new byte[] { 1, 2, 3 });
		// Offset 1 and length 2 write only the bytes 4 and 5.
		out.write(new byte[] { 9, 4, 5, 9 }, 1, 2);
		out.write(big);
		out.close();

		RemoteInputStream in = new RemoteInputStream(content, content.createReadSession(null, file("s1")));
		// The file holds MAX_CHUNK_SIZE + 16 bytes (1 + 3 + 2 + big), so this expects available()
		// to report one chunk, not the whole size.
		assertEquals(RemoteInputStream.MAX_CHUNK_SIZE, in.available());
		assertEquals(200, in.read());
		byte[] head = new byte[6];
		// Reading into head from index 1 leaves head[0] at 0, which is why the expected array
		// starts with 0.
		assertEquals(5, in.read(head, 1, 5));
		assertArrayEquals(new byte[] { 0, 1, 2, 3, 4, 5 }, head);
		byte[] rest = new byte[big.length];
		int total = 0;
		// A read may return fewer bytes than asked, so the loop adds up counts and stops once read
		// gives 0 or -1.
		for (int n = in.read(rest, 0, rest.length); n > 0; n = in.read(rest, total, rest.length - total)) {
			total += n;
		}
		assertArrayEquals(big, rest);
		assertEquals(0, in.available());
		assertEquals(-1, in.read());
		in.close();
	}

	@Test
	public void closedOrUnknownSessionsEndInIOException() throws Exception {
		RemoteOutputStream out = new RemoteOutputStream(content, content.createWriteSession(null, file("s2")));
		out.write(1);
		out.close();
		assertIOException(() -> out.write(2));
		assertIOException(() -> out.write(new byte[] { 2 }));
		assertIOException(out::close);

		RemoteInputStream in = new RemoteInputStream(content, content.createReadSession(null, file("s2")));
		in.close();
		assertIOException(in::read);
		assertIOException(() -> in.read(new byte[1], 0, 1));

		// The id "none" was never opened on the server, so the server's lookup fails; the test
		// expects the stream to turn that into an IOException.
		RemoteInputStream unknown = new RemoteInputStream(content, new FileSession("none", null, FileSession.AccessType.READ));
		assertIOException(unknown::available);
	}

	private interface IORunnable {
		void run() throws IOException;
	}

	/**
	 * The test passes only on IOException or a subclass; a normal return reaches the
	 * AssertionError, and runtime exceptions pass through unchanged.
	 */
	private static void assertIOException(IORunnable call) {
		try {
			call.run();
		} catch (IOException expected) {
			return;
		}
		throw new AssertionError("IOException expected");
	}

}
