package br.com.zenvevio.ecm.client.builder;

import br.com.zenvevio.ecm.client.dto.AuditEventMessageParam;
import br.com.zenvevio.ecm.client.dto.AuditEventMessageParamType;
import br.com.zenvevio.ecm.client.dto.document.AbstractDocumentLock;
import br.com.zenvevio.ecm.client.dto.document.BpmParam;
import br.com.zenvevio.ecm.client.dto.document.Document;
import br.com.zenvevio.ecm.client.dto.file.DocFile;
import br.com.zenvevio.ecm.common.version.ParamHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Static factories for audit event builders and their message parameter builders.
 */
public class AuditEvents {

	public static AuditEventMessageParamsBuilder createAuditEventMessageParamsBuilder() {
		return new AuditEventMessageParamsBuilder();
	}

	public static AuditEventBuilder createEventBuilder(String key) {
		return new AuditEventBuilder().setAuditKey(key);
	}

	/**
	 * Fluent api para construir objetos das classes AuditEventMessageParam.
	 */
	public static class AuditEventMessageParamsBuilder implements Serializable {

		private static final long serialVersionUID = 1L;

		private List<AuditEventMessageParam> params = new ArrayList<AuditEventMessageParam>();

		private int count;

		public AuditEventMessageParamsBuilder() {
		}

		public AuditEventMessageParamsBuilder addAllMessages(List<AuditEventMessageParam> paramsList) {
			params.addAll(paramsList);
			return this;
		}

		/**
		 * Duplicates, as judged by equals, are dropped, but the counter still advances.
		 */
		public AuditEventMessageParamsBuilder addEventParam(AuditEventMessageParam param) {
			count++;
			if (!params.contains(param)) {
				params.add(param);
			}
			return this;
		}

		public AuditEventMessageParamsBuilder addEventParam(String name, String value, AuditEventMessageParamType type,
				String format) {
			return addEventParam(new AuditEventMessageParam(name, value, type, format));
		}

		public AuditEventMessageParamsBuilder addSimpleStringParam(final String value) {
			// Nomeia o parâmetro automaticamente ("PARAM" seguido do contador
			// de parâmetros).
			addEventParam(value, AuditEventMessageParamType.STRING, "");
			return this;
		}

		public AuditEventMessageParamsBuilder addSimpleNumberParam(final Number value) {
			// Nomeia o parâmetro automaticamente ("PARAM" seguido do contador
			// de parâmetros).
			addEventParam("" + value, AuditEventMessageParamType.STRING, "");
			return this;
		}

		public AuditEventMessageParamsBuilder addBooleanParam(boolean value) {
			addEventParam(String.valueOf(value), AuditEventMessageParamType.STRING, "");
			return this;
		}

		/**
		 * The name is "PARAM" plus the current count, e.g. after two adds the next parameter is
		 * named PARAM2; addAllMessages does not advance the count.
		 */
		public AuditEventMessageParamsBuilder addEventParam(String value, AuditEventMessageParamType type,
				String format) {
			addEventParam("PARAM" + count, value, type, format);
			return this;
		}

		/**
		 * Cria parâmetros para indicar o processo BPM que utilizou o
		 * documento. Não cria parâmetros se não houver referência de processo.
		 * 
		 * @param doc
		 *            o documento.
		 * @return este builder.
		 */
		public AuditEventMessageParamsBuilder addBpmProcessReferencesIfExists(Document doc) {
			if (doc == null) {
				return this;
			}

			// Documento pode estar vinculado a um processo do BPM.
			String docVersion = null;

			// Para indicar que o documento está vinculado ao BPM, o documento
			// deve ter lock, e este lock deve possuir os parâmetros especiais
			// para isso, contendo as informações de processo/etapa...
			if (doc.hasLocks()) {
				// Each lock with BPM params adds its own BPM_LINK parameter, and docVersion ends
				// up holding the value from the last such lock.
				AbstractDocumentLock<?>[] locks = doc.getLocks();
				if (locks != null) {
					for (AbstractDocumentLock<?> al : locks) {
						if (al.hasBpmParams()) {
							String processo = al.getBpmParamValue(BpmParam.CODIGO_PROCESSO);
							String etapa = al.getBpmParamValue(BpmParam.CODIGO_ETAPA);
							String ciclo = al.getBpmParamValue(BpmParam.CODIGO_CICLO);
							String campo = al.getBpmParamValue(BpmParam.CODIGO_CAMPO);
							docVersion = al.getBpmParamValue(BpmParam.DOC_VERSION);

							// Only non-null codes are appended, in the fixed order process, step,
							// cycle, field, version.
							StringBuilder processCodes = new StringBuilder();
							if (processo != null) {
								ParamHelper.addNameValuePair(processCodes, BpmParam.CODIGO_PROCESSO.toString(),
										processo);
							}
							if (etapa != null) {
								ParamHelper.addNameValuePair(processCodes, BpmParam.CODIGO_ETAPA.toString(), etapa);
							}
							if (ciclo != null) {
								ParamHelper.addNameValuePair(processCodes, BpmParam.CODIGO_CICLO.toString(), ciclo);
							}
							if (campo != null) {
								ParamHelper.addNameValuePair(processCodes, BpmParam.CODIGO_CAMPO.toString(), campo);
							}
							if (docVersion != null) {
								ParamHelper.addNameValuePair(processCodes, BpmParam.DOC_VERSION.toString(),
										docVersion);
							}

							String name = AuditEventMessageParamType.BPM_LINK.toString();
							addEventParam(name, processCodes.toString(), AuditEventMessageParamType.BPM_LINK, "");
						}
					}
				}
			}

			// Sempre adiciona o ID do documento.
			addEventParam(AuditEventMessageParamType.DOCUMENT_ID.toString(), doc.getId().toString(),
					AuditEventMessageParamType.DOCUMENT_ID, "");

			// Se houver uma versão de BPM, adiciona o ID do DocFile
			// correspondente a esta versão.
			if (docVersion != null) {
				// The DocFile id and version are added only when that version is found in the
				// document history.
				DocFile file = doc.getFileInHistoryByVersion(docVersion);
				if (file != null) {
					addEventParam(AuditEventMessageParamType.DOCFILE_ID.toString(), file.getId().toString(),
							AuditEventMessageParamType.DOCFILE_ID, "");
					addEventParam(AuditEventMessageParamType.DOCUMENT_VERSION.toString(), docVersion,
							AuditEventMessageParamType.DOCUMENT_VERSION, "");
				}
			}

			return this;
		}

		/**
		 * Retorna a lista de parâmetros.
		 * 
		 * @return a lista de parâmetros.
		 */
		public AuditEventMessageParam[] build() {
			return params.toArray(new AuditEventMessageParam[params.size()]);
		}
	}
}
