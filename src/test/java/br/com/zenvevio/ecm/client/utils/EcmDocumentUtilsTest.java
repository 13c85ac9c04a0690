package br.com.zenvevio.ecm.client.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import br.com.zenvevio.ecm.client.builder.document.DocumentBuilder;
import br.com.zenvevio.ecm.client.builder.file.DocFileBuilder;
import br.com.zenvevio.ecm.client.builder.template.DocTemplateBuilder;
import br.com.zenvevio.ecm.client.dto.FileInsertion;
import br.com.zenvevio.ecm.client.dto.document.Document;
import br.com.zenvevio.ecm.client.dto.file.DocFile;
import br.com.zenvevio.ecm.client.dto.file.MarcaDaguaDocFile;
import br.com.zenvevio.ecm.client.service.DocumentService;
import br.com.zenvevio.ecm.client.service.FileContentService;
import br.com.zenvevio.ecm.client.service.ReportHandlerKey;
import br.com.zenvevio.ecm.stubs.EcmServerStandIn;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.rmi.RemoteException;
import java.rmi.registry.Registry;

import javax.imageio.ImageIO;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.edit.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class EcmDocumentUtilsTest {

	/**
	 * Shared by the whole class: created in startServer and stopped in stopServer.
	 */
	private static EcmServerStandIn server;
	private static FileContentService content;
	private static DocumentService documents;

	@BeforeClass
	public static void startServer() throws Exception {
		server = new EcmServerStandIn("/ecm").start();
		Registry registry = EcmServiceWebUtils.getRmiRegistry(server.getUrl());
		content = EcmServiceWebUtils.getService(registry, FileContentService.class);
		documents = EcmServiceWebUtils.getService(registry, DocumentService.class);
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	/**
	 * All files here use id 1 and differ only in their unique id.
	 */
	private static DocFile file(String uid) {
		return new DocFileBuilder().setIdValue(1).setFileUniqueIdValue(uid).build();
	}

	private static byte[] read(DocFile file) throws Exception {
		ByteArrayOutputStream result = new ByteArrayOutputStream();
		// try-with-resources closes the remote stream even if a read fails.
		try (InputStream in = new RemoteInputStream(content, content.createReadSession(null, file))) {
			byte[] buffer = new byte[4096];
			// Reads until -1, copying only the n bytes each call actually returned.
			for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
				result.write(buffer, 0, n);
			}
		}
		return result.toByteArray();
	}

	private static void store(DocFile file, byte[] bytes) throws Exception {
		// Closing the stream at the end of the try block finishes the write.
		try (OutputStream out = new RemoteOutputStream(content, content.createWriteSession(null, file))) {
			out.write(bytes);
		}
	}

	@Test
	public void loadsTheStreamInChunksIntoTheDocumentContent() throws Exception {
		// The extra 17 bytes keep the length from being a multiple of the default buffer size, so
		// the last chunk is a partial one.
		byte[] data = new byte[EcmDocumentUtils.DEFAULT_BUFFER_SIZE + 17];
		for (int i = 0; i < data.length; i++) {
			// The byte cast wraps every 256, so neighboring positions hold different values and a
			// shifted or dropped chunk would show up.
			data[i] = (byte) i;
		}
		DocFile chunked = file("up1");
		// The first upload passes 1000 explicitly and the second uses the overload without it;
		// both must store identical bytes.
		EcmDocumentUtils.loadFileAsDocumentContent(new ByteArrayInputStream(data), documents,
				new FileInsertion(new Document.DocumentId(1), null, content.createWriteSession(null, chunked)), 1000);
		assertArrayEquals(data, read(chunked));

		DocFile whole = file("up2");
		EcmDocumentUtils.loadFileAsDocumentContent(new ByteArrayInputStream(data), documents,
				new FileInsertion(new Document.DocumentId(1), null, content.createWriteSession(null, whole)));
		assertArrayEquals(data, read(whole));
	}

	@Test
	public void watermarkIsDrawnOnEveryPage() throws Exception {
		DocFile pdf = file("pdf");
		// A three-page PDF is stored as the document's file.
		store(pdf, pdf(3));
		DocTemplateBuilder template = new DocTemplateBuilder();
		// The template's watermark is file 2 with unique id "png"; its content is stored a few
		// lines below.
		template.setMarcaDaguaBuilderById(new MarcaDaguaDocFile.MarcaDaguaDocFileId(2)).setFileUniqueIdValue("png");
		Document doc = new DocumentBuilder().setDocTemplate(template.build()).addDocFile(pdf).build();
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A blank 30 by 20 RGB image serves as the watermark content.
		ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", png);
		store(doc.getDocTemplate().getMarcaDagua(), png.toByteArray());

		// Both resize settings must keep all three pages and add the watermark to each one.
		for (boolean resize : new boolean[] { true, false }) {
			ByteArrayOutputStream marked = EcmDocumentUtils.sendPdfWithWaterMarkOverHTTP(content, pdf, doc, null, resize);
			PDDocument result = PDDocument.load(new ByteArrayInputStream(marked.toByteArray()));
			assertEquals(3, result.getNumberOfPages());
			for (Object page : result.getDocumentCatalog().getAllPages()) {
				// Exactly one image per page, namely the watermark.
				assertEquals(1, ((PDPage) page).findResources().getImages().size());
				// The page must also carry the graphics state named "EcmGraphicsState".
				assertTrue(((PDPage) page).findResources().getGraphicsStates().containsKey("EcmGraphicsState"));
			}
			// Closing releases the resources PDFBox holds for the loaded result.
			result.close();
		}
	}

	@Test(expected = RemoteException.class)
	public void templateWithoutWatermarkIsRefused() throws Exception {
		// The template has no watermark, so the call is expected to throw RemoteException.
		Document doc = new DocumentBuilder().setDocTemplate(new DocTemplateBuilder().build()).build();
		EcmDocumentUtils.sendPdfWithWaterMarkOverHTTP(content, file("pdf"), doc, null, true);
	}

	@Test
	public void reportKeysAreDistinctAndSurviveSerialization() throws Exception {
		// Two new keys must differ, and a key must equal its serialized copy with the same hash
		// code, so it still works as a map key after Java serialization.
		ReportHandlerKey key = EcmDocumentUtils.createReportHandlerKey();
		assertNotEquals(key, EcmDocumentUtils.createReportHandlerKey());
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream(bytes).writeObject(key);
		Object copy = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals(key, copy);
		assertEquals(key.hashCode(), copy.hashCode());
	}

	/**
	 * Writes "page i" in Helvetica on each page, then saves the document to bytes and closes it.
	 */
	private static byte[] pdf(int pages) throws Exception {
		PDDocument doc = new PDDocument();
		for (int i = 0; i < pages; i++) {
			PDPage page = new PDPage();
			doc.addPage(page);
			PDPageContentStream cs = new PDPageContentStream(doc, page);
			cs.beginText();
			cs.setFont(PDType1Font.HELVETICA, 12);
			cs.drawString("page " + i);
			cs.endText();
			cs.close();
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		doc.save(out);
		doc.close();
		return out.toByteArray();
	}

}
