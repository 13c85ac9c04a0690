/*
 * Chooses how dossiers are ordered, either by name or by identificador.
 */
package br.com.zenvevio.ecm.client.dto.template;

public enum DossieOrderBy {
    NAME,IDENTIFICADOR;
}
