/*
 * Immutable holder for a k_2 element and a w_2 info value.
 */
package app.resource.model;

import E2.w_2;

import v3.k_2;

public final class ElementPair {
    public final k_2 element;
    public final w_2 info;

    public ElementPair(k_2 element, w_2 info) {
        this.element = element;
        this.info = info;
    }
}
