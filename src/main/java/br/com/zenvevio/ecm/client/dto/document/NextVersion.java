/*
 * Two choices for which version part, major or minor, gets incremented.
 */
package br.com.zenvevio.ecm.client.dto.document;

public enum NextVersion {
    INCREMENT_MAJOR,
    INCREMENT_MINOR
}
