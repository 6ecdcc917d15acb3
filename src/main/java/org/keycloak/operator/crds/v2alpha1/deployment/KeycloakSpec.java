/*
 * Holds the desired state of a Keycloak resource as a plain mutable bean. It covers instance
 * count, image, start mode and extra options. It also has one nested object per area: HTTP,
 * hostname, database, features, transactions, ingress, proxy, cache, truststores, and raw pod
 * template overrides. Every reference field starts null, so readers must treat an absent section
 * as not set; only instances has a default. Getters return the stored lists and maps themselves,
 * and setters keep the references they are given.
 */
package org.keycloak.operator.crds.v2alpha1.deployment;

import java.util.List;
import java.util.Map;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.CacheSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.DatabaseSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.FeatureSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.HostnameSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.HttpSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.IngressSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.ProxySpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.TransactionsSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.Truststore;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.UnsupportedSpec;

public class KeycloakSpec {
    /**
     * A primitive defaulting to 1, so unlike the other fields it is never null, and a spec built
     * with new KeycloakSpec() asks for one instance.
     */
    private int instances = 1;
    private String image;
    /**
     * Boxed, so null (not set) stays distinct from false.
     */
    private Boolean startOptimized;
    /**
     * Each entry names one option given either inline or through a Secret key.
     */
    private List<ValueOrSecret> additionalOptions;
    private HttpSpec http;
    private HostnameSpec hostname;
    private DatabaseSpec db;
    private FeatureSpec features;
    private TransactionsSpec transaction;
    private IngressSpec ingress;
    private ProxySpec proxy;
    private CacheSpec cache;
    /**
     * Keyed by a string while each Truststore also carries its own name, and nothing here keeps
     * the two in step.
     */
    private Map<String, Truststore> truststores;
    /**
     * Holds a raw pod template; see UnsupportedSpec.
     */
    private UnsupportedSpec unsupported;

    public int getInstances() {
        return instances;
    }

    public void setInstances(int instances) {
        this.instances = instances;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Boolean getStartOptimized() {
        return startOptimized;
    }

    public void setStartOptimized(Boolean startOptimized) {
        this.startOptimized = startOptimized;
    }

    public List<ValueOrSecret> getAdditionalOptions() {
        return additionalOptions;
    }

    public void setAdditionalOptions(List<ValueOrSecret> additionalOptions) {
        this.additionalOptions = additionalOptions;
    }

    public HttpSpec getHttp() {
        return http;
    }

    public void setHttp(HttpSpec http) {
        this.http = http;
    }

    public HostnameSpec getHostname() {
        return hostname;
    }

    public void setHostname(HostnameSpec hostname) {
        this.hostname = hostname;
    }

    public DatabaseSpec getDb() {
        return db;
    }

    public void setDb(DatabaseSpec db) {
        this.db = db;
    }

    public FeatureSpec getFeatures() {
        return features;
    }

    public void setFeatures(FeatureSpec features) {
        this.features = features;
    }

    public TransactionsSpec getTransaction() {
        return transaction;
    }

    public void setTransaction(TransactionsSpec transaction) {
        this.transaction = transaction;
    }

    public IngressSpec getIngress() {
        return ingress;
    }

    public void setIngress(IngressSpec ingress) {
        this.ingress = ingress;
    }

    public ProxySpec getProxy() {
        return proxy;
    }

    public void setProxy(ProxySpec proxy) {
        this.proxy = proxy;
    }

    public CacheSpec getCache() {
        return cache;
    }

    public void setCache(CacheSpec cache) {
        this.cache = cache;
    }

    public Map<String, Truststore> getTruststores() {
        return truststores;
    }

    public void setTruststores(Map<String, Truststore> truststores) {
        this.truststores = truststores;
    }

    public UnsupportedSpec getUnsupported() {
        return unsupported;
    }

    public void setUnsupported(UnsupportedSpec unsupported) {
        this.unsupported = unsupported;
    }
}
