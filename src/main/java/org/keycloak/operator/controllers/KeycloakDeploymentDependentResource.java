/*
 * Builds the StatefulSet that runs the server for one Keycloak resource, and reads server options
 * back from the spec. desired() starts from createBaseDeployment; configureTLS then adds the
 * certificate and truststore mounts and collects truststore paths. The injected dist configurator
 * works on the same object next, the collected paths become one environment variable, and
 * WatchedResources.annotateDeployment gets the result with the client. Last, migrateDeployment may
 * set the replicas to zero when compared with the StatefulSet already running. Each step reads the
 * container at index 0, the one createBaseDeployment adds. useServiceCaCrt is set at construction
 * from whether the service CA file exists, and setUseServiceCaCrt can override it.
 */
package org.keycloak.operator.controllers;

import io.fabric8.kubernetes.api.model.Container;
import io.fabric8.kubernetes.api.model.EnvVar;
import io.fabric8.kubernetes.api.model.EnvVarBuilder;
import io.fabric8.kubernetes.api.model.ObjectMeta;
import io.fabric8.kubernetes.api.model.PodTemplateSpec;
import io.fabric8.kubernetes.api.model.ResourceRequirementsBuilder;
import io.fabric8.kubernetes.api.model.Secret;
import io.fabric8.kubernetes.api.model.VolumeBuilder;
import io.fabric8.kubernetes.api.model.VolumeMountBuilder;
import io.fabric8.kubernetes.api.model.apps.StatefulSet;
import io.fabric8.kubernetes.api.model.apps.StatefulSetBuilder;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.processing.dependent.kubernetes.CRUDKubernetesDependentResource;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeSet;

import org.keycloak.operator.Config;
import org.keycloak.operator.Constants;
import org.keycloak.operator.crds.v2alpha1.deployment.Keycloak;
import org.keycloak.operator.crds.v2alpha1.deployment.KeycloakSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.ValueOrSecret;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.Truststore;

/**
 * The StatefulSet that runs the server, built from the spec, the operator's settings, the options
 * the dist configurator derives from the spec and the hash of the Secrets the spec refers to.
 */
public class KeycloakDeploymentDependentResource extends CRUDKubernetesDependentResource<StatefulSet, Keycloak> {

    /**
     * Injected; desired() passes it the primary and the StatefulSet after TLS has been set up.
     */
    KeycloakDistConfigurator distConfigurator;

    /**
     * Operator settings that give the default image and start mode, the pull policy, extra pod
     * labels and the memory request and limit.
     */
    Config operatorConfig;

    WatchedResources watchedResources;

    /**
     * When true, configureTLS adds the service CA certificate file to the truststore paths.
     */
    private boolean useServiceCaCrt;

    public KeycloakDeploymentDependentResource() {
        super(StatefulSet.class);
        // Checked once, when the object is constructed; a file that appears later is not seen
        // unless setUseServiceCaCrt is called.
        useServiceCaCrt = Files.exists(Path.of(Constants.SERVICE_CA_CRT));
    }

    @Override
    public StatefulSet desired(Keycloak primary, Context<Keycloak> context) {
        StatefulSet deployment = createBaseDeployment(primary);
        // A TreeSet keeps the paths sorted and unique, so the joined value is the same on every
        // run and the StatefulSet does not differ only by order.
        TreeSet<String> truststorePaths = new TreeSet<>();
        configureTLS(primary, deployment, truststorePaths);
        distConfigurator.configureDistOptions(primary, deployment);
        // Index 0 is the single container that createBaseDeployment adds.
        Container container = deployment.getSpec().getTemplate().getSpec().getContainers().get(0);
        // Example: truststores a and b give
        // KC_TRUSTSTORE_PATHS=TRUSTSTORES_FOLDER/secret-a,TRUSTSTORES_FOLDER/secret-b. With no
        // truststore and no service CA the variable is left out.
        if (!truststorePaths.isEmpty()) {
            container.getEnv().add(env("KC_TRUSTSTORE_PATHS", String.join(",", truststorePaths)));
        }
        watchedResources.annotateDeployment(primary, deployment, context.getClient());
        // Runs last so that it sees the final image of the desired StatefulSet. A StatefulSet that
        // does not exist yet is passed as null.
        migrateDeployment(deployment, context.getSecondaryResource(StatefulSet.class).orElse(null), context);
        return deployment;
    }

    private StatefulSet createBaseDeployment(Keycloak keycloak) {
        Config.Keycloak settings = operatorConfig.keycloak();
        KeycloakSpec spec = keycloak.getSpec();
        Map<String, String> labels = Constants.labels(keycloak);
        // A value set in the spec wins over the operator setting; a null spec field falls back to
        // the setting.
        String image = spec.getImage() == null ? settings.image() : spec.getImage();
        boolean startOptimized = spec.getStartOptimized() == null ? settings.startOptimized() : spec.getStartOptimized();
        // Example: startOptimized true gives the args "start --optimized"; false gives "start"
        // alone.
        List<String> args = new ArrayList<>(List.of("start"));
        if (startOptimized) {
            args.add("--optimized");
        }
        // The admin username and password come from the initial-admin Secret by key, so the
        // password is not written into the StatefulSet. optional false means the container does
        // not start while the Secret or the key is missing. The JGroups DNS query names the
        // discovery Service qualified by the namespace.
        List<EnvVar> env = new ArrayList<>(List.of(
                env("KC_HEALTH_ENABLED", "true"),
                env("KC_CACHE", "ispn"),
                env("KC_CACHE_STACK", "kubernetes"),
                env("KC_PROXY", "passthrough"),
                new EnvVarBuilder().withName("KEYCLOAK_ADMIN").withNewValueFrom().withNewSecretKeyRef("username", KeycloakAdminSecretDependentResource.getName(keycloak), false).endValueFrom().build(),
                new EnvVarBuilder().withName("KEYCLOAK_ADMIN_PASSWORD").withNewValueFrom().withNewSecretKeyRef("password", KeycloakAdminSecretDependentResource.getName(keycloak), false).endValueFrom().build(),
                env("JAVA_OPTS_APPEND", "-Djgroups.dns.query=" + KeycloakDiscoveryServiceDependentResource.getName(keycloak) + "." + keycloak.getMetadata().getNamespace())));
        // TLS decides the probes' port and scheme: HTTPS on httpsPort when it is configured,
        // otherwise HTTP on httpPort.
        boolean tls = KeycloakServiceDependentResource.isTlsConfigured(keycloak);
        int httpPort = KeycloakServiceDependentResource.getHttpPort(keycloak);
        int httpsPort = KeycloakServiceDependentResource.getHttpsPort(keycloak);
        // The same labels serve as metadata, selector and pod labels, so the selector matches the
        // pods; operator pod labels are added only to the template. Both probes start after 20 s
        // and run every 2 s. Readiness allows 250 failures (about 500 s) and liveness 150 (about
        // 300 s) before acting.
        StatefulSet deployment = new StatefulSetBuilder()
                .withNewMetadata()
                .withName(keycloak.getMetadata().getName())
                .withNamespace(keycloak.getMetadata().getNamespace())
                .withLabels(labels)
                .endMetadata()
                .withNewSpec()
                .withReplicas(spec.getInstances())
                .withServiceName(KeycloakDiscoveryServiceDependentResource.getName(keycloak))
                .withNewSelector()
                .withMatchLabels(labels)
                .endSelector()
                .withNewTemplate()
                .withNewMetadata()
                .withLabels(labels)
                .addToLabels(settings.podLabels())
                .endMetadata()
                .withNewSpec()
                .addNewContainer()
                .withName("keycloak")
                .withImage(image)
                .withImagePullPolicy(settings.imagePullPolicy())
                .withArgs(args)
                .withEnv(env)
                .addNewPort().withName(Constants.KEYCLOAK_HTTP_PORT_NAME).withContainerPort(httpPort).withProtocol("TCP").endPort()
                .addNewPort().withName(Constants.KEYCLOAK_HTTPS_PORT_NAME).withContainerPort(httpsPort).withProtocol("TCP").endPort()
                .addNewPort().withName(Constants.KEYCLOAK_DISCOVERY_PORT_NAME).withContainerPort(Constants.KEYCLOAK_DISCOVERY_PORT).withProtocol("TCP").endPort()
                .withResources(new ResourceRequirementsBuilder()
                        .addToRequests("memory", settings.resources().requests().memory())
                        .addToLimits("memory", settings.resources().limits().memory())
                        .build())
                .withNewReadinessProbe()
                .withNewHttpGet().withPath("/health/ready").withNewPort(tls ? httpsPort : httpPort).withScheme(tls ? "HTTPS" : "HTTP").endHttpGet()
                .withInitialDelaySeconds(20).withPeriodSeconds(2).withFailureThreshold(250)
                .endReadinessProbe()
                .withNewLivenessProbe()
                .withNewHttpGet().withPath("/health/live").withNewPort(tls ? httpsPort : httpPort).withScheme(tls ? "HTTPS" : "HTTP").endHttpGet()
                .withInitialDelaySeconds(20).withPeriodSeconds(2).withFailureThreshold(150)
                .endLivenessProbe()
                .endContainer()
                .endSpec()
                .endTemplate()
                .endSpec()
                .build();
        // Labels and annotations from the unsupported pod template are merged after the build,
        // replacing any entry with the same key.
        PodTemplateSpec template = deployment.getSpec().getTemplate();
        if (spec.getUnsupported() != null && spec.getUnsupported().getPodTemplate() != null) {
            ObjectMeta extra = spec.getUnsupported().getPodTemplate().getMetadata();
            if (extra != null && extra.getLabels() != null) {
                template.getMetadata().getLabels().putAll(extra.getLabels());
            }
            if (extra != null && extra.getAnnotations() != null) {
                template.getMetadata().getAnnotations().putAll(extra.getAnnotations());
            }
        }
        // When a cache ConfigMap is named, it is mounted under the volume name cache-config at
        // /opt/keycloak/conf/cache.
        if (spec.getCache() != null && spec.getCache().getConfigMapFile() != null) {
            template.getSpec().getVolumes().add(new VolumeBuilder().withName("cache-config")
                    .withNewConfigMap().withName(spec.getCache().getConfigMapFile().getName()).endConfigMap().build());
            template.getSpec().getContainers().get(0).getVolumeMounts().add(new VolumeMountBuilder()
                    .withName("cache-config").withMountPath("/opt/keycloak/conf/cache").build());
        }
        return deployment;
    }

    /**
     * Before the server moves to another image, every pod of the old one stops: while the running
     * StatefulSet has another image, or keeps no replica while old pods remain, the desired one
     * keeps no replica; once the new image is in place and the old pods are gone the spec's count
     * returns.
     */
    public void migrateDeployment(StatefulSet desired, StatefulSet actual, Context<Keycloak> context) {
        // Nothing is running yet, so the spec's replica count stays.
        if (actual == null || actual.getSpec() == null) {
            return;
        }
        // Only the first container's image is compared.
        String actualImage = actual.getSpec().getTemplate().getSpec().getContainers().get(0).getImage();
        String desiredImage = desired.getSpec().getTemplate().getSpec().getContainers().get(0).getImage();
        // Example: running image A and desired image B give 0 replicas. On the next pass the
        // running spec has 0 replicas, and 0 stays while its status still counts pods. Once the
        // status shows 0 or no count and the images match, the spec's count returns.
        if (!desiredImage.equals(actualImage) || (Integer.valueOf(0).equals(actual.getSpec().getReplicas())
                && actual.getStatus() != null && actual.getStatus().getReplicas() != null && actual.getStatus().getReplicas() > 0)) {
            desired.getSpec().setReplicas(0);
        }
    }

    /**
     * The value of a server option that the spec gives in additionalOptions, read from its Secret
     * where it names one.
     */
    public Optional<String> readConfigurationValue(String key, Keycloak primary, Context<Keycloak> context) {
        // With no additional options the result is empty.
        if (primary.getSpec().getAdditionalOptions() == null) {
            return Optional.empty();
        }
        // The first option with that name wins. A plain option yields its value and a secret
        // reference is read from the Secret; a null from either leaves the Optional empty.
        return primary.getSpec().getAdditionalOptions().stream()
                .filter(option -> key.equals(option.getName()))
                .findFirst()
                .map(option -> option.getSecret() == null ? option.getValue() : readSecretValue(option, primary, context));
    }

    private static String readSecretValue(ValueOrSecret option, Keycloak primary, Context<Keycloak> context) {
        // Fetched from the API server through the client, in the primary's namespace.
        Secret secret = context.getClient().secrets().inNamespace(primary.getMetadata().getNamespace())
                .withName(option.getSecret().getName()).get();
        // A missing Secret, missing data or missing key gives null, which readConfigurationValue
        // turns into an empty Optional.
        if (secret == null || secret.getData() == null || !secret.getData().containsKey(option.getSecret().getKey())) {
            return null;
        }
        // Secret data is base64-encoded; the decoded bytes are read as UTF-8.
        return new String(Base64.getDecoder().decode(secret.getData().get(option.getSecret().getKey())), StandardCharsets.UTF_8);
    }

    /**
     * Overrides the file check made at construction; the new value applies from the next
     * desired().
     */
    public void setUseServiceCaCrt(boolean useServiceCaCrt) {
        this.useServiceCaCrt = useServiceCaCrt;
    }

    /**
     * Mounts the TLS Secret the server serves HTTPS with, and each truststore's Secret; the paths
     * of the trusted certificates are added to truststorePaths.
     */
    public void configureTLS(Keycloak keycloak, StatefulSet deployment, TreeSet<String> truststorePaths) {
        PodTemplateSpec template = deployment.getSpec().getTemplate();
        Container container = template.getSpec().getContainers().get(0);
        // With TLS the server reads tls.crt and tls.key from the mounted Secret; without TLS,
        // plain HTTP is turned on instead.
        if (KeycloakServiceDependentResource.isTlsConfigured(keycloak)) {
            mountSecret(template, "keycloak-tls-certificates", keycloak.getSpec().getHttp().getTlsSecret(), Constants.CERTIFICATES_FOLDER);
            container.getEnv().add(env("KC_HTTPS_CERTIFICATE_FILE", Constants.CERTIFICATES_FOLDER + "/tls.crt"));
            container.getEnv().add(env("KC_HTTPS_CERTIFICATE_KEY_FILE", Constants.CERTIFICATES_FOLDER + "/tls.key"));
        } else {
            container.getEnv().add(env("KC_HTTP_ENABLED", "true"));
        }
        if (keycloak.getSpec().getTruststores() != null) {
            for (Map.Entry<String, Truststore> truststore : keycloak.getSpec().getTruststores().entrySet()) {
                // A truststore without a Secret is skipped and adds no path.
                if (truststore.getValue().getSecret() == null) {
                    continue;
                }
                // Example: key x is mounted from volume truststore-x at
                // TRUSTSTORES_FOLDER/secret-x, and that folder becomes a truststore path.
                String path = Constants.TRUSTSTORES_FOLDER + "/secret-" + truststore.getKey();
                mountSecret(template, "truststore-" + truststore.getKey(), truststore.getValue().getSecret().getName(), path);
                truststorePaths.add(path);
            }
        }
        if (useServiceCaCrt) {
            // The service CA certificate is trusted through its file path, with no volume added.
            truststorePaths.add(Constants.SERVICE_CA_CRT);
        }
    }

    /**
     * optional false means the pod does not start until the named Secret exists.
     */
    private static void mountSecret(PodTemplateSpec template, String volume, String secret, String path) {
        template.getSpec().getVolumes().add(new VolumeBuilder().withName(volume)
                .withNewSecret().withSecretName(secret).withOptional(false).endSecret().build());
        template.getSpec().getContainers().get(0).getVolumeMounts().add(new VolumeMountBuilder()
                .withName(volume).withMountPath(path).build());
    }

    /**
     * Builds a plain environment variable with a literal value.
     */
    private static EnvVar env(String name, String value) {
        return new EnvVarBuilder().withName(name).withValue(value).build();
    }
}
