/*
 * Each add method sets its condition True and returns the builder for chaining. Error messages are
 * collected and only joined into the HasErrors message when build runs. build puts the builder's
 * own condition objects into the new status, so later calls on the builder also change statuses it
 * has already built.
 */
package org.keycloak.operator.crds.v2alpha1.realmimport;

import org.keycloak.operator.crds.v2alpha1.StatusCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the realm import's conditions during one reconcile. Done, Started and HasErrors are
 * always present; each starts False and the controller sets what it sees.
 */
public class KeycloakRealmImportStatusBuilder {
    private final KeycloakRealmImportStatusCondition doneCondition = condition(KeycloakRealmImportStatusCondition.DONE);
    private final KeycloakRealmImportStatusCondition startedCondition = condition(KeycloakRealmImportStatusCondition.STARTED);
    private final KeycloakRealmImportStatusCondition hasErrorsCondition = condition(KeycloakRealmImportStatusCondition.HAS_ERRORS);
    private final List<String> errorMessages = new ArrayList<>();

    private static KeycloakRealmImportStatusCondition condition(String type) {
        KeycloakRealmImportStatusCondition condition = new KeycloakRealmImportStatusCondition();
        condition.setType(type);
        // Set to False explicitly because StatusCondition starts at Unknown.
        condition.setStatus(StatusCondition.Status.False);
        return condition;
    }

    public KeycloakRealmImportStatusBuilder addStartedCondition(String message) {
        startedCondition.setStatus(StatusCondition.Status.True);
        // A second call keeps True and replaces the message with the latest one.
        startedCondition.setMessage(message);
        return this;
    }

    public KeycloakRealmImportStatusBuilder addDoneCondition(String message) {
        doneCondition.setStatus(StatusCondition.Status.True);
        doneCondition.setMessage(message);
        return this;
    }

    public KeycloakRealmImportStatusBuilder addErrorMessage(String message) {
        hasErrorsCondition.setStatus(StatusCondition.Status.True);
        // Messages keep their call order, and duplicates are kept.
        errorMessages.add(message);
        return this;
    }

    public KeycloakRealmImportStatus build() {
        // Two errors, "a" and "b", give the message "a\nb". With none, the message is null rather
        // than an empty string.
        hasErrorsCondition.setMessage(errorMessages.isEmpty() ? null : String.join("\n", errorMessages));
        KeycloakRealmImportStatus status = new KeycloakRealmImportStatus();
        // Order is Done, Started, HasErrors. The List.of result is copied into an ArrayList, so
        // the status list stays changeable.
        status.setConditions(new ArrayList<>(List.of(doneCondition, startedCondition, hasErrorsCondition)));
        return status;
    }
}
