/*
 * Holds just a name; Truststore uses it as its secret field.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

public class TruststoreSource {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
