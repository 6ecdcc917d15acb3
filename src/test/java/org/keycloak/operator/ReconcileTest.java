/*
 * Starts one operator for the whole class and checks its behavior through the Kubernetes API.
 * Creating a Keycloak yields a StatefulSet, two Services, an admin Secret and an Ingress, all
 * labeled and owned by it. A spec patch reaches the StatefulSet and removes a disabled Ingress. A
 * realm import yields a Secret and a Job, and its conditions follow the Job's status. Each test
 * uses its own resource names, so tests sharing the one operator do not touch each other's
 * objects.
 */
package org.keycloak.operator;

import io.fabric8.kubernetes.api.model.Container;
import io.fabric8.kubernetes.api.model.HasMetadata;
import io.fabric8.kubernetes.api.model.Quantity;
import io.fabric8.kubernetes.api.model.Secret;
import io.fabric8.kubernetes.api.model.Service;
import io.fabric8.kubernetes.api.model.apps.StatefulSet;
import io.fabric8.kubernetes.api.model.batch.v1.Job;
import io.fabric8.kubernetes.api.model.networking.v1.Ingress;
import io.fabric8.kubernetes.client.dsl.base.PatchContext;
import io.fabric8.kubernetes.client.dsl.base.PatchType;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.keycloak.operator.crds.v2alpha1.StatusCondition;
import org.keycloak.operator.crds.v2alpha1.deployment.Keycloak;
import org.keycloak.operator.crds.v2alpha1.deployment.KeycloakSpec;
import org.keycloak.operator.crds.v2alpha1.deployment.KeycloakStatus;
import org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImport;
import org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImportSpec;
import org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImportStatus;
import org.keycloak.representations.idm.RealmRepresentation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * The reconcile jobs through the running program, against the stand-in: a user creates the
 * resources and writes the status the cluster's controllers would write.
 */
class ReconcileTest {
    /**
     * Labels every managed resource must carry, checked key by key in assertManagedBy.
     */
    private static final Map<String, String> LABELS = Map.of("app", "keycloak", "app.kubernetes.io/managed-by", "keycloak-operator");
    private static RunningOperator operator;

    @BeforeAll
    static void start() throws Exception {
        // Settings passed as key=value strings, whose effects the first test asserts: the team=iam
        // pod label, the Always pull policy and a 3Gi memory limit. Tests start only after
        // awaitReady returns.
        operator = RunningOperator.start("kc.operator.keycloak.pod-labels.team=iam", "kc.operator.keycloak.image-pull-policy=Always",
                "kc.operator.keycloak.resources.limits.memory=3Gi", "kc.operator.keycloak.poll-interval-seconds=1").awaitReady();
    }

    @AfterAll
    static void stop() throws Exception {
        operator.close();
    }

    /**
     * Polls until the named resource exists, then reads it again, since the wait's condition only
     * yields a boolean and not the object it saw.
     */
    private static <T extends HasMetadata> T await(Class<T> type, String name) throws Exception {
        operator.await(() -> operator.client.resources(type).withName(name).get() != null);
        return operator.client.resources(type).withName(name).get();
    }

    private static void assertManagedBy(HasMetadata resource, Keycloak keycloak) {
        // The instance label must equal the Keycloak's name, every fixed label must match, and the
        // first owner reference must carry the Keycloak's UID.
        assertEquals(keycloak.getMetadata().getName(), resource.getMetadata().getLabels().get("app.kubernetes.io/instance"));
        // The label key is the assertion message, so a failure names the label.
        LABELS.forEach((key, value) -> assertEquals(value, resource.getMetadata().getLabels().get(key), key));
        assertEquals(keycloak.getMetadata().getUid(), resource.getMetadata().getOwnerReferences().get(0).getUid());
    }

    private static Keycloak createKeycloak(String name) {
        Keycloak keycloak = new Keycloak();
        keycloak.getMetadata().setName(name);
        keycloak.setSpec(new KeycloakSpec());
        // Returns the object as the server created it, which carries the UID that assertManagedBy
        // compares against.
        return operator.client.resource(keycloak).create();
    }

    private static StatusCondition.Status condition(HasMetadata resource, String type) {
        // Only a Keycloak or a KeycloakRealmImport may be passed; any other kind fails the cast.
        Object status = resource instanceof Keycloak keycloak ? keycloak.getStatus() : ((KeycloakRealmImport) resource).getStatus();
        // A null status matches neither instanceof test and yields an empty list, so a resource
        // not yet given a status reads as having no conditions.
        List<? extends StatusCondition> conditions = status instanceof KeycloakStatus keycloakStatus ? keycloakStatus.getConditions()
                : status instanceof KeycloakRealmImportStatus importStatus ? importStatus.getConditions() : List.of();
        // Returns the status of the first condition with the given type, or null. For example,
        // reading Ready before any status exists gives null, which equals neither False nor True,
        // so awaitCondition keeps waiting.
        return conditions.stream().filter(c -> type.equals(c.getType())).map(StatusCondition::getStatus).findFirst().orElse(null);
    }

    private static void awaitCondition(Class<? extends HasMetadata> type, String name, String condition, StatusCondition.Status value) throws Exception {
        // Re-reads the resource on every poll; == is enough because each enum constant is a single
        // instance.
        operator.await(() -> value == condition(operator.client.resources(type).withName(name).get(), condition));
    }

    @Test
    void keycloakGetsItsDependentsAndReadyStatus() throws Exception {
        Keycloak keycloak = createKeycloak("example");

        // The StatefulSet takes the Keycloak's own name, while the other dependents use the
        // suffixes -service, -discovery, -initial-admin and -ingress.
        StatefulSet statefulSet = await(StatefulSet.class, "example");
        assertManagedBy(statefulSet, keycloak);
        assertManagedBy(await(Service.class, "example-service"), keycloak);
        // The discovery Service is headless: its clusterIP is the literal string None.
        assertEquals("None", await(Service.class, "example-discovery").getSpec().getClusterIP());
        assertManagedBy(await(Service.class, "example-discovery"), keycloak);
        assertManagedBy(await(Secret.class, "example-initial-admin"), keycloak);
        assertManagedBy(await(Ingress.class, "example-ingress"), keycloak);

        // Only the first container is checked.
        Container container = statefulSet.getSpec().getTemplate().getSpec().getContainers().get(0);
        // The spec sets no image, so this is the image the operator falls back to.
        assertEquals("quay.io/keycloak/keycloak:24.0.0", container.getImage());
        assertEquals("Always", container.getImagePullPolicy());
        assertEquals(new Quantity("3Gi"), container.getResources().getLimits().get("memory"));
        // No setting gives a memory request, so 1700Mi comes from the operator's own values, while
        // the limit comes from the 3Gi setting.
        assertEquals(new Quantity("1700Mi"), container.getResources().getRequests().get("memory"));
        // The pod-labels setting shows up on the pod template's labels.
        assertEquals("iam", statefulSet.getSpec().getTemplate().getMetadata().getLabels().get("team"));

        // Ready stays False until the StatefulSet reports ready replicas. The test then writes
        // replicas 1 and readyReplicas 1 and waits for Ready to turn True.
        awaitCondition(Keycloak.class, "example", "Ready", StatusCondition.Status.False);
        writeStatus(StatefulSet.class, "example", "{\"status\":{\"replicas\":1,\"readyReplicas\":1}}");
        awaitCondition(Keycloak.class, "example", "Ready", StatusCondition.Status.True);
        // 1 matches both the spec's default instance count and the written replica count.
        assertEquals(1, operator.client.resources(Keycloak.class).withName("example").get().getStatus().getInstances());
    }

    @Test
    void specChangeUpdatesTheStatefulSetAndDisabledIngressGoes() throws Exception {
        createKeycloak("changing");
        // Waits for the Ingress first, so the later check sees it removed rather than not yet
        // created.
        await(Ingress.class, "changing-ingress");

        // The merge patch touches only instances and ingress.enabled and leaves the rest of the
        // spec as created.
        operator.client.resources(Keycloak.class).withName("changing").patch(PatchContext.of(PatchType.JSON_MERGE),
                "{\"spec\":{\"instances\":3,\"ingress\":{\"enabled\":false}}}");

        // Scaling shows up as replicas 3 on the same StatefulSet.
        operator.await(() -> operator.client.apps().statefulSets().withName("changing").get().getSpec().getReplicas() == 3);
        // Turning enabled to false deletes the existing Ingress rather than leaving it in place.
        operator.await(() -> operator.client.network().v1().ingresses().withName("changing-ingress").get() == null);
    }

    private static KeycloakRealmImport createImport(String name, String keycloak) {
        KeycloakRealmImport realmImport = new KeycloakRealmImport();
        realmImport.getMetadata().setName(name);
        KeycloakRealmImportSpec spec = new KeycloakRealmImportSpec();
        spec.setKeycloakCRName(keycloak);
        RealmRepresentation realm = new RealmRepresentation();
        // The realm name acme reappears as the Secret key acme-realm.json.
        realm.setRealm("acme");
        spec.setRealm(realm);
        realmImport.setSpec(spec);
        return operator.client.resource(realmImport).create();
    }

    /**
     * Writes a status as the cluster's controllers would, with a merge patch of the status.
     */
    private static void writeStatus(Class<? extends HasMetadata> type, String name, String status) {
        // Patches the status subresource, because where a status subresource exists, status
        // changes sent through the main resource are not applied.
        operator.client.resources(type).withName(name).subresource("status").patch(PatchContext.of(PatchType.JSON_MERGE), status);
    }

    @Test
    void realmImportRunsAJobAndFollowsIt() throws Exception {
        createKeycloak("importing");
        createImport("importing-acme", "importing");

        // The import Secret is named after the import plus -realm-import; its data values are
        // base64 strings, so this checks the realm entry is non-empty.
        Secret secret = await(Secret.class, "importing-acme-realm-import");
        assertFalse(secret.getData().get("acme-realm.json").isEmpty());
        // The Job takes the import's own name and runs the same image as the Keycloak's
        // StatefulSet.
        Job job = await(Job.class, "importing-acme");
        assertEquals("quay.io/keycloak/keycloak:24.0.0", job.getSpec().getTemplate().getSpec().getContainers().get(0).getImage());
        // Started turns True once the Job exists, before any Job status is written.
        awaitCondition(KeycloakRealmImport.class, "importing-acme", "Started", StatusCondition.Status.True);

        // Writing succeeded 1 to the Job's status is what moves Done to True.
        writeStatus(Job.class, "importing-acme", "{\"status\":{\"succeeded\":1}}");
        awaitCondition(KeycloakRealmImport.class, "importing-acme", "Done", StatusCondition.Status.True);
    }

    @Test
    void realmImportErrors() throws Exception {
        // The import names a Keycloak that is never created.
        createImport("orphan", "missing");
        awaitCondition(KeycloakRealmImport.class, "orphan", "HasErrors", StatusCondition.Status.True);
        // No Job is made for an import whose Keycloak is missing.
        assertNull(operator.client.batch().v1().jobs().withName("orphan").get());

        createKeycloak("failing");
        createImport("failing-acme", "failing");
        await(Job.class, "failing-acme");
        // A failed count of 1 turns HasErrors True.
        writeStatus(Job.class, "failing-acme", "{\"status\":{\"failed\":1}}");
        awaitCondition(KeycloakRealmImport.class, "failing-acme", "HasErrors", StatusCondition.Status.True);
        // The resource is read once here with no wait, so Done must already be False, not merely
        // not yet True; the builder starts every condition at False.
        assertEquals(StatusCondition.Status.False, condition(operator.client.resources(KeycloakRealmImport.class).withName("failing-acme").get(), "Done"));
    }
}
