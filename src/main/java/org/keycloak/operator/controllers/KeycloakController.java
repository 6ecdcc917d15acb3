/*
 * Turns the state of a Keycloak resource's StatefulSet into the resource's status and decides when
 * to look again. prepareEventSources registers an informer on labelled Services under
 * SERVICE_SOURCE, next to the watched-Secrets source that WatchedResources supplies. reconcile
 * builds a fresh status through updateStatus and patches it only when the conditions, instance
 * count or observed generation differ from the stored ones. It reschedules itself after the
 * configured poll interval until READY is true. updateErrorStatus replaces the status with a
 * not-ready, has-errors one when reconciliation fails.
 */
package org.keycloak.operator.controllers;

import io.fabric8.kubernetes.api.model.Service;
import io.fabric8.kubernetes.api.model.apps.StatefulSet;
import io.fabric8.kubernetes.api.model.apps.StatefulSetStatus;
import io.javaoperatorsdk.operator.api.config.informer.InformerConfiguration;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.api.reconciler.ErrorStatusHandler;
import io.javaoperatorsdk.operator.api.reconciler.ErrorStatusUpdateControl;
import io.javaoperatorsdk.operator.api.reconciler.EventSourceContext;
import io.javaoperatorsdk.operator.api.reconciler.EventSourceInitializer;
import io.javaoperatorsdk.operator.api.reconciler.Reconciler;
import io.javaoperatorsdk.operator.api.reconciler.UpdateControl;
import io.javaoperatorsdk.operator.processing.event.source.EventSource;
import io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.keycloak.operator.Config;
import org.keycloak.operator.Constants;
import org.keycloak.operator.crds.v2alpha1.StatusCondition;
import org.keycloak.operator.crds.v2alpha1.deployment.Keycloak;
import org.keycloak.operator.crds.v2alpha1.deployment.KeycloakStatus;
import org.keycloak.operator.crds.v2alpha1.deployment.KeycloakStatusCondition;

/**
 * Reconciles a Keycloak. Its managed dependents (the Services, the StatefulSet, the Ingress and
 * the admin Secret) are configured with the controller; this class provides the event source the
 * two Services share and writes the status from the StatefulSet they produce.
 */
public class KeycloakController implements Reconciler<Keycloak>, EventSourceInitializer<Keycloak>, ErrorStatusHandler<Keycloak> {

    /**
     * Key of the Service informer in the map that prepareEventSources returns.
     */
    public static final String SERVICE_SOURCE = "serviceSource";

    /**
     * Injected operator settings; reconcile reads the poll interval from them.
     */
    Config config;

    /**
     * Injected; supplies the event source for the watched Secrets.
     */
    WatchedResources watchedResources;

    @Override
    public Map<String, EventSource> prepareEventSources(EventSourceContext<Keycloak> context) {
        // Only Services that carry the operator's default labels are cached, so other Services in
        // the namespace raise no events for this controller.
        InformerEventSource<Service, Keycloak> serviceSource = new InformerEventSource<>(
                InformerConfiguration.from(Service.class, context)
                        .withLabelSelector(Constants.DEFAULT_LABELS_AS_STRING)
                        .build(),
                context);
        // nameEventSources names the watched-Secrets source, and the result is copied into a
        // mutable HashMap before the Service source is added.
        Map<String, EventSource> sources = new HashMap<>(EventSourceInitializer.nameEventSources(watchedResources.getWatchedSecretsEventSource(context)));
        sources.put(SERVICE_SOURCE, serviceSource);
        return sources;
    }

    @Override
    public UpdateControl<Keycloak> reconcile(Keycloak keycloak, Context<Keycloak> context) {
        KeycloakStatus status = new KeycloakStatus();
        // A missing StatefulSet is passed as null, which updateStatus reports as READY false with
        // "No StatefulSet yet".
        updateStatus(status, keycloak, context.getSecondaryResource(StatefulSet.class).orElse(null));
        UpdateControl<Keycloak> control;
        // When the stored status is null the first comparison already fails, because the new
        // status always holds three conditions, so the later getStatus() calls are never reached
        // with null. Example: the same conditions, 3 instances and generation 4 on both sides give
        // noUpdate. The selector is not compared.
        if (Objects.equals(status.getConditions(), keycloak.getStatus() == null ? null : keycloak.getStatus().getConditions())
                && Objects.equals(status.getInstances(), keycloak.getStatus().getInstances())
                && Objects.equals(status.getObservedGeneration(), keycloak.getStatus().getObservedGeneration())) {
            control = UpdateControl.noUpdate();
        } else {
            keycloak.setStatus(status);
            control = UpdateControl.patchStatus(keycloak);
        }
        // While READY is false the reconcile is run again after pollIntervalSeconds, even if no
        // event arrives.
        if (!isReady(status)) {
            control.rescheduleAfter(config.keycloak().pollIntervalSeconds(), TimeUnit.SECONDS);
        }
        return control;
    }

    /**
     * Ready once the StatefulSet runs as many ready replicas as the spec asks for; rolling while
     * some replicas still run an older revision.
     */
    void updateStatus(KeycloakStatus status, Keycloak keycloak, StatefulSet statefulSet) {
        int desired = keycloak.getSpec().getInstances();
        StatefulSetStatus actual = statefulSet == null ? null : statefulSet.getStatus();
        // A StatefulSet without a status, or without readyReplicas, counts as 0 ready.
        int ready = actual == null || actual.getReadyReplicas() == null ? 0 : actual.getReadyReplicas();
        // Rolling only when an update revision exists and differs from the current revision. With
        // no status or no update revision it is false.
        boolean rolling = actual != null && actual.getUpdateRevision() != null
                && !actual.getUpdateRevision().equals(actual.getCurrentRevision());
        if (statefulSet == null) {
            addCondition(status, keycloak, KeycloakStatusCondition.READY, false, "No StatefulSet yet");
        } else if (ready < desired) {
            addCondition(status, keycloak, KeycloakStatusCondition.READY, false, "Waiting for more replicas");
        } else {
            addCondition(status, keycloak, KeycloakStatusCondition.READY, true, null);
        }
        // The conditions always go in the order READY, HAS_ERRORS, ROLLING_UPDATE. reconcile
        // compares the lists with equals, which for lists depends on order.
        addCondition(status, keycloak, KeycloakStatusCondition.HAS_ERRORS, false, null);
        addCondition(status, keycloak, KeycloakStatusCondition.ROLLING_UPDATE, rolling, rolling ? "Rolling out deployment update" : null);
        // Reports the ready replicas, not the count the spec asks for.
        status.setInstances(ready);
        // Example: labels {a=x, b=y} give the selector "a=x,b=y", in the order the label map
        // iterates.
        status.setSelector(Constants.labels(keycloak).entrySet().stream()
                .map(label -> label.getKey() + "=" + label.getValue())
                .collect(Collectors.joining(",")));
        status.setObservedGeneration(keycloak.getMetadata().getGeneration());
    }

    /**
     * True only when a condition of type READY has status True; a status with no conditions is not
     * ready.
     */
    static boolean isReady(KeycloakStatus status) {
        return status.getConditions().stream()
                .anyMatch(c -> KeycloakStatusCondition.READY.equals(c.getType()) && c.getStatus() == StatusCondition.Status.True);
    }

    /**
     * Each condition is stamped with the resource's current metadata generation, the same value
     * updateStatus stores as observedGeneration.
     */
    private static void addCondition(KeycloakStatus status, Keycloak keycloak, String type, boolean value, String message) {
        KeycloakStatusCondition condition = new KeycloakStatusCondition();
        condition.setType(type);
        condition.setStatus(value ? StatusCondition.Status.True : StatusCondition.Status.False);
        condition.setMessage(message);
        condition.setObservedGeneration(keycloak.getMetadata().getGeneration());
        status.getConditions().add(condition);
    }

    @Override
    public ErrorStatusUpdateControl<Keycloak> updateErrorStatus(Keycloak keycloak, Context<Keycloak> context, Exception e) {
        // A new status replaces the stored one, so instances and selector are left unset in it.
        // The exception message follows a fixed prefix in the HAS_ERRORS condition.
        KeycloakStatus status = new KeycloakStatus();
        addCondition(status, keycloak, KeycloakStatusCondition.READY, false, null);
        addCondition(status, keycloak, KeycloakStatusCondition.HAS_ERRORS, true, "Error performing operations:\n" + e.getMessage());
        status.setObservedGeneration(keycloak.getMetadata().getGeneration());
        keycloak.setStatus(status);
        return ErrorStatusUpdateControl.patchStatus(keycloak);
    }
}
