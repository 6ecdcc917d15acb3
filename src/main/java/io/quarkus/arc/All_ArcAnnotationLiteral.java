/*
 * Single shared instance of the All annotation, for passing @All as a value, such as a lookup
 * qualifier.
 */
package io.quarkus.arc;

import jakarta.enterprise.util.AnnotationLiteral;

public final class All_ArcAnnotationLiteral extends AnnotationLiteral<All> implements All {
    public static final All_ArcAnnotationLiteral INSTANCE = new All_ArcAnnotationLiteral();

    private All_ArcAnnotationLiteral() {
    }
}
