/*
 * Holds one boxed xaEnabled flag, so null (unset) stays distinct from false.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

public class TransactionsSpec {
    private Boolean xaEnabled;

    public Boolean getXaEnabled() {
        return xaEnabled;
    }

    public void setXaEnabled(Boolean xaEnabled) {
        this.xaEnabled = xaEnabled;
    }
}
