/*
 * Holds ingress settings: an enabled flag, a class name and annotations. enabled is a primitive
 * defaulting to true, so a section that never sets it leaves ingress on. The tests show that
 * patching it to false removes the Ingress.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import java.util.Map;

public class IngressSpec {
    private boolean enabled = true;
    private String className;
    private Map<String, String> annotations;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public Map<String, String> getAnnotations() {
        return annotations;
    }

    public void setAnnotations(Map<String, String> annotations) {
        this.annotations = annotations;
    }
}
