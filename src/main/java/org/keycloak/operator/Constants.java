/*
 * Holds the label keys and values, port names and numbers, and mount paths the operator uses, as
 * static constants in a class that cannot be instantiated. labels builds the label map for one
 * Keycloak resource by copying the shared defaults and adding the instance name.
 */
package org.keycloak.operator;

import org.keycloak.operator.crds.v2alpha1.deployment.Keycloak;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Names and labels shared by the operator's controllers and dependent resources.
 */
public final class Constants {
    public static final String MANAGED_BY_LABEL = "app.kubernetes.io/managed-by";
    public static final String MANAGED_BY_VALUE = "keycloak-operator";
    public static final String INSTANCE_LABEL = "app.kubernetes.io/instance";
    /**
     * Map.of yields an immutable map with unspecified iteration order, so labels copies it before
     * adding to it.
     */
    public static final Map<String, String> DEFAULT_LABELS = Map.of("app", "keycloak", MANAGED_BY_LABEL, MANAGED_BY_VALUE);
    /**
     * The same two pairs as DEFAULT_LABELS in comma-separated key=value selector form; both must
     * change together.
     */
    public static final String DEFAULT_LABELS_AS_STRING = "app=keycloak,app.kubernetes.io/managed-by=keycloak-operator";

    public static final String KEYCLOAK_HTTP_PORT_NAME = "http";
    public static final int KEYCLOAK_HTTP_PORT = 8080;
    public static final String KEYCLOAK_HTTPS_PORT_NAME = "https";
    public static final int KEYCLOAK_HTTPS_PORT = 8443;
    public static final String KEYCLOAK_DISCOVERY_PORT_NAME = "jgroups";
    public static final int KEYCLOAK_DISCOVERY_PORT = 7800;

    public static final String CERTIFICATES_FOLDER = "/mnt/certificates";
    public static final String TRUSTSTORES_FOLDER = "/opt/keycloak/conf/truststores";
    public static final String SERVICE_CA_CRT = "/var/run/secrets/kubernetes.io/serviceaccount/service-ca.crt";

    private Constants() {
    }

    /**
     * The default labels plus the instance label, which tell one Keycloak's objects from another's.
     */
    public static Map<String, String> labels(Keycloak keycloak) {
        // Copying keeps the shared constant untouched and gives callers a mutable map; the
        // instance label, added last, is last in iteration order. For a Keycloak named "kc" the
        // map holds app=keycloak, the managed-by pair and instance=kc.
        Map<String, String> labels = new LinkedHashMap<>(DEFAULT_LABELS);
        labels.put(INSTANCE_LABEL, keycloak.getMetadata().getName());
        return labels;
    }
}
