/*
 * Tests the status rules of both controllers. KeycloakController derives Ready, HasErrors and
 * RollingUpdate from the StatefulSet and records errors. KeycloakRealmImportController derives
 * Done, Started and HasErrors from the import Job, and builds that Job from the Keycloak
 * StatefulSet. The helpers run updateStatus on a fresh status object and flatten its conditions
 * into a type-to-status map for comparison.
 */
package org.keycloak.operator.controllers;

import io.fabric8.kubernetes.api.model.apps.StatefulSet;
import io.fabric8.kubernetes.api.model.apps.StatefulSetBuilder;
import io.fabric8.kubernetes.api.model.batch.v1.Job;
import io.fabric8.kubernetes.api.model.batch.v1.JobBuilder;

import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.keycloak.operator.crds.v2alpha1.StatusCondition;
import org.keycloak.operator.crds.v2alpha1.deployment.Keycloak;
import org.keycloak.operator.crds.v2alpha1.deployment.KeycloakStatus;
import org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImportStatusBuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class StatusRulesTest {

    /**
     * Collectors.toMap throws on a repeated key, so a condition type listed twice also fails the
     * test.
     */
    private static Map<String, StatusCondition.Status> conditions(java.util.List<? extends StatusCondition> conditions) {
        return conditions.stream().collect(Collectors.toMap(StatusCondition::getType, StatusCondition::getStatus));
    }

    /**
     * Generation sits on metadata and observed generation on status; a current revision that
     * differs from the update revision marks a rollout in progress.
     */
    private static StatefulSet statefulSet(int ready, long generation, long observed, String current, String update) {
        return new StatefulSetBuilder().withNewMetadata().withName("example").withGeneration(generation).endMetadata()
                .withNewStatus().withReadyReplicas(ready).withObservedGeneration(observed)
                .withCurrentRevision(current).withUpdateRevision(update).endStatus().build();
    }

    private static Map<String, StatusCondition.Status> keycloakConditions(Keycloak keycloak, StatefulSet statefulSet) {
        KeycloakStatus status = new KeycloakStatus();
        new KeycloakController().updateStatus(status, keycloak, statefulSet);
        return conditions(status.getConditions());
    }

    @Test
    void keycloakReadyFollowsTheStatefulSet() {
        Keycloak keycloak = TestResources.keycloak("example");
        keycloak.getSpec().setInstances(2);
        // No StatefulSet at all, or 1 of the 2 requested replicas ready, both leave Ready False.
        assertEquals(StatusCondition.Status.False, keycloakConditions(keycloak, null).get("Ready"));
        assertEquals(StatusCondition.Status.False, keycloakConditions(keycloak, statefulSet(1, 1, 1, "a", "a")).get("Ready"));

        KeycloakStatus status = new KeycloakStatus();
        new KeycloakController().updateStatus(status, keycloak, statefulSet(2, 1, 1, "a", "a"));
        // Comparing the whole map also proves that exactly these three conditions are produced.
        assertEquals(Map.of("Ready", StatusCondition.Status.True, "HasErrors", StatusCondition.Status.False,
                "RollingUpdate", StatusCondition.Status.False), conditions(status.getConditions()));
        assertEquals(2, status.getInstances());
        assertEquals(1L, status.getObservedGeneration());
        // The selector is a comma-joined label list in no fixed order, so it is compared as a set
        // of key=value pairs.
        assertEquals(java.util.Set.of("app=keycloak", "app.kubernetes.io/managed-by=keycloak-operator", "app.kubernetes.io/instance=example"),
                java.util.Set.of(status.getSelector().split(",")));
        assertTrue(KeycloakController.isReady(status));
    }

    @Test
    void keycloakRollingUpdateWhileRevisionsDiffer() {
        Keycloak keycloak = TestResources.keycloak("example");
        // Current revision a against update revision b means pods are still being replaced, even
        // with the generations equal.
        assertEquals(StatusCondition.Status.True, keycloakConditions(keycloak, statefulSet(1, 1, 1, "a", "b")).get("RollingUpdate"));
    }

    @Test
    void keycloakErrorLandsInTheStatus() {
        Keycloak keycloak = TestResources.keycloak("example");
        // The exception's message must end up in the HasErrors condition on the CR's own status.
        new KeycloakController().updateErrorStatus(keycloak, null, new IllegalStateException("broken"));
        StatusCondition hasErrors = keycloak.getStatus().getConditions().stream().filter(c -> c.getType().equals("HasErrors")).findFirst().orElseThrow();
        assertEquals(StatusCondition.Status.True, hasErrors.getStatus());
        assertTrue(hasErrors.getMessage().contains("broken"));
    }

    private static Map<String, StatusCondition.Status> importConditions(Job job, StatefulSet statefulSet) {
        KeycloakRealmImportStatusBuilder builder = new KeycloakRealmImportStatusBuilder();
        new KeycloakRealmImportController().updateStatus(builder, DependentResourcesTest.realmImport("import", "example", "acme"), job, statefulSet);
        return conditions(builder.build().getConditions());
    }

    @Test
    void realmImportFollowsTheJob() {
        StatefulSet statefulSet = statefulSet(1, 1, 1, "a", "a");
        // Without a Job, all three conditions are False.
        assertEquals(Map.of("Done", StatusCondition.Status.False, "Started", StatusCondition.Status.False, "HasErrors", StatusCondition.Status.False),
                importConditions(null, statefulSet));
        // A Job with no status yet, or with one active pod, already counts as started.
        assertEquals(StatusCondition.Status.True, importConditions(new JobBuilder().build(), statefulSet).get("Started"));
        assertEquals(StatusCondition.Status.True, importConditions(new JobBuilder().withNewStatus().withActive(1).endStatus().build(), statefulSet).get("Started"));
        // One succeeded pod sets Done and clears Started; one failed pod sets HasErrors instead of
        // Done.
        assertEquals(Map.of("Done", StatusCondition.Status.True, "Started", StatusCondition.Status.False, "HasErrors", StatusCondition.Status.False),
                importConditions(new JobBuilder().withNewStatus().withSucceeded(1).endStatus().build(), statefulSet));
        assertEquals(Map.of("Done", StatusCondition.Status.False, "Started", StatusCondition.Status.False, "HasErrors", StatusCondition.Status.True),
                importConditions(new JobBuilder().withNewStatus().withFailed(1).endStatus().build(), statefulSet));
    }

    @Test
    void realmImportJobRunsTheKeycloakImage() {
        KeycloakRealmImportController controller = new KeycloakRealmImportController();
        controller.config = TestResources.config();
        StatefulSet statefulSet = TestResources.deploymentDependent().desired(TestResources.keycloak("example"), TestResources.context(null));
        // The Job takes its image from this StatefulSet, so it matches the image the Keycloak pods
        // run.
        Job job = controller.buildJob(DependentResourcesTest.realmImport("import", "example", "acme"), statefulSet);

        assertEquals("import", job.getMetadata().getName());
        assertEquals("KeycloakRealmImport", job.getMetadata().getOwnerReferences().get(0).getKind());
        var container = job.getSpec().getTemplate().getSpec().getContainers().get(0);
        assertEquals("quay.example/keycloak:24", container.getImage());
        // The file path joins the mount point /mnt/realm-import with the Secret key
        // acme-realm.json from the realm-import Secret.
        assertEquals(java.util.List.of("import", "--file", "/mnt/realm-import/acme-realm.json"), container.getArgs());
        // reduce keeps the last volume with a Secret source, which must be the realm-import Secret
        // even if earlier volumes also use Secrets.
        assertEquals("import-realm-import", job.getSpec().getTemplate().getSpec().getVolumes().stream()
                .filter(v -> v.getSecret() != null).reduce((a, b) -> b).orElseThrow().getSecret().getSecretName());
        // Never means a failed import container is not restarted in place, so its failure shows in
        // the Job status.
        assertEquals("Never", job.getSpec().getTemplate().getSpec().getRestartPolicy());
    }
}
