/*
 * Carries a raw Kubernetes PodTemplateSpec as its only field, null until set.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import io.fabric8.kubernetes.api.model.PodTemplateSpec;

public class UnsupportedSpec {
    private PodTemplateSpec podTemplate;

    public PodTemplateSpec getPodTemplate() {
        return podTemplate;
    }

    public void setPodTemplate(PodTemplateSpec podTemplate) {
        this.podTemplate = podTemplate;
    }
}
