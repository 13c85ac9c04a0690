/*
 * Runs one client session against a server started here, and the finally block stops that server
 * even when a step throws. It finds the RMI registry from the server URL, gets the file-content
 * and document services, and uses the ECM system profile for every session. Three round trips
 * follow in order. First, a short UTF-8 text is written and read back. Second, 250000 zero bytes
 * are loaded as document content. Third, a two-page PDF and a red PNG are stored, so the server
 * can return the PDF with that PNG as its watermark.
 */
package br.com.zenvevio.ecm.example;

import br.com.zenvevio.ecm.client.builder.document.DocumentBuilder;
import br.com.zenvevio.ecm.client.builder.file.DocFileBuilder;
import br.com.zenvevio.ecm.client.builder.template.DocTemplateBuilder;
import br.com.zenvevio.ecm.client.dto.FileInsertion;
import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.document.Document;
import br.com.zenvevio.ecm.client.dto.file.DocFile;
import br.com.zenvevio.ecm.client.dto.file.MarcaDaguaDocFile;
import br.com.zenvevio.ecm.client.service.DocumentService;
import br.com.zenvevio.ecm.client.service.FileContentService;
import br.com.zenvevio.ecm.client.utils.EcmDocumentUtils;
import br.com.zenvevio.ecm.client.utils.EcmServiceWebUtils;
import br.com.zenvevio.ecm.client.utils.RemoteInputStream;
import br.com.zenvevio.ecm.client.utils.RemoteOutputStream;
import br.com.zenvevio.ecm.common.utils.EcmSystem;
import br.com.zenvevio.ecm.stubs.EcmServerStandIn;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.rmi.registry.Registry;

import javax.imageio.ImageIO;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.edit.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

/**
 * Connects to the ECM server stand-in, streams a text to it and back, uploads a file and makes a
 * watermarked PDF, written to the file given as first argument (target/watermarked.pdf by
 * default).
 */
public class EcmClientExample {

	public static void main(String[] args) throws Exception {
		// A relative path resolves against the working directory, and its parent directory must
		// already exist, or the FileOutputStream at the end fails.
		String pdfPath = args.length > 0 ? args[0] : "target/watermarked.pdf";
		EcmServerStandIn server = new EcmServerStandIn("/ecm").start();
		try {
			Registry registry = EcmServiceWebUtils.getRmiRegistry(server.getUrl());
			// The compatibility result is only printed; a false value does not stop the run.
			System.out.println("Connected to " + server.getUrl() + ", server compatible: "
					+ EcmServiceWebUtils.checkServerClientCompatibility(registry));
			FileContentService content = EcmServiceWebUtils.getService(registry, FileContentService.class);
			DocumentService documents = EcmServiceWebUtils.getService(registry, DocumentService.class);
			// This one profile opens every write and read session below.
			Profile profile = EcmSystem.getEcmSystemProfile();

			DocFile text = file(1, "hello.txt");
			OutputStream out = new RemoteOutputStream(content, content.createWriteSession(profile, text));
			out.write("Hello, ECM".getBytes(StandardCharsets.UTF_8));
			// Close is called before the read-back on the next line, so the write is finished
			// before a read session is opened on the same file.
			out.close();
			System.out.println("Read back: " + new String(read(content, profile, text), StandardCharsets.UTF_8));

			DocFile upload = file(2, "upload.bin");
			// The insertion links document id 2 to a write session opened for file 2 before any
			// data moves.
			FileInsertion insertion = new FileInsertion(new Document.DocumentId(2), null,
					content.createWriteSession(profile, upload));
			// The printed size comes from reading file 2 back, so it shows how many of the 250000
			// bytes reached the server.
			EcmDocumentUtils.loadFileAsDocumentContent(new ByteArrayInputStream(new byte[250000]), documents, insertion,
					65536);
			System.out.println("Uploaded: " + read(content, profile, upload).length + " bytes");

			DocFile pdf = file(3, "letter.pdf");
			// The PDF bytes must be stored before the watermark call, which receives only the
			// descriptor and reads the content through the service.
			store(content, profile, pdf, pdf());
			DocTemplateBuilder template = new DocTemplateBuilder().setName("Letter");
			template.setMarcaDaguaBuilderById(new MarcaDaguaDocFile.MarcaDaguaDocFileId(4)).setFileName("mark.png")
					.setFileUniqueIdValue("uid-4");
			// The document holds the template with the watermark descriptor (id 4, unique id
			// "uid-4") and the PDF descriptor.
			Document doc = new DocumentBuilder().setDocTemplate(template.build()).addDocFile(pdf).build();
			// The image is stored through the descriptor taken back from the built document, so it
			// lands under the same identity the watermark step looks up.
			store(content, profile, doc.getDocTemplate().getMarcaDagua(), png());
			// The whole watermarked PDF comes back in memory before it is written to disk.
			ByteArrayOutputStream marked = EcmDocumentUtils.sendPdfWithWaterMarkOverHTTP(content, pdf, doc, profile, false);
			try (FileOutputStream fos = new FileOutputStream(pdfPath)) {
				marked.writeTo(fos);
			}
			System.out.println("Watermarked PDF: " + pdfPath + " (" + marked.size() + " bytes)");
		} finally {
			server.stop();
		}
	}

	/**
	 * The numeric id and the unique id share one number; for example, id 3 gives unique id
	 * "uid-3".
	 */
	private static DocFile file(long id, String name) {
		return new DocFileBuilder().setIdValue(id).setFileName(name).setFileUniqueIdValue("uid-" + id).build();
	}

	/**
	 * Each call opens a fresh write session, and try-with-resources closes the stream even if
	 * write throws.
	 */
	private static void store(FileContentService content, Profile profile, DocFile file, byte[] bytes) throws Exception {
		try (OutputStream out = new RemoteOutputStream(content, content.createWriteSession(profile, file))) {
			out.write(bytes);
		}
	}

	/**
	 * Copies in 8192-byte blocks until read returns -1. Only the n bytes actually read from each
	 * block are kept, so the result has the exact stored length.
	 */
	private static byte[] read(FileContentService content, Profile profile, DocFile file) throws Exception {
		ByteArrayOutputStream result = new ByteArrayOutputStream();
		try (InputStream in = new RemoteInputStream(content, content.createReadSession(profile, file))) {
			byte[] buffer = new byte[8192];
			for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
				result.write(buffer, 0, n);
			}
		}
		return result.toByteArray();
	}

	/**
	 * Draws "Page 1" and "Page 2" in 24-point Helvetica at 72, 600. Each content stream is closed
	 * before the next page starts and before the document is saved.
	 */
	private static byte[] pdf() throws Exception {
		PDDocument doc = new PDDocument();
		for (int i = 1; i <= 2; i++) {
			PDPage page = new PDPage();
			doc.addPage(page);
			PDPageContentStream cs = new PDPageContentStream(doc, page);
			cs.beginText();
			cs.setFont(PDType1Font.HELVETICA, 24);
			cs.moveTextPositionByAmount(72, 600);
			cs.drawString("Page " + i);
			cs.endText();
			cs.close();
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		doc.save(out);
		doc.close();
		return out.toByteArray();
	}

	/**
	 * Fills a 200 by 60 image with red and encodes it as PNG. dispose frees the graphics context
	 * before encoding.
	 */
	private static byte[] png() throws Exception {
		BufferedImage image = new BufferedImage(200, 60, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.RED);
		g.fillRect(0, 0, 200, 60);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

}
