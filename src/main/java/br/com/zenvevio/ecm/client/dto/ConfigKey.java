/*
 * Enumerates the names of configuration keys; callers refer to settings by these constants.
 */
package br.com.zenvevio.ecm.client.dto;

public enum ConfigKey {
	ROOT_STORAGE_PATH, FTS_RAW_TEXT_PATH_ATT,FTS_INDEX_PATH_ATT, RESIZE_TO_PAGE_IMG_MARCADAGUA, PROCESS_IDX_QUEUE_MAX
}
