/*
 * The single shared object for the KubernetesResources annotation, used where the annotation must
 * be passed as a value.
 */
package io.quarkus.kubernetes.client;

import jakarta.enterprise.util.AnnotationLiteral;

public final class KubernetesResources_ArcAnnotationLiteral extends AnnotationLiteral<KubernetesResources> implements KubernetesResources {
    public static final KubernetesResources_ArcAnnotationLiteral INSTANCE = new KubernetesResources_ArcAnnotationLiteral();

    /**
     * A private constructor keeps INSTANCE the only instance.
     */
    private KubernetesResources_ArcAnnotationLiteral() {
    }
}
