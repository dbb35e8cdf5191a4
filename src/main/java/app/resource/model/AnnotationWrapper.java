/*
 * Keeps a single Annotation as the value of a V implementation.
 */
package app.resource.model;

import J2.V;

import java.lang.annotation.Annotation;

public final class AnnotationWrapper implements V {
    public final Annotation annotation;

    public AnnotationWrapper(Annotation annotation) {
        this.annotation = annotation;
    }
}
