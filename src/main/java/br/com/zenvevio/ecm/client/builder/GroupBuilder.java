/*
 * Fluent builder that collects id, external flag, name, description and identifier, and hands them
 * to the Group constructor in build; any field never set keeps its Java default (0, false or
 * null).
 */
package br.com.zenvevio.ecm.client.builder;

import br.com.zenvevio.ecm.client.dto.Group;

import java.io.Serializable;

public class GroupBuilder implements Serializable {
    private static final long serialVersionUID = 1L;
    
    private long id;
    private boolean external;
    private String name;
    private String desc;
    private String identificador;

    public GroupBuilder setId(long id) {
        this.id = id;
        return this;
    }

    public GroupBuilder setExternal(boolean external) {
        this.external = external;
        return this;
    }

    public GroupBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public GroupBuilder setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public GroupBuilder setIdentificador(String identificador) {
        this.identificador = identificador;
        return this;
    }
    
    /**
     * Each call builds a new Group from the current values, so one builder can produce several
     * groups.
     */
    public Group build(){
        return new Group(id, external, name, desc, identificador);
    }
}
