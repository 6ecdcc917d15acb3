/*
 * Collects server options from the Keycloak spec into a map keyed by environment variable name,
 * then writes them onto the first container of the StatefulSet's pod template. Plain values become
 * literal env values, while secret references become valueFrom secretKeyRef entries, so the
 * container reads those values from the Secret. A null value, or an empty or null feature list,
 * adds no variable, which leaves the server's own default in force.
 */
package org.keycloak.operator.controllers;

import io.fabric8.kubernetes.api.model.Container;
import io.fabric8.kubernetes.api.model.EnvVar;
import io.fabric8.kubernetes.api.model.EnvVarBuilder;
import io.fabric8.kubernetes.api.model.SecretKeySelector;
import io.fabric8.kubernetes.api.model.apps.StatefulSet;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.keycloak.operator.crds.v2alpha1.deployment.Keycloak;
import org.keycloak.operator.crds.v2alpha1.deployment.KeycloakSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.ValueOrSecret;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.DatabaseSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.HttpSpec;

/**
 * Turns the spec's sections into the server's options, set as environment variables of the
 * server container. An option given by a section wins over the same option in
 * additionalOptions.
 */
public class KeycloakDistConfigurator {

    public void configureDistOptions(Keycloak keycloak, StatefulSet deployment) {
        // A TreeMap keyed by env name gives the same sorted env order for the same spec each time.
        Map<String, EnvVar> options = new TreeMap<>();
        KeycloakSpec spec = keycloak.getSpec();
        // These are put first so that a section put below with the same name overwrites them. For
        // example, an additional option "db" is replaced by db.getVendor() when the vendor is
        // non-null, but it stays when the vendor is null.
        if (spec.getAdditionalOptions() != null) {
            for (ValueOrSecret option : spec.getAdditionalOptions()) {
                put(options, option.getName(), option.getValue(), option.getSecret());
            }
        }
        if (spec.getHostname() != null) {
            put(options, "hostname", spec.getHostname().getHostname());
            put(options, "hostname-admin", spec.getHostname().getAdmin());
            put(options, "hostname-strict", spec.getHostname().getStrict());
            put(options, "hostname-strict-backchannel", spec.getHostname().getStrictBackchannel());
        }
        if (spec.getFeatures() != null) {
            // ["docker","token-exchange"] becomes "docker,token-exchange"; an empty or null list
            // gives null and so no variable.
            put(options, "features", join(spec.getFeatures().getEnabled()));
            put(options, "features-disabled", join(spec.getFeatures().getDisabled()));
        }
        if (spec.getTransaction() != null) {
            put(options, "transaction-xa-enabled", spec.getTransaction().getXaEnabled());
        }
        HttpSpec http = spec.getHttp();
        if (http != null) {
            put(options, "http-enabled", http.getHttpEnabled());
            put(options, "http-port", http.getHttpPort());
            put(options, "https-port", http.getHttpsPort());
        }
        DatabaseSpec db = spec.getDb();
        if (db != null) {
            put(options, "db", db.getVendor());
            put(options, "db-url", db.getUrl());
            put(options, "db-url-host", db.getHost());
            put(options, "db-url-port", db.getPort());
            put(options, "db-url-database", db.getDatabase());
            put(options, "db-schema", db.getSchema());
            put(options, "db-pool-min-size", db.getPoolMinSize());
            put(options, "db-pool-max-size", db.getPoolMaxSize());
            // Username and password come only from Secrets: the value is null and the selector
            // becomes a secretKeyRef, and a null selector adds nothing.
            put(options, "db-username", null, db.getUsernameSecret());
            put(options, "db-password", null, db.getPasswordSecret());
        }
        if (spec.getProxy() != null) {
            put(options, "proxy-headers", spec.getProxy().getHeaders());
        }
        if (spec.getCache() != null && spec.getCache().getConfigMapFile() != null) {
            // The option is the ConfigMap key prefixed with "cache/", so a key of cache-ispn.xml
            // gives cache/cache-ispn.xml.
            put(options, "cache-config-file", "cache/" + spec.getCache().getConfigMapFile().getKey());
        }
        // Only the first container is configured; a pod template with no containers makes get(0)
        // throw.
        Container container = deployment.getSpec().getTemplate().getSpec().getContainers().get(0);
        // Entries with the same names are removed first, so running this again on a configured
        // StatefulSet replaces them instead of adding duplicates. Env entries with other names
        // stay in place.
        container.getEnv().removeIf(env -> options.containsKey(env.getName()));
        container.getEnv().addAll(options.values());
    }

    /**
     * The environment variable that sets a server option: KC_ and the option's name in upper case,
     * with dashes as underscores.
     */
    public static String getKeycloakOptionEnvVarName(String option) {
        // "db-url-host" becomes "KC_DB_URL_HOST"; Locale.ROOT keeps the upper-casing the same
        // whatever the default locale is.
        return "KC_" + option.replace('-', '_').toUpperCase(Locale.ROOT);
    }

    private static void put(Map<String, EnvVar> options, String option, Object value) {
        put(options, option, value, null);
    }

    private static void put(Map<String, EnvVar> options, String option, Object value, SecretKeySelector secret) {
        // Returning here keeps the literal string "null" out of the env.
        if (value == null && secret == null) {
            return;
        }
        EnvVarBuilder env = new EnvVarBuilder().withName(getKeycloakOptionEnvVarName(option));
        // When both a secret and a value are given, the secret wins and the value is ignored.
        if (secret != null) {
            env.withNewValueFrom().withSecretKeyRef(secret).endValueFrom();
        } else {
            // String.valueOf renders Booleans and Integers as text, for example "true" or "8080".
            env.withValue(String.valueOf(value));
        }
        // Keyed by env name, so a later put for the same option replaces the earlier entry.
        options.put(env.getName(), env.build());
    }

    private static String join(List<String> values) {
        return values == null || values.isEmpty() ? null : String.join(",", values);
    }
}
