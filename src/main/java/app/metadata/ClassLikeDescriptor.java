/*
 * Joins ClassifierDescriptor and ClassLikeMarker into one type without adding members.
 */
package app.metadata;

import descriptors.ClassifierDescriptor;

public interface ClassLikeDescriptor extends ClassifierDescriptor, ClassLikeMarker {

}
