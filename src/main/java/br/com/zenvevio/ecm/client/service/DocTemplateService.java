package br.com.zenvevio.ecm.client.service;

import br.com.zenvevio.ecm.client.builder.template.AbstractDocTemplateLockBuilder;
import br.com.zenvevio.ecm.client.builder.template.AbstractFieldTypeBuilder;
import br.com.zenvevio.ecm.client.builder.template.CategoriaBuilder;
import br.com.zenvevio.ecm.client.builder.template.DocTemplateBuilder;
import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.file.MarcaDaguaDocFile;
import br.com.zenvevio.ecm.client.dto.file.ModeloPadraoDocFile;
import br.com.zenvevio.ecm.client.dto.template.AbstractDocTemplateLock;
import br.com.zenvevio.ecm.client.dto.template.Categoria;
import br.com.zenvevio.ecm.client.dto.template.DocTemplate;
import br.com.zenvevio.ecm.client.dto.template.DocTemplateAccessType;
import br.com.zenvevio.ecm.client.dto.template.DocTemplateBase;
import br.com.zenvevio.ecm.client.dto.template.FieldType;
import br.com.zenvevio.ecm.client.exception.CategoriaNotFoundException;
import br.com.zenvevio.ecm.client.exception.DocTemplateLockException;
import br.com.zenvevio.ecm.client.exception.IdentificadorExistsException;
import br.com.zenvevio.ecm.client.exception.MissingParamsException;
import br.com.zenvevio.ecm.client.exception.NotAuthorizedException;
import br.com.zenvevio.ecm.client.utils.PagedArrayList;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Remote interface: every method can fail with RemoteException. Methods with a Profile parameter
 * are scoped to that user, while the overloads without one are not.
 */
public interface DocTemplateService extends EcmRmiExportedService  {

	/**
	 * Pair each count with the paged list that uses the same filter, because paging needs a
	 * matching total.
	 */
	long countAllDocTemplates(Profile profile) throws RemoteException;
	List<DocTemplate> getAllDocTemplates(Profile profile) throws RemoteException;
	/**
	 * Returns only the categorias whose identificador is null or empty, as the method name states.
	 */
	List<Categoria> findAllCategoriasByIdentificadorIsNullOrIsEmpty() throws RemoteException;

	/**Retrieves colection with all DocTemplateBase classes**/
	List<DocTemplateBase> getAllDocTemplateBase(Profile profile)  throws RemoteException;

	/**Returns {@link DocTemplate}s that have at least {@link DocTemplateAccessType} provided**/
	List<DocTemplate> getDocTemplatesByAccessHigherThan(Profile profile, DocTemplateAccessType type)  throws RemoteException;
	/**
	 * Paging convention for this interface: firstResult is an offset and maxResults is the page
	 * size.
	 */
	List<DocTemplate> getAllDocTemplatesPaged(Profile profile, int firstResult, int maxResults)  throws RemoteException;
	/**
	 * Unlike getAllDocTemplatesPaged, this method takes no Profile, so its results are not scoped
	 * to a user.
	 */
	List<DocTemplate> getAllDocTemplatesOrderNamePaged(boolean ascending, int firstResult, int maxResults)  throws RemoteException;

	/**
	 * Returns a PagedArrayList rather than a plain List. Templates whose ids are in
	 * idCurrentlySelecteds are left out, so items already chosen are not offered again.
	 */
	PagedArrayList<DocTemplate> getAllDocTemplatesPagedAndOrderByNameLikeAndIgnoreList(Profile profile,
			String filter, List<DocTemplateBase.DocTemplateId> idCurrentlySelecteds,
			int firstResult, 
			int maxResults, 
			boolean isAsc) throws RemoteException;
	/**
	 * Same name filter and exclusion list as the paged variant, but returns every match instead of
	 * one page.
	 */
	List<DocTemplate> getDocTemplatesByNameLikeAndIgnoreList(Profile profile,
			String name, List<DocTemplateBase.DocTemplateId> idCurrentlySelecteds) throws RemoteException;
	
	/**
	 * Use this as the total for the paged name and ignore-list query, passing the same filter and
	 * exclusion list.
	 */
	long countDocTemplatesByNameLikeAndIgnoreList(Profile profile, String name, List<DocTemplateBase.DocTemplateId> templateIdsToExclude) throws RemoteException;

	/**Creates a new DocTemplate**/
	DocTemplateBase.DocTemplateId createDocTemplate(Profile profile, DocTemplateBuilder builder) throws RemoteException, MissingParamsException, CategoriaNotFoundException,  NotAuthorizedException, IdentificadorExistsException;

	/**Creates a new Categoria**/
	Categoria.CategoriaId createCategoria(Profile profile, CategoriaBuilder builder) throws RemoteException,  IdentificadorExistsException;

	/**
	 * This overload takes no Profile. Use the overload that takes one when the result depends on
	 * the user.
	 */
	DocTemplate getDocTemplateById(DocTemplateBase.DocTemplateId id) throws RemoteException;

	/**Retrive a {@link DocTemplate} based on {@link DocTemplateBase.DocTemplateId} and {@link Profile}**/
	DocTemplate getDocTemplateById(DocTemplateBase.DocTemplateId id, Profile profile) throws RemoteException;


	/**Retrieves all {@link Categoria}**/
	List<Categoria> getAllCategorias(Profile profile) throws RemoteException;
	/**
	 * Overload without a Profile, unlike getAllCategorias(Profile).
	 */
	List<Categoria> getAllCategorias() throws RemoteException;
	/**
	 * Lookups go either by CategoriaId or by the string identificador. getCategoriaByNome matches
	 * by name instead.
	 */
	Categoria getCategoriaById(Categoria.CategoriaId id) throws RemoteException;
	/**
	 * The parameter is named id but is passed as a string identificador, not a CategoriaId.
	 */
	Categoria getCategoriaByIdentificador(String id) throws RemoteException;
	/**
	 * Use this as the total for getAllCategoriasPageOrderNome, with the same profile.
	 */
	long countAllCategorias(Profile profile) throws RemoteException;
	List<Categoria> getAllCategoriasPageOrderNome(Profile profile, int firstResult, int maxResults, boolean ascending) throws RemoteException;

	/**Returns {@link DocTemplate}s that contains a particular categoria**/
	List<DocTemplate> getDocTemplatesByCategoriaId(Profile profile, Categoria.CategoriaId categoriaId) throws RemoteException;

	/**Returns {@link DocTemplateBase}s that contains a particular categoria**/
	List<DocTemplateBase> getDocTemplateBaseByCategoriaId(Profile profile, Categoria.CategoriaId categoriaId) throws RemoteException;
	/**
	 * Use this as the total for getDocTemplatesByCategoriaId, with the same profile and categoria.
	 */
	long countDocTemplatesByCategoriaId(Profile profile, Categoria.CategoriaId categoriaId)throws RemoteException;

	/**Retrieves all values from a FieldType, identified by a FieldId**/
	List<String> getAllValuesByCampoTemplateId(Profile profile, DocTemplate.Field.FieldId fieldId, final String queryValue) throws RemoteException;
	/**
	 * Takes no Profile, unlike getAllValuesByCampoTemplateId.
	 */
	long countValuesByCampoTemplateId(DocTemplate.Field.FieldId fieldId) throws RemoteException;

	/**Removes a DocTemplate**/
	boolean deleteDocTemplate(Profile profile, DocTemplateBase.DocTemplateId id) throws RemoteException, DocTemplateLockException;

	/**Removes a Categoria*/
	boolean deleteCategoria(Profile profile, Categoria.CategoriaId id) throws RemoteException, DocTemplateLockException;


	/**Sets a Marca D'agua on a {@link DocTemplate}**/
	void setMarcaDaguaOnDocTemplate(Profile profile, DocTemplateBase.DocTemplateId docTemplateId, MarcaDaguaDocFile newMarcaDagua) throws RemoteException, DocTemplateLockException;
	/**Sets the Modelo Padrão of a DocTemplate**/
	void setModeloPadraoDocTemplate(Profile profile, DocTemplateBase.DocTemplateId docTemplateId, ModeloPadraoDocFile newModeloPadraoDocFile) throws RemoteException, DocTemplateLockException;


	/**Edits an existing Categoria**/
	void editCategoria(Profile profile, Categoria.CategoriaId categoriaId, String nome, String identificador, String descricao) throws RemoteException, IdentificadorExistsException;

	/**Returns the root categorias**/
	List<Categoria> getAllCategoriaRoot() throws RemoteException;
	/**Returns the sub categorias of a Parent Categoria**/
	List<Categoria> getAllCategoriaByParentId(Categoria.CategoriaId categoriaId) throws RemoteException;
	/**Return the total of sub categorias of a Parent Categoria**/
	long countCategoriaByParentId(Categoria.CategoriaId categoriaId) throws RemoteException;

	/**
	 * Counts the templates that reference a modelo padrão, for example to check before deleting
	 * it.
	 */
	long countDocTemplatesByModeloPadraoId(ModeloPadraoDocFile.ModeloPadraoDocFileId docFileId) throws RemoteException;

	/**Adds an existing  {@link DocTemplate} to {@link Categoria}**/
	void addDocTemplateToCategoria(Profile profile, DocTemplate docTemplate, Categoria.CategoriaId categoriaId) throws RemoteException, DocTemplateLockException;
	/**Removes an existing  {@link DocTemplate} from {@link Categoria}**/
	void removeDocTemplateFromCategoria(Profile profile, DocTemplate docTemplate, Categoria.CategoriaId categoriaId) throws RemoteException, DocTemplateLockException;
	/**Removes all {@link DocTemplate}s from {@link Categoria}. Each removed DocTemplate will be added to the root category**/
	void removeAllDocTemplatesFromCategoria(Profile profile, Categoria.CategoriaId categoriaId) throws RemoteException, DocTemplateLockException;

	/**
	 * Changes to templates and fields declare DocTemplateLockException, so callers must handle a
	 * locked template.
	 */
	void removeFieldFromDocTemplateById(Profile profile, DocTemplate.Field.FieldId id) throws RemoteException, DocTemplateLockException;
	void updateDocTemplate(Profile profile, DocTemplateBuilder docTemplateBuilder) throws RemoteException, DocTemplateLockException, CategoriaNotFoundException, IdentificadorExistsException;
	void updateDocTemplateField(Profile profile, DocTemplate.Field.FieldId id, 
			String name, String identificadorCampo,  AbstractFieldTypeBuilder<?, ? extends FieldType> fieldBuilder) throws RemoteException, DocTemplateLockException, IdentificadorExistsException;

	/**
	 * Adding or removing a lock declares only RemoteException, not DocTemplateLockException.
	 */
	void addLockOnDocTemplate(Profile profile, AbstractDocTemplateLockBuilder<?, ?,?>  builder,  DocTemplateBase.DocTemplateId docTemplateId) throws RemoteException;
	void removeLockFromDocTemplate(Profile profile, AbstractDocTemplateLock.AbstractDocTemplateLockId docTemplateLockId) throws RemoteException;
	/**
	 * The wildcard type means callers must cast the lock to its concrete subtype to use fields
	 * specific to it.
	 */
	AbstractDocTemplateLock<?> getDocTemplateLockById(AbstractDocTemplateLock.AbstractDocTemplateLockId docTemplateLockId) throws RemoteException;

	/**Retrieves all Template Base that have a lock action regarding the userName passed as argument.**/
	List<DocTemplate> getDocTemplatesByLockOwnerAndAction(String userName, AbstractDocTemplateLock.Action action) throws RemoteException;
	/**Check if a DocTemplate of a Category have any lock action permitted by the user.**/
	boolean hasLockActionsInDocTemplatesOfCategoria(Categoria.CategoriaId categoriaId, AbstractDocTemplateLock.Action ... actions) throws RemoteException;

	/**
	 * Looks a template up by its string identificador. getDocTemplateById uses the typed id
	 * instead.
	 */
	DocTemplate getDocTemplateByIdentificador(String identificador) throws RemoteException;

	/**Removes the {@link MarcaDaguaDocFile} from {@link DocTemplate}.**/
	void removeMarcaDaguaFromDocTemplate(DocTemplateBase.DocTemplateId docTemplateId) throws RemoteException;
	/**
	 * Batch update with no Profile. Each builder can raise IdentificadorExistsException.
	 */
	void updateCategoria(List<CategoriaBuilder> categoriasBuilder) throws RemoteException, IdentificadorExistsException;
	/**
	 * Returns only the templates whose identificador is null or empty.
	 */
	List<DocTemplate> findAllTemplatesByIdentificadorIsNullOrIsEmpty() throws RemoteException;
	/**
	 * Batch update with no Profile and no checked exception beyond RemoteException.
	 */
	void updateTemplateNoConsistence(List<DocTemplateBuilder> templatesNoBuilder) throws RemoteException;
	/**
	 * Returns the boxed Boolean rather than the primitive, so unboxing a null result would throw
	 * NullPointerException.
	 */
	Boolean isDocTemplateDefault(DocTemplateBase.DocTemplateId templateId) throws RemoteException;
	/**
	 * The parameter is named templateNo, but the lookup is by template name.
	 */
	DocTemplate getDocTemplateByName(String templateNo) throws RemoteException;
	/**
	 * The parameter is named categoriaNo, but the lookup is by categoria name.
	 */
	Categoria getCategoriaByNome(String categoriaNo) throws RemoteException;
	/**
	 * Takes a raw Long instead of DocTemplateId.
	 */
	DocTemplate findTemplateById(Long id) throws RemoteException;

	
}
