/*
 * Adds the Keycloak condition type names Ready, HasErrors and RollingUpdate to StatusCondition.
 */
package org.keycloak.operator.crds.v2alpha1.deployment;

import org.keycloak.operator.crds.v2alpha1.StatusCondition;

public class KeycloakStatusCondition extends StatusCondition {
    public static final String READY = "Ready";
    public static final String HAS_ERRORS = "HasErrors";
    public static final String ROLLING_UPDATE = "RollingUpdate";
}
