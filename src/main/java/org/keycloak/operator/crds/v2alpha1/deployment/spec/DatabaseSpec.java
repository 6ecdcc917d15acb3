/*
 * Describes the database connection as plain settings. These are a vendor; a URL alongside
 * separate host, port, database and schema fields; credentials as references to Secret keys; and
 * pool size bounds. Every field starts null and nothing here validates them. A URL and host parts
 * can both be set, and poolMinSize is never compared with poolMaxSize.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import io.fabric8.kubernetes.api.model.SecretKeySelector;

public class DatabaseSpec {
    private String vendor;
    private String url;
    private String host;
    /**
     * Boxed, so an unset port stays null rather than 0.
     */
    private Integer port;
    private String database;
    private String schema;
    /**
     * Credentials are SecretKeySelector references to a Secret name and key, so the spec holds no
     * username or password text itself.
     */
    private SecretKeySelector usernameSecret;
    private SecretKeySelector passwordSecret;
    private Integer poolMinSize;
    private Integer poolMaxSize;

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public String getDatabase() {
        return database;
    }

    public void setDatabase(String database) {
        this.database = database;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public SecretKeySelector getUsernameSecret() {
        return usernameSecret;
    }

    public void setUsernameSecret(SecretKeySelector usernameSecret) {
        this.usernameSecret = usernameSecret;
    }

    public SecretKeySelector getPasswordSecret() {
        return passwordSecret;
    }

    public void setPasswordSecret(SecretKeySelector passwordSecret) {
        this.passwordSecret = passwordSecret;
    }

    public Integer getPoolMinSize() {
        return poolMinSize;
    }

    public void setPoolMinSize(Integer poolMinSize) {
        this.poolMinSize = poolMinSize;
    }

    public Integer getPoolMaxSize() {
        return poolMaxSize;
    }

    public void setPoolMaxSize(Integer poolMaxSize) {
        this.poolMaxSize = poolMaxSize;
    }
}
