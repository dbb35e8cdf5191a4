/*
 * Holds one s_2 java element in a V implementation, checking it with u2.i_2.f at construction;
 * toString shows the class name followed by the element.
 */
package app.resource.model;

import J2.V;

import P2.s_2;

import u2.i_2;

public final class JavaElementHolder implements V {
    public final s_2 javaElement;

    public JavaElementHolder(s_2 javaElement) {
        i_2.f(javaElement, "javaElement");
        this.javaElement = javaElement;
    }

    @Override
    public final String toString() {
        return JavaElementHolder.class.getName() + ": " + this.javaElement;
    }
}
