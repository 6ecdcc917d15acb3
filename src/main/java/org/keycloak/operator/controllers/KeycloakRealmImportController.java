/*
 * Runs a realm import as a Kubernetes Job. Each reconcile checks that the named Keycloak exists,
 * then finds or creates a Job named after the import once the Keycloak's StatefulSet is known. The
 * Job's state is mapped to status conditions, and the status is patched only when those conditions
 * change. Reconciles are rescheduled until a condition other than STARTED is true. Two informers
 * trigger reconciles: Jobs through their owner reference, and StatefulSets through the Keycloak
 * name in the spec.
 */
package org.keycloak.operator.controllers;

import io.fabric8.kubernetes.api.model.Container;
import io.fabric8.kubernetes.api.model.PodTemplateSpec;
import io.fabric8.kubernetes.api.model.PodTemplateSpecBuilder;
import io.fabric8.kubernetes.api.model.VolumeBuilder;
import io.fabric8.kubernetes.api.model.VolumeMountBuilder;
import io.fabric8.kubernetes.api.model.apps.StatefulSet;
import io.fabric8.kubernetes.api.model.batch.v1.Job;
import io.fabric8.kubernetes.api.model.batch.v1.JobBuilder;
import io.fabric8.kubernetes.api.model.batch.v1.JobStatus;
import io.fabric8.kubernetes.client.KubernetesClient;
import io.javaoperatorsdk.operator.api.config.informer.InformerConfiguration;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.api.reconciler.ErrorStatusHandler;
import io.javaoperatorsdk.operator.api.reconciler.ErrorStatusUpdateControl;
import io.javaoperatorsdk.operator.api.reconciler.EventSourceContext;
import io.javaoperatorsdk.operator.api.reconciler.EventSourceInitializer;
import io.javaoperatorsdk.operator.api.reconciler.Reconciler;
import io.javaoperatorsdk.operator.api.reconciler.UpdateControl;
import io.javaoperatorsdk.operator.processing.event.ResourceID;
import io.javaoperatorsdk.operator.processing.event.source.EventSource;
import io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource;
import io.javaoperatorsdk.operator.processing.event.source.informer.Mappers;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.keycloak.operator.Config;
import org.keycloak.operator.Constants;
import org.keycloak.operator.crds.v2alpha1.StatusCondition;
import org.keycloak.operator.crds.v2alpha1.deployment.Keycloak;
import org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImport;
import org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImportStatus;
import org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImportStatusBuilder;
import org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImportStatusCondition;

/**
 * Imports a realm into the server of the Keycloak the spec names: the realm's Secret comes from
 * the managed dependent, then a Job runs the server's import from the Keycloak's own pod template
 * with the Secret mounted, and the status follows that Job.
 */
public class KeycloakRealmImportController implements Reconciler<KeycloakRealmImport>, EventSourceInitializer<KeycloakRealmImport>, ErrorStatusHandler<KeycloakRealmImport> {

    /**
     * Mount path of the realm Secret in the Job's container; buildJob uses it for both the volume
     * mount and the --file argument.
     */
    static final String REALM_FOLDER = "/mnt/realm-import";

    /**
     * Reads the Keycloak and any existing Job, and creates the Job.
     */
    KubernetesClient client;

    /**
     * Supplies the poll interval and the image pull policy for the Job's container.
     */
    Config config;

    @Override
    public Map<String, EventSource> prepareEventSources(EventSourceContext<KeycloakRealmImport> context) {
        // Only Jobs with the operator's default labels are watched, and each is mapped back to its
        // import through the controller owner reference that buildJob sets.
        InformerEventSource<Job, KeycloakRealmImport> jobEventSource = new InformerEventSource<>(
                InformerConfiguration.from(Job.class, context)
                        .withLabelSelector(Constants.DEFAULT_LABELS_AS_STRING)
                        .withSecondaryToPrimaryMapper(Mappers.fromOwnerReference())
                        .build(),
                context);
        // The mappers treat the StatefulSet as named after the Keycloak. Each import points at the
        // StatefulSet named by keycloakCRName in its own namespace, and a StatefulSet change
        // reconciles every import in that namespace that names it.
        InformerEventSource<StatefulSet, KeycloakRealmImport> statefulSetEventSource = new InformerEventSource<>(
                InformerConfiguration.from(StatefulSet.class, context)
                        .withLabelSelector(Constants.DEFAULT_LABELS_AS_STRING)
                        .withPrimaryToSecondaryMapper((KeycloakRealmImport primary) -> Set.of(new ResourceID(primary.getSpec().getKeycloakCRName(), primary.getMetadata().getNamespace())))
                        .withSecondaryToPrimaryMapper(statefulSet -> context.getPrimaryCache()
                                .list(statefulSet.getMetadata().getNamespace())
                                .filter(realmImport -> statefulSet.getMetadata().getName().equals(realmImport.getSpec().getKeycloakCRName()))
                                .map(ResourceID::fromResource)
                                .collect(Collectors.toSet()))
                        .build(),
                context);
        return EventSourceInitializer.nameEventSources(jobEventSource, statefulSetEventSource);
    }

    @Override
    public UpdateControl<KeycloakRealmImport> reconcile(KeycloakRealmImport realmImport, Context<KeycloakRealmImport> context) {
        String namespace = realmImport.getMetadata().getNamespace();
        String keycloakName = realmImport.getSpec().getKeycloakCRName();
        KeycloakRealmImportStatusBuilder statusBuilder = new KeycloakRealmImportStatusBuilder();
        StatefulSet statefulSet = context.getSecondaryResource(StatefulSet.class).orElse(null);
        Job job = context.getSecondaryResource(Job.class).orElse(null);
        // This reads the Keycloak directly from the API. When it is missing, an error is recorded
        // and no Job is created.
        if (client.resources(Keycloak.class).inNamespace(namespace).withName(keycloakName).get() == null) {
            // A Job is made only once the StatefulSet is known, because the Job copies its pod
            // template. Until then no condition is added, isDone is false, and the import is
            // polled again.
            statusBuilder.addErrorMessage("Keycloak CR " + keycloakName + " not found in namespace " + namespace);
        } else if (job == null && statefulSet != null) {
            // The informer may not have seen a Job created by the previous reconcile yet.
            job = client.batch().v1().jobs().inNamespace(namespace).withName(realmImport.getMetadata().getName()).get();
            if (job == null) {
                // The Job has the import's name, so this create and the lookup above refer to the
                // same object, and a Job from an earlier reconcile is reused rather than created
                // twice.
                job = client.resource(buildJob(realmImport, statefulSet)).create();
            }
        }
        updateStatus(statusBuilder, realmImport, job, statefulSet);
        KeycloakRealmImportStatus status = statusBuilder.build();
        UpdateControl<KeycloakRealmImport> control;
        // When the new conditions equal the stored ones, nothing is written, so a poll that finds
        // no change does not patch the status.
        if (realmImport.getStatus() != null && Objects.equals(status.getConditions(), realmImport.getStatus().getConditions())) {
            control = UpdateControl.noUpdate();
        } else {
            realmImport.setStatus(status);
            control = UpdateControl.patchStatus(realmImport);
        }
        // With only STARTED true, or with no conditions at all, the reconcile comes back after the
        // configured poll interval.
        if (!isDone(status)) {
            control.rescheduleAfter(config.keycloak().pollIntervalSeconds(), TimeUnit.SECONDS);
        }
        return control;
    }

    private static boolean isDone(KeycloakRealmImportStatus status) {
        // A status with only Started true is not done; a status with a Done condition true is
        // done.
        return status.getConditions().stream().anyMatch(c -> c.getStatus() == StatusCondition.Status.True
                && !c.getType().equals(KeycloakRealmImportStatusCondition.STARTED));
    }

    /**
     * The import Job runs the Keycloak's own server container once, with the realm's Secret
     * mounted, and is owned by the realm import.
     */
    Job buildJob(KeycloakRealmImport realmImport, StatefulSet statefulSet) {
        // Starting from the StatefulSet's template gives the Job the same image, env and volumes
        // as the server.
        PodTemplateSpec template = new PodTemplateSpecBuilder(statefulSet.getSpec().getTemplate()).build();
        template.getMetadata().setLabels(Constants.DEFAULT_LABELS);
        // Never restarting, together with a backoffLimit of 0, means a failed import is tried once
        // and the Job then reports it as failed.
        template.getSpec().setRestartPolicy("Never");
        Container container = template.getSpec().getContainers().get(0);
        container.setName("realm-import");
        container.setImagePullPolicy(config.keycloak().imagePullPolicy());
        // For a realm named "test" the argument is /mnt/realm-import/test-realm.json, the key the
        // Secret dependent writes.
        container.setArgs(List.of("import", "--file", REALM_FOLDER + "/" + KeycloakRealmImportSecretDependentResource.getFileName(realmImport)));
        // The import command runs once and exits, so the server's probes are removed.
        container.setReadinessProbe(null);
        container.setLivenessProbe(null);
        container.getVolumeMounts().add(new VolumeMountBuilder().withName("realm-import").withMountPath(REALM_FOLDER).build());
        // The volume must name the Secret given by getSecretName, which the Secret dependent
        // creates.
        template.getSpec().getVolumes().add(new VolumeBuilder().withName("realm-import")
                .withNewSecret().withSecretName(KeycloakRealmImportSecretDependentResource.getSecretName(realmImport)).endSecret().build());
        // The controller owner reference ties the Job to its import for garbage collection and
        // lets the Job informer map it back to the import.
        return new JobBuilder()
                .withNewMetadata()
                .withName(realmImport.getMetadata().getName())
                .withNamespace(realmImport.getMetadata().getNamespace())
                .withLabels(Constants.DEFAULT_LABELS)
                .addNewOwnerReference()
                .withApiVersion(realmImport.getApiVersion())
                .withKind(realmImport.getKind())
                .withName(realmImport.getMetadata().getName())
                .withUid(realmImport.getMetadata().getUid())
                .withController(true)
                .endOwnerReference()
                .endMetadata()
                .withNewSpec()
                .withBackoffLimit(0)
                .withTemplate(template)
                .endSpec()
                .build();
    }

    /**
     * Reads the Job's progress into the status: no Job yet, running, succeeded or failed.
     */
    public void updateStatus(KeycloakRealmImportStatusBuilder status, KeycloakRealmImport realmImport, Job job, StatefulSet statefulSet) {
        if (job == null) {
            return;
        }
        JobStatus jobStatus = job.getStatus();
        // A Job without a status yet is reported as just created.
        if (jobStatus == null) {
            status.addStartedCondition("Import Job created");
        } else if (jobStatus.getSucceeded() != null && jobStatus.getSucceeded() > 0) {
            // Success is checked before failure, so a Job that shows both counts reads as
            // finished.
            status.addDoneCondition("Import Job finished");
        } else if (jobStatus.getFailed() != null && jobStatus.getFailed() > 0) {
            status.addErrorMessage("Import Job failed");
        } else {
            // A status with neither count positive means the Job is still running.
            status.addStartedCondition("Import Job running");
        }
    }

    @Override
    public ErrorStatusUpdateControl<KeycloakRealmImport> updateErrorStatus(KeycloakRealmImport realmImport, Context<KeycloakRealmImport> context, Exception e) {
        // Replaces the whole status with a single error carrying the exception's message.
        realmImport.setStatus(new KeycloakRealmImportStatusBuilder().addErrorMessage("Error performing operations:\n" + e.getMessage()).build());
        return ErrorStatusUpdateControl.patchStatus(realmImport);
    }
}
