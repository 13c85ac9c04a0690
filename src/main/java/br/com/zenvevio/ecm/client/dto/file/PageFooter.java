/*
 * Marker type with no methods; extending Serializable makes every footer implementation
 * serializable.
 */
package br.com.zenvevio.ecm.client.dto.file;

import java.io.Serializable;

public interface PageFooter extends Serializable {}
