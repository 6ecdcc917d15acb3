/*
 * Names one truststore and points to its source through a TruststoreSource, which itself holds
 * only a name.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

public class Truststore {
    private String name;
    private TruststoreSource secret;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TruststoreSource getSecret() {
        return secret;
    }

    public void setSecret(TruststoreSource secret) {
        this.secret = secret;
    }
}
