package org.keycloak.operator.crds.v2alpha1.realmimport;

import org.keycloak.operator.crds.v2alpha1.StatusCondition;

/**
 * Adds the realm import condition type names Done, Started and HasErrors to StatusCondition.
 */
public class KeycloakRealmImportStatusCondition extends StatusCondition {
    public static final String DONE = "Done";
    public static final String STARTED = "Started";
    public static final String HAS_ERRORS = "HasErrors";
}
