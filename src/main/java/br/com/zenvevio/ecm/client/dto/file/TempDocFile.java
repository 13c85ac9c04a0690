package br.com.zenvevio.ecm.client.dto.file;

import br.com.zenvevio.ecm.common.utils.EcmSystem;

import java.io.Serializable;
import java.util.Calendar;

/**
 * 
 * Um objeto TempDocFile representa um DocFile temporário, não persistido,
 * cujo autor é o profile do sistema.
 * 
 * O campo "lastUseMillis" guarda o momento da última utilização; o método
 * setLastUseMillis é que efetivamente atualiza esse valor.
 * 
 *
 */
public final class TempDocFile extends DocFile implements Serializable {

	private static final long serialVersionUID = 2346234L;

	/**
	 * Starts at construction time; volatile so a value set by one thread is seen by others reading
	 * getLastUseMillis.
	 */
	private volatile long lastUseMillis = System.currentTimeMillis();

	private DocFileId origin;

	public TempDocFile(String fileName, FileUniqueId fileUniqueId, DocFileFormato format) {
		// Temporary files get the not-persisted id -1, no version, the system profile as author,
		// and creation and modification times equal to now.
		super(DocFileId.createNotPersisted(), format, fileName, null, fileUniqueId, EcmSystem.getEcmSystemProfile(),
				Calendar.getInstance(), Calendar.getInstance(), false, null, null);
		origin = null;
	}

	public TempDocFile(String fileName, FileUniqueId fileUniqueId, DocFileFormato format, DocFileId origin) {
		super(DocFileId.createNotPersisted(), format, fileName, null, fileUniqueId, EcmSystem.getEcmSystemProfile(),
				Calendar.getInstance(), Calendar.getInstance(), false, null, null);

		// Records the persisted file this temporary copy comes from; the other constructor leaves
		// it null, so hasAnOrigin is false.
		this.origin = origin;
	}

	public long getLastUseMillis() {
		return lastUseMillis;
	}

	public void setLastUseMillis(long lastUseMillis) {
		this.lastUseMillis = lastUseMillis;
	}

	public boolean hasAnOrigin() {
		return (origin != null);
	}

	public DocFileId getOrigin() {
		return origin;
	}

}
