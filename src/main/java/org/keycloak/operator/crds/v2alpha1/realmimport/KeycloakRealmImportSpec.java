/*
 * Ties a realm import to its target and carries the realm to import as a full RealmRepresentation.
 */
package org.keycloak.operator.crds.v2alpha1.realmimport;

import org.keycloak.representations.idm.RealmRepresentation;

public class KeycloakRealmImportSpec {
    /**
     * The target is given only as a Keycloak resource name. The tests show that a name with no
     * matching Keycloak ends in HasErrors and no Job.
     */
    private String keycloakCRName;
    private RealmRepresentation realm;

    public String getKeycloakCRName() {
        return keycloakCRName;
    }

    public void setKeycloakCRName(String keycloakCRName) {
        this.keycloakCRName = keycloakCRName;
    }

    public RealmRepresentation getRealm() {
        return realm;
    }

    public void setRealm(RealmRepresentation realm) {
        this.realm = realm;
    }
}
