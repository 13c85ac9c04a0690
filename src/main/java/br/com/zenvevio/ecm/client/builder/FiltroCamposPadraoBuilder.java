/*
 * Collects filter criteria over a document's standard fields (document ids, file name, version,
 * authors, creation date range and last-modified date range) plus per-field ordering, and build
 * hands them all to one FiltroCamposPadrao. Each criterion group is set in one call carrying its
 * operator, its condition where there is one, and its value. Ordering is set separately by the
 * setOrderBy methods as a flag plus a sort direction. Build fills in default directions before
 * constructing, and toString renders only the groups that are set.
 */
package br.com.zenvevio.ecm.client.builder;

import br.com.zenvevio.ecm.client.dto.DateRange;
import br.com.zenvevio.ecm.client.dto.FiltroCamposPadrao;
import br.com.zenvevio.ecm.client.dto.document.Document;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Builder de filtros sobre campos padrão de um documento. Ou seja, ele monta filtros
 * a partir dos campos padrão que sempre existem em todo documento.
 *
 */
public class FiltroCamposPadraoBuilder implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Ids de documentos para a busca.
   */
  private Document.DocumentId[] documentId;

  // /////////
  // fileName
  // /////////

  /**
   * Nome do arquivo do DocFile atual.
   */
  private String fileName;

  private FiltroCamposPadrao.Operator fileNameOper;

  private FiltroCamposPadrao.Condition fileNameCondition;

  private boolean orderByFileName;

  private String sortFileName;

  // /////////
  // version
  // /////////

  /**
   * Versão do DocFile atual.
   */
  private String version;

  private FiltroCamposPadrao.Operator versionOper;

  private FiltroCamposPadrao.Condition versionCondition;

  private boolean orderByVersion;

  private String sortVersion;

  // /////////
  // authorId
  // /////////

  private List<String> authorId;

  /**
   * Authors have an operator but no condition, unlike the file name, version and date groups.
   */
  private FiltroCamposPadrao.Operator authorOper;

  private boolean orderByAuthor;

  private String sortAuthor;

  // /////////////////
  // creatingDateRange
  // /////////////////

  /**
   * DateRanges de pesquisa.
   */
  private DateRange creatingDateRange;

  private FiltroCamposPadrao.Operator creatingDateOper;

  private FiltroCamposPadrao.Condition creatingDateCondition;

  private boolean orderByCreationDate;

  private String sortCreationDate;

  private DateRange lastModifiedDateRange;

  private FiltroCamposPadrao.Operator lastModifiedDateOper;

  private FiltroCamposPadrao.Condition lastModifiedDateCondition;

  private boolean orderByModifiedDate;

  private String sortModifiedDate;

  /**
   * Unlike the other groups, these two ordering pairs have no matching filter value.
   */
  private boolean orderByDocTemplateIdentificador;

  private String sortByDocTemplateIdentificador;

  private boolean orderByDocTemplateNome;

  private String sortByDocTemplateNome;

  /**
   * Calling with no arguments resolves to the no-argument constructor, so documentId then stays
   * null rather than becoming an empty array; an array passed in is stored as is, not copied.
   */
  public FiltroCamposPadraoBuilder(Document.DocumentId... documentId) {
    this.documentId = documentId;
  }

  public FiltroCamposPadraoBuilder() {
  }

  /**
   * Replaces the whole file-name group at once; parameters come as operator, condition, value, and
   * setVersion, setCreatingDate and setLastModifiedDate follow the same order.
   */
  public FiltroCamposPadraoBuilder setFileName(FiltroCamposPadrao.Operator fileNameOper,
      FiltroCamposPadrao.Condition fileNameCondition, String fileName) {
    this.fileName = fileName;
    this.fileNameCondition = fileNameCondition;
    this.fileNameOper = fileNameOper;
    return this;
  }

  /**
   * The flag and direction are stored as given; an empty or null sort is turned into asc only
   * later, in build.
   */
  public FiltroCamposPadraoBuilder setOrderByFileName(boolean orderBy, String sort) {
    this.orderByFileName = orderBy;
    this.sortFileName = sort;
    return this;
  }

  public FiltroCamposPadraoBuilder setVersion(FiltroCamposPadrao.Operator versionOper,
      FiltroCamposPadrao.Condition versionCondition, String version) {
    this.versionOper = versionOper;
    this.versionCondition = versionCondition;
    this.version = version;
    return this;
  }

  /**
   * Unlike file name and author, an unset version sort reaches the filter as null, since build
   * gives no default for it.
   */
  public FiltroCamposPadraoBuilder setOrderByVersion(boolean orderBy, String sort) {
    this.orderByVersion = orderBy;
    this.sortVersion = sort;
    return this;
  }

  /**
   * Keeps the caller's list itself rather than a copy and replaces any earlier authors; a later
   * setAuthor(String) call then appends into that same list.
   */
  public FiltroCamposPadraoBuilder setAuthor(FiltroCamposPadrao.Operator authorOper, List<String> authorId) {
    this.authorOper = authorOper;
    this.authorId = authorId;
    return this;
  }

  /**
   * Appends instead of replacing and creates the list on first use, but overwrites the operator
   * each time, so the last operator applies to all ids; setAuthor(op1, "a") followed by
   * setAuthor(op2, "b") gives ids [a, b] with operator op2.
   */
  public FiltroCamposPadraoBuilder setAuthor(FiltroCamposPadrao.Operator authorOper, String authorId) {
    this.authorOper = authorOper;
    if (this.authorId == null) {
      this.authorId = new ArrayList<String>();
    }
    this.authorId.add(authorId);
    return this;
  }

  public FiltroCamposPadraoBuilder setOrderByAuthor(boolean orderBy, String sort) {
    this.orderByAuthor = orderBy;
    this.sortAuthor = sort;
    return this;
  }

  public FiltroCamposPadraoBuilder setCreatingDate(FiltroCamposPadrao.Operator creatingDateOper,
      FiltroCamposPadrao.Condition creatingDateCondition, DateRange creatingDateRange) {
    this.creatingDateOper = creatingDateOper;
    this.creatingDateCondition = creatingDateCondition;
    this.creatingDateRange = creatingDateRange;
    return this;
  }

  public FiltroCamposPadraoBuilder setOrderByCreationDate(boolean orderBy, String sort) {
    this.orderByCreationDate = orderBy;
    this.sortCreationDate = sort;
    return this;
  }

  public FiltroCamposPadraoBuilder setOrderByModifiedDate(boolean orderBy, String sort) {
    this.orderByModifiedDate = orderBy;
    this.sortModifiedDate = sort;
    return this;
  }

  public FiltroCamposPadraoBuilder setOrderByDocTemplateIdentificador(boolean orderBy, String sort) {
    this.orderByDocTemplateIdentificador = orderBy;
    this.sortByDocTemplateIdentificador = sort;
    return this;
  }

  public FiltroCamposPadraoBuilder setOrderByDocTemplateNome(boolean orderBy, String sort) {
    this.orderByDocTemplateNome = orderBy;
    this.sortByDocTemplateNome = sort;
    return this;
  }

  public FiltroCamposPadraoBuilder setLastModifiedDate(FiltroCamposPadrao.Operator lastModifiedDateOper,
      FiltroCamposPadrao.Condition lastModifiedDateCondition, DateRange lastModifiedDateRange) {
    this.lastModifiedDateOper = lastModifiedDateOper;
    this.lastModifiedDateCondition = lastModifiedDateCondition;
    this.lastModifiedDateRange = lastModifiedDateRange;
    return this;
  }

  /**
   * Replaces any ids passed to the constructor; the array is kept as passed, not copied.
   */
  public FiltroCamposPadraoBuilder setDocumentIds(Document.DocumentId... documentIds) {
    this.documentId = documentIds;
    return this;
  }

  public FiltroCamposPadrao build() {
    // Ordenação
    sortFileName = sortFileName == null || "".equals(sortFileName) ? "asc" : sortFileName;
    sortAuthor = sortAuthor == null || "".equals(sortAuthor) ? "asc" : sortAuthor;

    // Monta o filtro.
    return new FiltroCamposPadrao(documentId, fileName, fileNameOper, fileNameCondition, orderByFileName,
        sortFileName, version, versionOper, versionCondition, orderByVersion, sortVersion, authorId, authorOper, orderByAuthor,
        sortAuthor, creatingDateRange, creatingDateOper, creatingDateCondition, orderByCreationDate, sortCreationDate,
        lastModifiedDateRange, lastModifiedDateOper, lastModifiedDateCondition, orderByModifiedDate, sortModifiedDate,
        orderByDocTemplateIdentificador, sortByDocTemplateIdentificador, orderByDocTemplateNome, sortByDocTemplateNome);
  }

  @Override
  public String toString() {
    // first tracks whether a separator is needed before the next entry.
    StringBuilder st = new StringBuilder();
    boolean first = true;
    st.append("Filtro: Campos Padrao [ ");
    // The file name, version, author and date groups print only when their value is non-null, and
    // each ordering entry prints only when its flag is true.
    if (fileName != null) {
      st.append("{ fileName=").append(fileName).append(", ").append("fileNameCondition=").append(fileNameCondition)
          .append(", ").append("fileNameOper=").append(fileNameOper).append("}");
      first = false;
    }
    // An ordering entry shows only its direction, closed by a brace and a trailing space.
    if (orderByFileName) {
      if (!first) {
        st.append(", ");
      }
      first = false;
      st.append("{ sortFileName=").append(sortFileName).append(" } ");
    }
    if (version != null) {
      if (!first) {
        st.append(", ");
      }
      first = false;
      st.append("{ version=").append(version).append(", ").append("versionCondition=").append(versionCondition).append(", ")
          .append("versionOper=").append(versionOper).append("}");
    }
    if (orderByVersion) {
      if (!first) {
        st.append(", ");
      }
      first = false;
      st.append("{ sortVersion=").append(sortVersion).append(" } ");
    }
    // An empty author list still prints the group, and every id is followed by a comma before the
    // operator; ids [a, b] print as authorId=a, b, authorOper=...
    if (authorId != null) {
      if (!first) {
        st.append(", ");
      }
      first = false;
      st.append("{ authorId=");
      for (String author : authorId) {
        st.append(author).append(", ");
      }
      st.append("authorOper=").append(authorOper).append("}");
    }
    if (orderByAuthor) {
      if (!first) {
        st.append(", ");
      }
      first = false;
      st.append("{ sortAuthor=").append(sortAuthor).append(" } ");
    }
    if (creatingDateRange != null) {
      if (!first) {
        st.append(", ");
      }
      first = false;
      st.append("{ creatingDateRange=").append(creatingDateRange).append(", ").append("creatingDateCondition=")
          .append(creatingDateCondition).append(", ").append("creatingDateOper=").append(creatingDateOper).append("}");
    }
    if (orderByCreationDate) {
      if (!first) {
        st.append(", ");
      }
      first = false;
      st.append("{ sortCreationDate=").append(sortCreationDate).append(" } ");
    }
    if (lastModifiedDateRange != null) {
      if (!first) {
        st.append(", ");
      }
      first = false;
      st.append("{ lastModifiedDateRange=").append(lastModifiedDateRange).append(", ").append("lastModifiedDateCondition=")
          .append(lastModifiedDateCondition).append(", ").append("lastModifiedDateOper=").append(lastModifiedDateOper)
          .append("}");
    }
    if (orderByModifiedDate) {
      if (!first) {
        st.append(", ");
      }
      first = false;
      st.append("{ sortModifiedDate=").append(sortModifiedDate).append(" } ");
    }
    // The two template ordering flags are always printed, each after a separator, and their sort
    // directions are never shown.
    st.append(", ").append("orderByDocTemplateIdentificador=").append(orderByDocTemplateIdentificador);
    st.append(", ").append("orderByDocTemplateNome=").append(orderByDocTemplateNome);
    st.append("]");
    return st.toString();
  }
}
