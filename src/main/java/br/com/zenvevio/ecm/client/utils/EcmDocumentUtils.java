package br.com.zenvevio.ecm.client.utils;

import br.com.zenvevio.ecm.client.dto.FileInsertion;
import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.document.Document;
import br.com.zenvevio.ecm.client.dto.file.DocFile;
import br.com.zenvevio.ecm.client.dto.file.FileSession;
import br.com.zenvevio.ecm.client.dto.file.MarcaDaguaDocFile;
import br.com.zenvevio.ecm.client.exception.FileNotFoundInStorageException;
import br.com.zenvevio.ecm.client.exception.FileSessionAlreadyClosedException;
import br.com.zenvevio.ecm.client.exception.FileSessionNotFoundException;
import br.com.zenvevio.ecm.client.service.DocumentService;
import br.com.zenvevio.ecm.client.service.FileContentService;
import br.com.zenvevio.ecm.client.service.ReportHandlerKey;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.imageio.ImageIO;

import org.apache.pdfbox.exceptions.COSVisitorException;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.edit.PDPageContentStream;
import org.apache.pdfbox.pdmodel.graphics.PDExtendedGraphicsState;
import org.apache.pdfbox.pdmodel.graphics.xobject.PDPixelMap;

/**
 * Ecm document classes utils 
 * 
 *
 */
public class EcmDocumentUtils {
	
	/**
	 * default buffer size for writing binary file content on ecm
	 */
	public static final int DEFAULT_BUFFER_SIZE = 100000;

	
	/**
	 * 
	 * Cria uma chave para utilizar o ServiceHandler
	 * Decorre desta chave a escolha do serviço.
	 * 
	 * 
	 * @return
	 * @see ReportHandlerKey
	 */
	public static ReportHandlerKey createReportHandlerKey(){
		return new ReportHandlerKey(UUID.randomUUID().toString());
	}
	
	/**
	 * 
	 * utility method to read for of InputSteam and save file content on ECM,
	 * @param is
	 * @param docServ
	 * @param fi
	 * @throws FileSessionNotFoundException 
	 * @throws IOException 
	 */
	public static void loadFileAsDocumentContent(InputStream is, DocumentService docServ, FileInsertion fi) throws FileSessionNotFoundException, IOException {
		loadFileAsDocumentContent(is, docServ, fi, 0);
	}

	/**
	 * 
	 * Utility method to read fron inputStream and Save file content on ECM
	 * @param is
	 * @param docServ
	 * @param fi
	 * @param bufferSize if 0 (default value will be used {@value #DEFAULT_BUFFER_SIZE}) 
	 * @throws FileSessionNotFoundException
	 * @throws IOException
	 */
	public static void loadFileAsDocumentContent(InputStream is, DocumentService docServ, FileInsertion fi, int bufferSize)
			throws FileSessionNotFoundException, IOException {
		
		// Zero selects DEFAULT_BUFFER_SIZE, so by default each write call carries at most 100000
		// bytes.
		if (bufferSize == 0)
			bufferSize = DEFAULT_BUFFER_SIZE;
		
		
		byte buffer[] = new byte[bufferSize];

		try {
			// The loop ends at the first read returning 0 or -1. The stream is closed in the
			// finally block even when a write fails.
			for (int nread = is.read(buffer); nread > 0; nread = is.read(buffer)) {
				// A short read is copied into an exact-length array because writeDocumentContent
				// receives the whole array. For example, 70000 bytes read into a 100000-byte
				// buffer are sent as a 70000-byte array, with no leftover bytes from the previous
				// chunk.
				if (nread < buffer.length) {
					byte buff2[] = new byte[nread];
					System.arraycopy(buffer, 0, buff2, 0, nread);
					docServ.writeDocumentContent(fi, buff2);
				} else {
					// A full buffer is passed as is and then refilled by the next read.
					docServ.writeDocumentContent(fi, buffer);
				}
			}
		} finally {
			is.close();
		}
	}

	/**
	 * Gera o PDF de um documento ja com a marca d'agua
	 * 
	 * @param conserv
	 * @param file
	 * @param doc
	 * @param currPro
	 * @param resizeToPageImg
	 * @return the PDF content with the water mark applied
	 * @throws RemoteException
	 * @throws IOException
	 * @throws FileNotFoundInStorageException
	 * @throws FileSessionNotFoundException
	 * @throws FileSessionAlreadyClosedException
	 * @throws NotBoundException
	 */
	public static ByteArrayOutputStream sendPdfWithWaterMarkOverHTTP(
			FileContentService conserv, DocFile file,
			Document doc, Profile currPro, boolean resizeToPageImg)
			throws RemoteException, IOException, FileNotFoundInStorageException,
			FileSessionNotFoundException, FileSessionAlreadyClosedException,
			NotBoundException {
		// The watermark comes from the document template. Without one, this throws "Water mark
		// missing" before any read session is opened.
		MarcaDaguaDocFile md = doc.getDocTemplate().getMarcaDagua();
		if (md != null) {
			// load the document content to a buffer
			byte[] pdfBytes = new byte[0];
			FileSession readsess = conserv.createReadSession(currPro, file);
			try {
				int bufferSize = 4096;
				boolean keepReading = true;
				// Reading stops at the first chunk shorter than 4096 bytes. A 10000-byte file
				// arrives as 4096, 4096 and 1808 bytes. A file of exactly 8192 bytes needs a third
				// read that returns an empty array.
				while (keepReading) {
					byte[] buff = conserv.read(readsess, bufferSize);
					pdfBytes = concat(pdfBytes, buff);
					if (buff.length < bufferSize)
						keepReading = false;
				}
			} finally {
				// The session is closed even when a read throws.
				conserv.close(readsess);
			}

			ByteArrayInputStream isFullDoc = new ByteArrayInputStream(pdfBytes);

			// Load watermark to a buffer
			byte[] waterMarkBytes = new byte[0];
			FileSession waterMarkSession = conserv.createReadSession(currPro,
					md);
			try {
				int watermarkBufferSize = 4096;
				boolean keepReadingWatermark = true;
				while (keepReadingWatermark) {
					byte[] buff = conserv
							.read(waterMarkSession, watermarkBufferSize);
					waterMarkBytes = concat(waterMarkBytes, buff);
					if (buff.length < watermarkBufferSize)
						keepReadingWatermark = false;
				}
			} finally {
				conserv.close(waterMarkSession);
			}

			ByteArrayInputStream isImage = new ByteArrayInputStream(
					waterMarkBytes);

			// Both the PDF and the watermark image are fully buffered in memory before the PDF is
			// parsed.
			PDDocument document = PDDocument.load(isFullDoc);
			try {
				// coloca as imagens no PDF
				addImageToPages(document, 0, 0, 0, 1, isImage, resizeToPageImg);

				ByteArrayOutputStream output = new ByteArrayOutputStream();
				document.save(output);
				return output;
			} catch (COSVisitorException e) {
				// Only the message of the save failure is kept in the RemoteException.
				throw new RemoteException(e.getMessage());
			} finally {
				// The document is closed on every path, after save has written the output.
				document.close();
			}
		} else
			throw new RemoteException("Water mark missing");
	}

	@SuppressWarnings("unchecked")
	private static void addImageToPages(PDDocument document, int pdfpage,
			int x, int y, float scale, InputStream imageFileStream,
			boolean resizeToPageImg) throws IOException {
		BufferedImage tmp_image = ImageIO.read(imageFileStream);

		// The image is redrawn into a TYPE_4BYTE_ABGR image, so an alpha channel is present
		// whatever the source format.
		BufferedImage image = new BufferedImage(tmp_image.getWidth(),
				tmp_image.getHeight(), BufferedImage.TYPE_4BYTE_ABGR);
		image.createGraphics().drawRenderedImage(tmp_image, null);
		// A single pixel map is built once and drawn on every page.
		PDPixelMap map = new PDPixelMap(document, image);

		List<PDPage> allPages = document.getDocumentCatalog().getAllPages();
		for (PDPage page : allPages) {
			// Trecho referente a transparencia
			PDExtendedGraphicsState graphicsState = new PDExtendedGraphicsState();
			// A 0.5 alpha applies to fill and image operations, so the watermark is drawn half
			// transparent.
			graphicsState.setNonStrokingAlphaConstant(0.5f);
			PDResources resources = page.findResources();
			// The page's existing graphics states are kept. Any earlier entry named
			// EcmGraphicsState is replaced.
			Map graphicsStateDictionary = resources.getGraphicsStates();
			if (graphicsStateDictionary == null) {
				graphicsStateDictionary = new TreeMap<Object, Object>();
			}
			graphicsStateDictionary.put("EcmGraphicsState", graphicsState);
			resources.setGraphicsStates(graphicsStateDictionary);
			// Fim do trecho referente a trasnparencia
			PDPageContentStream contentStream = new PDPageContentStream(
					document, page, true, true);
			// The stream appends compressed content after the page's existing content, so the
			// watermark is painted on top of it.
			try {
				// Append using PDFBox utility library. ensure no earlier stream
				// is mangled about.

				contentStream
						.appendRawCommands("/EcmGraphicsState gs\n");

				// The gs command above must come before any drawing, and its name must match the
				// resource key set earlier.
				contentStream.setNonStrokingColor(Color.yellow);
				float image_y_position = 0f;

				// When resized, the image is stretched over the media box width and height from
				// x=2, y=0. Otherwise it keeps its pixel size with its top edge on the box top: a
				// page height of 842 and an image height of 200 give y=642.
				float upperRightY = page.getMediaBox().getUpperRightY();
				float box_x_size = page.getMediaBox().getUpperRightX();
				if (resizeToPageImg) {
					contentStream.drawXObject(map, 2, image_y_position,
							box_x_size, upperRightY);
				} else {
					image_y_position = upperRightY - map.getHeight();
					contentStream.drawImage(map, 2, image_y_position);
				}

			} finally {
				contentStream.close();
			}
		}
	}

	/**
	 * This returns a new array and leaves both inputs unchanged. An empty second array yields a
	 * copy of first.
	 */
	private static byte[] concat(byte[] first, byte[] second) {
		byte[] result = Arrays.copyOf(first, first.length + second.length);
		System.arraycopy(second, 0, result, first.length, second.length);
		return result;
	}

}
