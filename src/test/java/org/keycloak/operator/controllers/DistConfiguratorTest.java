/*
 * Checks how KeycloakDistConfigurator turns the hostname, feature, database and additional-option
 * sections of a Keycloak spec into KC_ environment variables on an existing StatefulSet. It also
 * checks that a dedicated section wins over a raw option, and that an env var already present is
 * replaced rather than added again.
 */
package org.keycloak.operator.controllers;

import io.fabric8.kubernetes.api.model.SecretKeySelector;
import io.fabric8.kubernetes.api.model.apps.StatefulSet;
import io.fabric8.kubernetes.api.model.apps.StatefulSetBuilder;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.keycloak.operator.crds.v2alpha1.deployment.Keycloak;
import org.keycloak.operator.crds.v2alpha1.deployment.ValueOrSecret;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.DatabaseSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.FeatureSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.HostnameSpec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DistConfiguratorTest {

    /**
     * Builds one additional option holding either a plain value or, when value is null, a Secret
     * reference.
     */
    private static ValueOrSecret option(String name, String value, SecretKeySelector secret) {
        ValueOrSecret option = new ValueOrSecret();
        option.setName(name);
        option.setValue(value);
        option.setSecret(secret);
        return option;
    }

    @Test
    void sectionsBecomeServerOptions() {
        Keycloak keycloak = TestResources.keycloak("example");
        HostnameSpec hostname = new HostnameSpec();
        hostname.setHostname("sso.example.com");
        hostname.setStrict(false);
        keycloak.getSpec().setHostname(hostname);
        FeatureSpec features = new FeatureSpec();
        features.setEnabled(List.of("token-exchange", "admin-fine-grained-authz"));
        keycloak.getSpec().setFeatures(features);
        DatabaseSpec db = new DatabaseSpec();
        db.setVendor("postgres");
        db.setPort(5432);
        db.setUsernameSecret(new SecretKeySelector("user", "db-credentials", false));
        keycloak.getSpec().setDb(db);
        // The raw hostname option must lose to the hostname section, and log-level maps to
        // KC_LOG_LEVEL. spi-x with a Secret reference becomes KC_SPI_X as secret:s/k, so names are
        // upper-cased with dashes turned into underscores.
        keycloak.getSpec().setAdditionalOptions(List.of(
                option("hostname", "ignored.example.com", null),
                option("log-level", "debug", null),
                option("spi-x", null, new SecretKeySelector("k", "s", false))));

        // The container already has KC_HOSTNAME=old.example.com, so the configurator must
        // overwrite it; the final count checks that it appears only once.
        StatefulSet statefulSet = new StatefulSetBuilder().withNewSpec().withNewTemplate().withNewSpec()
                .addNewContainer().addNewEnv().withName("KC_HOSTNAME").withValue("old.example.com").endEnv().endContainer()
                .endSpec().endTemplate().endSpec().build();
        new KeycloakDistConfigurator().configureDistOptions(keycloak, statefulSet);

        assertEquals("sso.example.com", TestResources.env(statefulSet, "KC_HOSTNAME").orElseThrow());
        assertEquals("false", TestResources.env(statefulSet, "KC_HOSTNAME_STRICT").orElseThrow());
        // Enabled features are joined with commas in list order.
        assertEquals("token-exchange,admin-fine-grained-authz", TestResources.env(statefulSet, "KC_FEATURES").orElseThrow());
        assertEquals("postgres", TestResources.env(statefulSet, "KC_DB").orElseThrow());
        assertEquals("5432", TestResources.env(statefulSet, "KC_DB_URL_PORT").orElseThrow());
        assertEquals("secret:db-credentials/user", TestResources.env(statefulSet, "KC_DB_USERNAME").orElseThrow());
        assertEquals("debug", TestResources.env(statefulSet, "KC_LOG_LEVEL").orElseThrow());
        assertEquals("secret:s/k", TestResources.env(statefulSet, "KC_SPI_X").orElseThrow());
        // No disabled features were given, so KC_FEATURES_DISABLED is left out rather than set
        // empty.
        assertTrue(TestResources.env(statefulSet, "KC_FEATURES_DISABLED").isEmpty());
        assertEquals(1, statefulSet.getSpec().getTemplate().getSpec().getContainers().get(0).getEnv().stream()
                .filter(env -> env.getName().equals("KC_HOSTNAME")).count());
    }
}
