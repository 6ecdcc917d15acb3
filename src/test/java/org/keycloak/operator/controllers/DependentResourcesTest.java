/*
 * Checks the desired state that the operator's dependent resources compute from a Keycloak or
 * KeycloakRealmImport: the StatefulSet, both Services, the Ingress, and the admin and realm-import
 * Secrets. It also covers the discriminators that pick a dependent's resource out of a context,
 * and whether the realm-import controller repeats a status write. Resources are built by calling
 * desired directly with contexts from TestResources, while the fabric8 mock client serves Secret
 * reads and writes. The realmImport helper is shared with StatusRulesTest.
 */
package org.keycloak.operator.controllers;

import io.fabric8.kubernetes.api.model.Container;
import io.fabric8.kubernetes.api.model.Quantity;
import io.fabric8.kubernetes.api.model.Secret;
import io.fabric8.kubernetes.api.model.SecretBuilder;
import io.fabric8.kubernetes.api.model.SecretKeySelector;
import io.fabric8.kubernetes.api.model.Service;
import io.fabric8.kubernetes.api.model.ServicePort;
import io.fabric8.kubernetes.api.model.apps.StatefulSet;
import io.fabric8.kubernetes.api.model.apps.StatefulSetBuilder;
import io.fabric8.kubernetes.api.model.apps.StatefulSetStatusBuilder;
import io.fabric8.kubernetes.api.model.networking.v1.Ingress;
import io.fabric8.kubernetes.client.KubernetesClient;
import io.fabric8.kubernetes.client.server.mock.EnableKubernetesMockClient;
import io.javaoperatorsdk.operator.api.reconciler.Context;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.keycloak.operator.crds.v2alpha1.deployment.Keycloak;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.DatabaseSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.HttpSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.IngressSpec;
import org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImport;
import org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImportSpec;
import org.keycloak.representations.idm.RealmRepresentation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * crud = true makes the mock server keep created and updated objects, so a Secret written through
 * the client can be read back; the extension injects the client into the static field below.
 */
@EnableKubernetesMockClient(crud = true)
class DependentResourcesTest {
    static KubernetesClient client;

    /**
     * The StatefulSet labels, the Service selector and the discovery Service labels are each
     * compared against this exact map, so an extra or missing label fails.
     */
    private static final Map<String, String> LABELS = Map.of("app", "keycloak",
            "app.kubernetes.io/managed-by", "keycloak-operator", "app.kubernetes.io/instance", "example");

    @Test
    void statefulSetFromSpecAndOperatorSettings() {
        // Only the instance count is set here, so the image, pull policy, team label, memory
        // quantities and start argument must come from what TestResources supplies.
        Keycloak keycloak = TestResources.keycloak("example");
        keycloak.getSpec().setInstances(2);
        StatefulSet statefulSet = TestResources.deploymentDependent().desired(keycloak, TestResources.context(client));

        assertEquals("example", statefulSet.getMetadata().getName());
        assertEquals(LABELS, statefulSet.getMetadata().getLabels());
        assertEquals(2, statefulSet.getSpec().getReplicas());
        assertEquals("iam", statefulSet.getSpec().getTemplate().getMetadata().getLabels().get("team"));
        Container container = statefulSet.getSpec().getTemplate().getSpec().getContainers().get(0);
        assertEquals("quay.example/keycloak:24", container.getImage());
        assertEquals("IfNotPresent", container.getImagePullPolicy());
        assertEquals(List.of("start"), container.getArgs());
        assertEquals(new Quantity("512Mi"), container.getResources().getRequests().get("memory"));
        assertEquals(new Quantity("1Gi"), container.getResources().getLimits().get("memory"));
        // Plain env values come back as text, while Secret references come back as secret:<secret
        // name>/<key>; here that is the generated admin Secret example-initial-admin and its
        // password key.
        assertEquals("true", TestResources.env(statefulSet, "KC_HTTP_ENABLED").orElseThrow());
        assertEquals("secret:example-initial-admin/password", TestResources.env(statefulSet, "KEYCLOAK_ADMIN_PASSWORD").orElseThrow());
    }

    @Test
    void specImageAndStartOptimizedWinOverSettings() {
        Keycloak keycloak = TestResources.keycloak("example");
        // Both spec fields must override the configured image quay.example/keycloak:24 and the
        // plain start argument seen in the previous test.
        keycloak.getSpec().setImage("custom/keycloak:1");
        keycloak.getSpec().setStartOptimized(true);
        Container container = TestResources.deploymentDependent().desired(keycloak, TestResources.context(client))
                .getSpec().getTemplate().getSpec().getContainers().get(0);
        assertEquals("custom/keycloak:1", container.getImage());
        assertEquals(List.of("start", "--optimized"), container.getArgs());
    }

    @Test
    void changedWatchedSecretChangesThePodTemplate() {
        client.secrets().inNamespace("default").resource(secret("db", "pw", "one")).create();
        Keycloak keycloak = TestResources.keycloak("example");
        DatabaseSpec db = new DatabaseSpec();
        // SecretKeySelector takes key, name and optional, so this references key pw of Secret db,
        // which shows up below as secret:db/pw.
        db.setPasswordSecret(new SecretKeySelector("pw", "db", false));
        keycloak.getSpec().setDb(db);
        KeycloakDeploymentDependentResource dependent = TestResources.deploymentDependent();

        StatefulSet before = dependent.desired(keycloak, TestResources.context(client));
        // Changing the value from one to two between two desired calls must change the pod
        // template's hash annotation, which is what makes Kubernetes roll the pods.
        client.secrets().inNamespace("default").resource(secret("db", "pw", "two")).update();
        StatefulSet after = dependent.desired(keycloak, TestResources.context(client));

        String annotation = WatchedResources.WATCHED_SECRETS_HASH_ANNOTATION;
        assertNotEquals(before.getSpec().getTemplate().getMetadata().getAnnotations().get(annotation),
                after.getSpec().getTemplate().getMetadata().getAnnotations().get(annotation));
        assertEquals("secret:db/pw", TestResources.env(after, "KC_DB_PASSWORD").orElseThrow());
        // The Secret is read back from the mock server: computing the desired StatefulSet must
        // have labeled the referenced Secret as watched, so later changes to it are noticed.
        assertEquals(WatchedResources.WATCHED_SECRET, client.secrets().inNamespace("default").withName("db").get()
                .getMetadata().getLabels().get(WatchedResources.COMPONENT_LABEL));
    }

    @Test
    void tlsSecretServesHttpsOnly() {
        Keycloak keycloak = TestResources.keycloak("example");
        HttpSpec http = new HttpSpec();
        http.setTlsSecret("example-tls");
        keycloak.getSpec().setHttp(http);
        StatefulSet statefulSet = TestResources.deploymentDependent().desired(keycloak, TestResources.context(client));

        assertEquals("/mnt/certificates/tls.crt", TestResources.env(statefulSet, "KC_HTTPS_CERTIFICATE_FILE").orElseThrow());
        // With TLS, the plain HTTP listener is not enabled, the Service exposes only 8443, and the
        // Ingress backend targets the port named https.
        assertTrue(TestResources.env(statefulSet, "KC_HTTP_ENABLED").isEmpty());
        // Volume 0 must mount the TLS Secret, matching the /mnt/certificates path given in
        // KC_HTTPS_CERTIFICATE_FILE.
        assertEquals("example-tls", statefulSet.getSpec().getTemplate().getSpec().getVolumes().get(0).getSecret().getSecretName());
        Service service = new KeycloakServiceDependentResource().desired(keycloak, TestResources.context(client));
        assertEquals(List.of(8443), service.getSpec().getPorts().stream().map(ServicePort::getPort).toList());
        Ingress ingress = new KeycloakIngressDependentResource().desired(keycloak, TestResources.context(client));
        assertEquals("https", ingress.getSpec().getRules().get(0).getHttp().getPaths().get(0).getBackend().getService().getPort().getName());
    }

    @Test
    void specHttpPortReachesContainerProbesAndService() {
        Keycloak keycloak = TestResources.keycloak("example");
        HttpSpec http = new HttpSpec();
        // The non-default port 8081, instead of the 8080 seen in services(), must reach the
        // container port, both probes and the Service; any mismatch would send probes or traffic
        // to a closed port.
        http.setHttpPort(8081);
        keycloak.getSpec().setHttp(http);
        Container container = TestResources.deploymentDependent().desired(keycloak, TestResources.context(client))
                .getSpec().getTemplate().getSpec().getContainers().get(0);

        assertEquals(8081, container.getPorts().get(0).getContainerPort());
        assertEquals(8081, container.getReadinessProbe().getHttpGet().getPort().getIntVal());
        assertEquals(8081, container.getLivenessProbe().getHttpGet().getPort().getIntVal());
        Service service = new KeycloakServiceDependentResource().desired(keycloak, TestResources.context(client));
        assertEquals(List.of(8081), service.getSpec().getPorts().stream().map(ServicePort::getPort).toList());
    }

    @Test
    void imageChangeStopsTheOldPodsFirst() {
        Keycloak keycloak = TestResources.keycloak("example");
        KeycloakDeploymentDependentResource dependent = TestResources.deploymentDependent();
        // Fakes a StatefulSet already running an older image by copying the desired one and
        // swapping only the container image.
        StatefulSet running = new StatefulSetBuilder(dependent.desired(keycloak, TestResources.context(client)))
                .editSpec().editTemplate().editSpec().editFirstContainer().withImage("old/keycloak:23").endContainer().endSpec().endTemplate().endSpec()
                .build();

        // Step one: the running image old/keycloak:23 differs from the desired
        // quay.example/keycloak:24, so desired scales to 0 so that the old pods stop before new
        // ones start.
        assertEquals(0, dependent.desired(keycloak, TestResources.context(client, running)).getSpec().getReplicas());
        running.getSpec().getTemplate().getSpec().getContainers().get(0).setImage("quay.example/keycloak:24");
        running.getSpec().setReplicas(0);
        // Step two: the image now matches and the spec says 0, but status still reports 1 replica,
        // so old pods remain and desired keeps 0.
        running.setStatus(new StatefulSetStatusBuilder().withReplicas(1).build());
        assertEquals(0, dependent.desired(keycloak, TestResources.context(client, running)).getSpec().getReplicas());
        running.getStatus().setReplicas(0);
        // Step three: status reports 0 replicas, so desired returns to the spec's instance count,
        // 1 for the CR that TestResources.keycloak builds.
        assertEquals(1, dependent.desired(keycloak, TestResources.context(client, running)).getSpec().getReplicas());
    }

    @Test
    void services() {
        Keycloak keycloak = TestResources.keycloak("example");
        Service service = new KeycloakServiceDependentResource().desired(keycloak, TestResources.context(client));
        assertEquals("example-service", service.getMetadata().getName());
        assertEquals(LABELS, service.getSpec().getSelector());
        assertEquals(List.of(8080), service.getSpec().getPorts().stream().map(ServicePort::getPort).toList());

        Service discovery = new KeycloakDiscoveryServiceDependentResource().desired(keycloak, TestResources.context(client));
        assertEquals("example-discovery", discovery.getMetadata().getName());
        // ClusterIP None makes the discovery Service headless, so its DNS name resolves to the pod
        // addresses directly.
        assertEquals("None", discovery.getSpec().getClusterIP());
        assertEquals(LABELS, discovery.getMetadata().getLabels());
    }

    @Test
    void discriminatorsPickTheirServiceAndSecretByName() {
        Keycloak keycloak = TestResources.keycloak("example");
        // desired is called with a null context here, so these three build their resources without
        // reading from it.
        Service service = new KeycloakServiceDependentResource().desired(keycloak, null);
        Service discovery = new KeycloakDiscoveryServiceDependentResource().desired(keycloak, null);
        Secret admin = new KeycloakAdminSecretDependentResource().desired(keycloak, null);
        Secret other = secret("other", "k", "v");
        // The context holds two Services and two Secrets in mixed order; each discriminator must
        // pick its own resource by name, not by position or type alone.
        Context<Keycloak> context = TestResources.context(client, discovery, service, other, admin);

        assertEquals(service, new KeycloakServiceDependentResource.NameResourceDiscriminator().distinguish(Service.class, keycloak, context).orElseThrow());
        assertEquals(discovery, new KeycloakDiscoveryServiceDependentResource.NameResourceDiscriminator().distinguish(Service.class, keycloak, context).orElseThrow());
        assertEquals(admin, new KeycloakAdminSecretDependentResource.NameResourceDiscriminator().distinguish(Secret.class, keycloak, context).orElseThrow());
        // With only the discovery Service present, the main Service discriminator returns empty
        // rather than falling back to another Service.
        assertTrue(new KeycloakServiceDependentResource.NameResourceDiscriminator()
                .distinguish(Service.class, keycloak, TestResources.context(client, discovery)).isEmpty());
    }

    @Test
    void ingressAndItsCondition() {
        Keycloak keycloak = TestResources.keycloak("example");
        KeycloakIngressDependentResource.EnabledCondition condition = new KeycloakIngressDependentResource.EnabledCondition();
        // With no ingress section in the spec the condition holds; only an explicit enabled=false
        // turns the Ingress off.
        assertTrue(condition.isMet(null, keycloak, null));

        Ingress ingress = new KeycloakIngressDependentResource().desired(keycloak, TestResources.context(client));
        assertEquals("example-ingress", ingress.getMetadata().getName());
        assertEquals("example-service", ingress.getSpec().getRules().get(0).getHttp().getPaths().get(0).getBackend().getService().getName());
        assertEquals("http", ingress.getSpec().getRules().get(0).getHttp().getPaths().get(0).getBackend().getService().getPort().getName());

        IngressSpec spec = new IngressSpec();
        spec.setEnabled(false);
        keycloak.getSpec().setIngress(spec);
        assertFalse(condition.isMet(null, keycloak, null));
    }

    @Test
    void adminSecretHasRandomPassword() {
        Keycloak keycloak = TestResources.keycloak("example");
        Secret first = new KeycloakAdminSecretDependentResource().desired(keycloak, null);
        Secret second = new KeycloakAdminSecretDependentResource().desired(keycloak, null);
        assertEquals("example-initial-admin", first.getMetadata().getName());
        assertEquals("admin", first.getStringData().get("username"));
        // Two desired calls give different passwords, so the password is generated on each call
        // rather than derived from the CR.
        assertNotEquals(first.getStringData().get("password"), second.getStringData().get("password"));
    }

    @Test
    void realmImportSecretHoldsTheRealm() {
        KeycloakRealmImport realmImport = realmImport("import", "example", "acme");
        Secret secret = new KeycloakRealmImportSecretDependentResource().desired(realmImport, null);
        assertEquals("import-realm-import", secret.getMetadata().getName());
        // The realm JSON sits base64-encoded in data under <realm>-realm.json, here
        // acme-realm.json, in a Secret named after the import plus -realm-import.
        String json = new String(Base64.getDecoder().decode(secret.getData().get("acme-realm.json")), StandardCharsets.UTF_8);
        assertTrue(json.contains("\"realm\":\"acme\""), json);
        // displayName was set as an extra property on RealmRepresentation and must still appear as
        // a top-level JSON field.
        assertTrue(json.contains("\"displayName\":\"Acme\""), json);
        assertNull(secret.getStringData().get("acme-realm.json"));
    }

    @Test
    void unchangedRealmImportStatusIsNotWrittenAgain() {
        KeycloakRealmImportController controller = new KeycloakRealmImportController();
        // Fields are assigned directly because the controller is created with new rather than
        // injected.
        controller.client = client;
        controller.config = TestResources.config();
        // The import targets a Keycloak named missing, which no test in this class creates.
        KeycloakRealmImport realmImport = realmImport("import", "missing", "acme");

        assertTrue(controller.reconcile(realmImport, TestResources.context(client)).isUpdateStatus());
        // The same instance is reconciled twice with nothing changed in between; only the first
        // pass may request a status write.
        assertFalse(controller.reconcile(realmImport, TestResources.context(client)).isUpdateStatus());
    }

    /**
     * Builds an import in namespace default that targets the Keycloak CR named keycloak and
     * carries realm realmName with displayName Acme.
     */
    static KeycloakRealmImport realmImport(String name, String keycloak, String realmName) {
        KeycloakRealmImport realmImport = new KeycloakRealmImport();
        realmImport.getMetadata().setName(name);
        realmImport.getMetadata().setNamespace("default");
        KeycloakRealmImportSpec spec = new KeycloakRealmImportSpec();
        spec.setKeycloakCRName(keycloak);
        RealmRepresentation realm = new RealmRepresentation();
        realm.setRealm(realmName);
        realm.setOtherProperty("displayName", "Acme");
        spec.setRealm(realm);
        realmImport.setSpec(spec);
        return realmImport;
    }

    /**
     * Values go into data base64-encoded, as Kubernetes stores them; for example, one becomes
     * b25l.
     */
    static Secret secret(String name, String key, String value) {
        return new SecretBuilder().withNewMetadata().withName(name).withNamespace("default").endMetadata()
                .addToData(key, Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.UTF_8))).build();
    }
}
