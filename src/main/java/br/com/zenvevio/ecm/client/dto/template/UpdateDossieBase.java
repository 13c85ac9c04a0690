/*
 * Holds the top-level attribute changes for one dossier: its identifier, name, description and
 * owner. Each update method stores a value, sets the paired modify flag and returns this for
 * chaining. The flags separate "set to null" from "not requested", so a consumer should check the
 * flag before reading the value. UpdateDossie extends this class with template and field changes.
 */
package br.com.zenvevio.ecm.client.dto.template;

import br.com.zenvevio.ecm.client.dto.Profile;

import java.io.Serializable;

public class UpdateDossieBase implements Serializable {

	private static final long serialVersionUID = -6430295209816557522L;
	
	/**
	 * Identifies the target dossier and is fixed at construction; no method changes it later.
	 */
	protected Dossie.DossieId id;
	protected String identificador;
	protected String name;
	protected String description;
	protected Profile owner;
	
	/**
	 * All four flags start false and become true only through their matching update method.
	 */
	protected boolean modifyIdentificador;
	protected boolean modifyName;
	protected boolean modifyDescription;
	protected boolean modifyOwner;
	
	public UpdateDossieBase(Dossie.DossieId id) {
		this.id = id;
	}

	public UpdateDossieBase updateIdentificador(String identificador) {
		this.identificador = identificador;
		this.modifyIdentificador = true;
		return this;
	}

	/**
	 * Calling this with null still sets modifyName, which asks for the name to be cleared; leaving
	 * the method uncalled asks for no change.
	 */
	public UpdateDossieBase updateName(String name) {
		this.name = name;
		this.modifyName = true;
		return this;
	}

	public UpdateDossieBase updateDescription(String description) {
		this.description = description;
		this.modifyDescription = true;
		return this;
	}

	public UpdateDossieBase updateOwner(Profile owner) {
		this.owner = owner;
		this.modifyOwner = true;
		return this;
	}

	public Dossie.DossieId getId() {
		return id;
	}

	public String getIdentificador() {
		return identificador;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public Profile getOwner() {
		return owner;
	}

	public boolean isModifyIdentificador() {
		return modifyIdentificador;
	}

	public boolean isModifyName() {
		return modifyName;
	}

	public boolean isModifyDescription() {
		return modifyDescription;
	}

	public boolean isModifyOwner() {
		return modifyOwner;
	}
	
}
