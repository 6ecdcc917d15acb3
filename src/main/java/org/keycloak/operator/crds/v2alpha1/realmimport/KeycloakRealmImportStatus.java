/*
 * Holds a realm import's conditions in a list that starts empty and mutable;
 * KeycloakRealmImportStatusBuilder replaces it with one condition per type.
 */
package org.keycloak.operator.crds.v2alpha1.realmimport;

import java.util.ArrayList;
import java.util.List;

public class KeycloakRealmImportStatus {
    private List<KeycloakRealmImportStatusCondition> conditions = new ArrayList<>();

    public List<KeycloakRealmImportStatusCondition> getConditions() {
        return conditions;
    }

    public void setConditions(List<KeycloakRealmImportStatusCondition> conditions) {
        this.conditions = conditions;
    }
}
