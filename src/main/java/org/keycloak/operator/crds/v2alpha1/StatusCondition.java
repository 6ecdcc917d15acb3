/*
 * Holds one status condition of a custom resource as a mutable bean. It carries a type name, a
 * three-state status, a message, a transition time kept as a string, and the generation the
 * condition was computed for. Subclasses only add constants for the type names they use.
 */
package org.keycloak.operator.crds.v2alpha1;

import java.util.Objects;

/**
 * One condition of a custom resource's status, in the shape Kubernetes uses for conditions.
 */
public class StatusCondition {
    /**
     * The constant names True, False and Unknown match the strings Kubernetes uses for condition
     * status.
     */
    public enum Status {
        True,
        False,
        Unknown
    }

    private String type;
    /**
     * A new condition starts as Unknown, not null.
     */
    private Status status = Status.Unknown;
    private String message;
    private String lastTransitionTime;
    /**
     * Boxed, so an unset generation stays null rather than reading as zero.
     */
    private Long observedGeneration;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getLastTransitionTime() {
        return lastTransitionTime;
    }

    public void setLastTransitionTime(String lastTransitionTime) {
        this.lastTransitionTime = lastTransitionTime;
    }

    public Long getObservedGeneration() {
        return observedGeneration;
    }

    public void setObservedGeneration(Long observedGeneration) {
        this.observedGeneration = observedGeneration;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StatusCondition that = (StatusCondition) o;
        // lastTransitionTime is left out of both equals and hashCode, so two conditions that
        // differ only in when they changed compare equal.
        return Objects.equals(type, that.type) && status == that.status && Objects.equals(message, that.message)
                && Objects.equals(observedGeneration, that.observedGeneration);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, status, message, observedGeneration);
    }

    @Override
    public String toString() {
        // Gives for example Ready=True: done, or just Ready=False when the message is null.
        return type + "=" + status + (message == null ? "" : ": " + message);
    }
}
