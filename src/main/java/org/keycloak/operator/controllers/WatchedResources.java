package org.keycloak.operator.controllers;

import io.fabric8.kubernetes.api.model.Secret;
import io.fabric8.kubernetes.api.model.SecretBuilder;
import io.fabric8.kubernetes.api.model.SecretKeySelector;
import io.fabric8.kubernetes.api.model.apps.StatefulSet;
import io.fabric8.kubernetes.client.KubernetesClient;
import io.javaoperatorsdk.operator.api.config.informer.InformerConfiguration;
import io.javaoperatorsdk.operator.api.reconciler.EventSourceContext;
import io.javaoperatorsdk.operator.processing.event.ResourceID;
import io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.keycloak.operator.crds.v2alpha1.deployment.Keycloak;
import org.keycloak.operator.crds.v2alpha1.deployment.KeycloakSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.ValueOrSecret;

/**
 * Tracks the Secrets a Keycloak refers to. The StatefulSet's pod template carries a hash of their
 * contents, so a change to one of them changes the template and rolls the pods; the Secrets are
 * labelled so that the informer this class provides sees them and reconciles the Keycloaks that
 * use them.
 */
public class WatchedResources {
    public static final String COMPONENT_LABEL = "operator.keycloak.org/component";
    public static final String WATCHED_SECRET = "watched-secret";
    public static final String WATCHED_SECRETS_HASH_ANNOTATION = "operator.keycloak.org/watched-secret-hash";

    /**
     * The names of the Secrets the spec refers to, sorted and without repeats.
     */
    public List<String> getSecretNames(Keycloak keycloak) {
        KeycloakSpec spec = keycloak.getSpec();
        List<SecretKeySelector> selectors = new ArrayList<>();
        if (spec.getAdditionalOptions() != null) {
            spec.getAdditionalOptions().stream().map(ValueOrSecret::getSecret).forEach(selectors::add);
        }
        if (spec.getDb() != null) {
            selectors.add(spec.getDb().getUsernameSecret());
            selectors.add(spec.getDb().getPasswordSecret());
        }
        TreeSet<String> names = selectors.stream().filter(Objects::nonNull).map(SecretKeySelector::getName)
                .collect(Collectors.toCollection(TreeSet::new));
        if (KeycloakServiceDependentResource.isTlsConfigured(keycloak)) {
            names.add(spec.getHttp().getTlsSecret());
        }
        if (spec.getTruststores() != null) {
            spec.getTruststores().values().stream().filter(t -> t.getSecret() != null)
                    .forEach(t -> names.add(t.getSecret().getName()));
        }
        return new ArrayList<>(names);
    }

    /**
     * Labels the Secrets the Keycloak refers to and puts the hash of their data on the pod
     * template. A Secret that does not exist yet counts as empty.
     */
    public void annotateDeployment(Keycloak keycloak, StatefulSet deployment, KubernetesClient client) {
        String namespace = keycloak.getMetadata().getNamespace();
        Map<String, Map<String, String>> contents = new TreeMap<>();
        for (String name : getSecretNames(keycloak)) {
            Secret secret = client.secrets().inNamespace(namespace).withName(name).get();
            if (secret == null) {
                contents.put(name, Map.of());
                continue;
            }
            contents.put(name, secret.getData() == null ? Map.of() : new TreeMap<>(secret.getData()));
            if (!WATCHED_SECRET.equals(secret.getMetadata().getLabels() == null ? null : secret.getMetadata().getLabels().get(COMPONENT_LABEL))) {
                client.secrets().inNamespace(namespace).withName(name)
                        .edit(s -> new SecretBuilder(s).editMetadata().addToLabels(COMPONENT_LABEL, WATCHED_SECRET).endMetadata().build());
            }
        }
        deployment.getSpec().getTemplate().getMetadata().getAnnotations()
                .put(WATCHED_SECRETS_HASH_ANNOTATION, hash(contents.toString()));
    }

    /**
     * Watches the labelled Secrets; a change to one reconciles every Keycloak that refers to it.
     */
    public InformerEventSource<Secret, Keycloak> getWatchedSecretsEventSource(EventSourceContext<Keycloak> context) {
        InformerConfiguration<Secret> configuration = InformerConfiguration.from(Secret.class, context)
                .withLabelSelector(COMPONENT_LABEL + "=" + WATCHED_SECRET)
                .withSecondaryToPrimaryMapper(secret -> context.getPrimaryCache()
                        .list(secret.getMetadata().getNamespace())
                        .filter(keycloak -> getSecretNames(keycloak).contains(secret.getMetadata().getName()))
                        .map(ResourceID::fromResource)
                        .collect(Collectors.toSet()))
                .build();
        return new InformerEventSource<>(configuration, context);
    }

    static String hash(String value) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
