/*
 * Lists feature names to enable and to disable in two separate lists. Each list is null until set,
 * and nothing here stops a name from appearing in both.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import java.util.List;

public class FeatureSpec {
    private List<String> enabled;
    private List<String> disabled;

    public List<String> getEnabled() {
        return enabled;
    }

    public void setEnabled(List<String> enabled) {
        this.enabled = enabled;
    }

    public List<String> getDisabled() {
        return disabled;
    }

    public void setDisabled(List<String> disabled) {
        this.disabled = disabled;
    }
}
