/*
 * Stand-in: a small replacement for the realm representation that the product's maker publishes,
 * which this project does not use. It holds the realm's name, which the operator reads, and keeps
 * every other property of the realm as it was given, so the realm is imported whole.
 */
package org.keycloak.representations.idm;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmRepresentation {
    private String realm;
    private final Map<String, Object> otherProperties = new LinkedHashMap<>();

    public String getRealm() {
        return realm;
    }

    public void setRealm(String realm) {
        this.realm = realm;
    }

    @JsonAnyGetter
    public Map<String, Object> getOtherProperties() {
        return otherProperties;
    }

    @JsonAnySetter
    public void setOtherProperty(String name, Object value) {
        otherProperties.put(name, value);
    }
}
