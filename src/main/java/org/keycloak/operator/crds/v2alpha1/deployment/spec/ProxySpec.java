/*
 * Holds a single headers string, null until set.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

public class ProxySpec {
    private String headers;

    public String getHeaders() {
        return headers;
    }

    public void setHeaders(String headers) {
        this.headers = headers;
    }
}
