/*
 * Zero-argument function whose kind selects what it computes for a LazyClassContext. Kind 0
 * collects the class's descriptors, and any other kind returns the supertypes of its class
 * descriptor's type constructor.
 */
package app.metadata;

import lookup.DescriptorSearchMode;

import scopes.DescriptorKindFilter;
import scopes.NameFilters;
import scopes.NoLookupLocation;

import functions.Function0;

import internal.Intrinsics;
import internal.Lambda;

import java.util.List;

public final class SupertypeLazyValue extends Lambda implements Function0 {
	public final int kind;
	public final LazyClassContext owner;

	public SupertypeLazyValue(LazyClassContext owner, int kind) {
		super(0);
		this.kind = kind;
		this.owner = owner;
	}

	@Override // functions.Function0
	public final Object invoke() {
		switch (kind) {
		case 0:
			DescriptorKindFilter descriptorKindFilter = DescriptorKindFilter.ALL;
			// getClass only makes this step fail fast with a NullPointerException if the companion
			// is null; its result is discarded.
			NameFilters.Companion.getClass();
			NoLookupLocation noLookup = NoLookupLocation.ALL_NAMES;
			DescriptorSearchMode searchMode = DescriptorSearchMode.WHEN_GET_ALL_DESCRIPTORS;
			// Passes the ALL kind filter, the ALL_NAMES location and the WHEN_GET_ALL_DESCRIPTORS
			// search mode.
			return owner.computeDescriptors(descriptorKindFilter, noLookup, searchMode);
		default:
			LazyClassContext contextWrapper = owner;
			// Again getClass only forces a NullPointerException if components is null.
			contextWrapper.components.getClass();
			ClassDescriptorImpl classDescriptor = contextWrapper.classDescriptor;
			Intrinsics.checkParameterNotNull(classDescriptor, "classDescriptor");
			List list = classDescriptor.typeConstructor.getSupertypes();
			Intrinsics.checkExpressionValueNotNull(list, "classDescriptor.typeConstructor.supertypes");
			return list;
		}
	}
}
