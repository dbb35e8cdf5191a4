/*
 * Class constructor descriptor that also keeps the proto it was read from, together with the name
 * resolver, type table, version requirement table and outer context needed to interpret it. The
 * constructor null-checks the required pieces and stores them, and the getters hand them out
 * unchanged. Copying through newCopyBuilder or doSubstitute goes through copyWithNewOwner, which
 * builds a new instance around the same proto data under a new owner. A copy therefore keeps the
 * same serialized source as the descriptor it came from.
 */
package app.metadata;

import descriptors.CallableKind;
import descriptors.ClassDescriptor;
import descriptors.ConstructorDescriptor;
import descriptors.DeclarationDescriptor;
import descriptors.DeclarationOwner;
import descriptors.SourceElement;

import annotations.Annotations;

import descriptorimpl.ClassConstructorDescriptorImpl;
import descriptorimpl.CopyBuilder;

import proto.ProtoConstructor;

import deserialization.NameResolver;
import deserialization.VersionRequirementTable;

import names.SubstitutionRule;

import protobuf.ProtoContainer;

import androidx.viewpager2.widget.b_2;

import internal.Intrinsics;

public final class DeserializedConstructor extends ClassConstructorDescriptorImpl implements ClassLikeDescriptor {

	public final VersionRequirementTable versionRequirementTable;
	public final OuterContext outerContext;
	public final ProtoConstructor proto;
	public final NameResolver nameResolver;
	public final b_2 typeTable;

	@Override
	public final ProtoContainer getProtoContainer() {
		return proto;
	}

	@Override
	public final NameResolver getNameResolver() {
		return nameResolver;
	}

	@Override
	public final b_2 getTypeTable() {
		return typeTable;
	}

	@Override
	public final OuterContext getOuterContext() {
		return outerContext;
	}

	/**
	 * The expect, actual, external and inline flags are fixed to false for every instance and are
	 * not read from the proto.
	 */
	@Override
	public final boolean isExpect() {
		return false;
	}

	@Override
	public final boolean isActual() {
		return false;
	}

	@Override
	public final boolean isExternal() {
		return false;
	}

	@Override
	public final boolean isInline() {
		return false;
	}

	/**
	 * The substitution argument is ignored here and in doSubstitute, so both produce a plain copy
	 * with the requested owner, original, kind, annotations and source.
	 */
	@Override
	public final CopyBuilder newCopyBuilder(CallableKind kind, DeclarationOwner newOwner, DeclarationDescriptor original, SourceElement source, Annotations annotations, SubstitutionRule substitution) {
		return copyWithNewOwner(newOwner, original, kind, annotations, source);
	}

	@Override
	public final ClassConstructorDescriptorImpl doSubstitute(CallableKind kind, DeclarationOwner newOwner, DeclarationDescriptor original, SourceElement source, Annotations annotations, SubstitutionRule substitution) {
		return copyWithNewOwner(newOwner, original, kind, annotations, source);
	}

	/**
	 * newOwner must be a ClassDescriptor and original, when non-null, a ConstructorDescriptor, or
	 * the casts throw ClassCastException. isPrimary is taken from this instance.
	 */
	public final DeserializedConstructor copyWithNewOwner(DeclarationOwner newOwner, DeclarationDescriptor original, CallableKind kind, Annotations annotations, SourceElement source) {
		Intrinsics.checkParameterNotNull(newOwner, "newOwner");
		Intrinsics.checkParameterNotNull(kind, "kind");
		Intrinsics.checkParameterNotNull(annotations, "annotations");
		DeserializedConstructor cD = new DeserializedConstructor(
				(ClassDescriptor)newOwner, (ConstructorDescriptor)original, annotations, isPrimary, kind, proto, nameResolver, typeTable, versionRequirementTable, outerContext, source);
		// Copies copyState so the new descriptor starts with the same value as this one.
		cD.copyState = copyState;
		return cD;
	}

	public DeserializedConstructor(ClassDescriptor classDescriptor, ConstructorDescriptor constructorDescriptor, Annotations annotations, boolean isPrimary, CallableKind kind, ProtoConstructor proto, NameResolver nameResolver, b_2 typeTable, VersionRequirementTable versionRequirementTable, OuterContext outerContext, SourceElement source) {
		// A null source is replaced by SourceElement.EMPTY before it reaches the superclass. The
		// null checks below run only after super returns, and outerContext is allowed to stay
		// null.
		super(classDescriptor, constructorDescriptor, annotations, isPrimary, kind, source == null ? SourceElement.EMPTY : source);
		Intrinsics.checkParameterNotNull(classDescriptor, "containingDeclaration");
		Intrinsics.checkParameterNotNull(annotations, "annotations");
		Intrinsics.checkParameterNotNull(kind, "kind");
		Intrinsics.checkParameterNotNull(proto, "proto");
		Intrinsics.checkParameterNotNull(nameResolver, "nameResolver");
		Intrinsics.checkParameterNotNull(typeTable, "typeTable");
		Intrinsics.checkParameterNotNull(versionRequirementTable, "versionRequirementTable");
		this.proto = proto;
		this.nameResolver = nameResolver;
		this.typeTable = typeTable;
		this.versionRequirementTable = versionRequirementTable;
		this.outerContext = outerContext;
	}
}
