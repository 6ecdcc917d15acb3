/*
 * Holds HTTP settings: the name of a TLS Secret as a plain string, whether plain HTTP is on, and
 * the HTTP and HTTPS ports. All four are object types starting null, so an unset port or flag
 * stays distinct from 0 or false.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

public class HttpSpec {
    private String tlsSecret;
    private Boolean httpEnabled;
    private Integer httpPort;
    private Integer httpsPort;

    public String getTlsSecret() {
        return tlsSecret;
    }

    public void setTlsSecret(String tlsSecret) {
        this.tlsSecret = tlsSecret;
    }

    public Boolean getHttpEnabled() {
        return httpEnabled;
    }

    public void setHttpEnabled(Boolean httpEnabled) {
        this.httpEnabled = httpEnabled;
    }

    public Integer getHttpPort() {
        return httpPort;
    }

    public void setHttpPort(Integer httpPort) {
        this.httpPort = httpPort;
    }

    public Integer getHttpsPort() {
        return httpsPort;
    }

    public void setHttpsPort(Integer httpsPort) {
        this.httpsPort = httpsPort;
    }
}
