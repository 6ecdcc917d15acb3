/*
 * Gives the controller tests fixed inputs that need no cluster. The SETTINGS map is fed in as
 * default values to a SmallRye config, and the operator's Config mapping is read from it. A
 * Mockito context answers secondary-resource lookups by filtering the varargs passed to context()
 * by class. deploymentDependent() wires those settings into a dependent resource by assigning its
 * fields directly. env() then reads a variable back out of a StatefulSet that a test has built.
 */
package org.keycloak.operator.controllers;

import io.fabric8.kubernetes.api.model.HasMetadata;
import io.fabric8.kubernetes.api.model.ObjectMetaBuilder;
import io.fabric8.kubernetes.client.KubernetesClient;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import org.keycloak.operator.Config;
import org.keycloak.operator.crds.v2alpha1.deployment.Keycloak;
import org.keycloak.operator.crds.v2alpha1.deployment.KeycloakSpec;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

/**
 * Builds what the tests of the controllers share: a Keycloak, the operator settings read through
 * the config mapping, and a reconcile context over a set of secondary resources.
 */
final class TestResources {
    static final Map<String, String> SETTINGS = Map.of(
            "kc.operator.keycloak.image", "quay.example/keycloak:24",
            "kc.operator.keycloak.image-pull-policy", "IfNotPresent",
            "kc.operator.keycloak.start-optimized", "false",
            "kc.operator.keycloak.poll-interval-seconds", "10",
            "kc.operator.keycloak.pod-labels.team", "iam",
            "kc.operator.keycloak.resources.requests.memory", "512Mi",
            "kc.operator.keycloak.resources.limits.memory", "1Gi");

    private TestResources() {
    }

    /**
     * Builds a new config on every call, so no mapping instance is shared between tests. Building
     * it fails if Config needs a property that SETTINGS does not supply.
     */
    static Config config() {
        return new SmallRyeConfigBuilder().withMapping(Config.class).withDefaultValues(SETTINGS).build()
                .getConfigMapping(Config.class);
    }

    static Keycloak keycloak(String name) {
        Keycloak keycloak = new Keycloak();
        keycloak.setMetadata(new ObjectMetaBuilder().withName(name).withNamespace("default").withGeneration(1L).build());
        // The spec starts empty, so each test sets only the fields it checks.
        keycloak.setSpec(new KeycloakSpec());
        return keycloak;
    }

    @SuppressWarnings("unchecked")
    static <P extends HasMetadata> Context<P> context(KubernetesClient client, HasMetadata... secondaries) {
        // Only getClient and the two secondary-resource lookups are stubbed. Every other Context
        // method returns Mockito's default empty or null values.
        Context<P> context = mock(Context.class);
        when(context.getClient()).thenReturn(client);
        // Matches use isInstance, so subclasses count too. findFirst returns the earliest matching
        // argument: context(client, secretA, secretB) with a lookup for Secret.class gives
        // secretA, and a class with no match gives an empty Optional.
        when(context.getSecondaryResource(any(Class.class))).thenAnswer(call -> Stream.of(secondaries)
                .filter(((Class<?>) call.getArgument(0))::isInstance).findFirst());
        // thenAnswer builds a new stream on every call. This matters because a stream can be
        // consumed only once, and it lets repeated lookups each see all matches in argument order.
        when(context.getSecondaryResourcesAsStream(any(Class.class))).thenAnswer(call -> Stream.of(secondaries)
                .filter(((Class<?>) call.getArgument(0))::isInstance));
        return context;
    }

    /**
     * Each call gives the dependent a fresh configurator, config and WatchedResources, so state
     * from one test does not carry into the next.
     */
    static KeycloakDeploymentDependentResource deploymentDependent() {
        KeycloakDeploymentDependentResource dependent = new KeycloakDeploymentDependentResource();
        dependent.distConfigurator = new KeycloakDistConfigurator();
        dependent.operatorConfig = config();
        dependent.watchedResources = new WatchedResources();
        dependent.setUseServiceCaCrt(false);
        return dependent;
    }

    /**
     * Reads only the first container, so an empty container list throws IndexOutOfBoundsException.
     * A literal value is returned as is. Otherwise the secretKeyRef is rendered as
     * "secret:NAME/KEY", so secret db with key password gives "secret:db/password". Any other
     * valueFrom source, such as a configMapKeyRef, makes this throw NullPointerException.
     */
    static Optional<String> env(io.fabric8.kubernetes.api.model.apps.StatefulSet statefulSet, String name) {
        return statefulSet.getSpec().getTemplate().getSpec().getContainers().get(0).getEnv().stream()
                .filter(env -> name.equals(env.getName()))
                .map(env -> env.getValue() != null ? env.getValue() : "secret:" + env.getValueFrom().getSecretKeyRef().getName() + "/" + env.getValueFrom().getSecretKeyRef().getKey())
                .findFirst();
    }
}
