/*
 * Mutable serializable bean that gathers the data a report shows about one document: its id,
 * template, metadata list, current file, rendition, author, and creation and last-modified times.
 * Each field is read and written only through its own getter and setter, with no checks. Every
 * field except the metadata list stays null until its setter is called.
 */
package br.com.zenvevio.ecm.client.dto.document;

import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.file.DocFile;
import br.com.zenvevio.ecm.client.dto.file.Rendition;
import br.com.zenvevio.ecm.client.dto.template.DocTemplateBase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DocumentReportInfo implements Serializable {

    private static final long serialVersionUID = -780386987751729477L;

    private Document.DocumentId id;
    private DocTemplateBase template;
    /**
     * Starts as an empty list, so getMetaData returns a non-null list on a new object until
     * setMetaData replaces the reference, which may be with null.
     */
    private List<DocMetaData> metaData = new ArrayList<DocMetaData>();
    private DocFile currentFile;
    private Rendition rendition;
    private Profile author;
    private Calendar creationTime;
    private Calendar lastModifiedTime;


    public Document.DocumentId getId() {
        return id;
    }

    public void setId(Document.DocumentId id) {
        this.id = id;
    }

    public DocTemplateBase getTemplate() {
        return template;
    }

    public void setTemplate(DocTemplateBase template) {
        this.template = template;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds or removes entries
     * changes this object directly.
     */
    public List<DocMetaData> getMetaData() {
        return metaData;
    }

    /**
     * Keeps the caller's list reference as given, so later changes the caller makes to that list
     * also show here.
     */
    public void setMetaData(List<DocMetaData> metaData) {
        this.metaData = metaData;
    }

    public DocFile getCurrentFile() {
        return currentFile;
    }

    public void setCurrentFile(DocFile currentFile) {
        this.currentFile = currentFile;
    }

    public Rendition getRendition() {
        return rendition;
    }

    public void setRendition(Rendition rendition) {
        this.rendition = rendition;
    }

    public Profile getAuthor() {
        return author;
    }

    public void setAuthor(Profile author) {
        this.author = author;
    }

    public Calendar getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(Calendar creationTime) {
        this.creationTime = creationTime;
    }

    public Calendar getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(Calendar lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

}
