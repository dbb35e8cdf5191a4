/*
 * Annotations whose list is computed only on first use, through a lock-based lazy value built from
 * the supplied storage manager and computation. isEmpty and iterator both read the same cached
 * list. findAnnotation and hasAnnotation pass the lookup to AnnotationUtils, with this object as
 * the source.
 */
package app.metadata;

import reflect.KClass;
import reflect.KProperty;

import annotations.AnnotationDescriptor;
import annotations.Annotations;

import annotationsupport.AnnotationUtils;

import names.FqName;

import functions.Function0;

import internal.Intrinsics;
import internal.PropertyReference1Impl;
import internal.Reflection;

import lazy.LazyKt;

import storage.LockBasedLazyValue;
import storage.LockBasedStorageManager;
import storage.StorageManager;

import java.util.Iterator;
import java.util.List;

public class LazyAnnotations implements Annotations {

	public final LockBasedLazyValue annotations;
	/**
	 * Holds one property reference to getAnnotations. It is built in the static block and used as
	 * the key when reading the lazy value.
	 */
	public static final KProperty[] propertyDelegates;

	@Override // annotations.Annotations
	public final AnnotationDescriptor findAnnotation(FqName fqName) {
		return AnnotationUtils.findAnnotation(this, fqName);
	}

	@Override // annotations.Annotations
	public final boolean hasAnnotation(FqName fqName) {
		return AnnotationUtils.hasAnnotation(this, fqName);
	}

	@Override
	public boolean isEmpty() {
		return ((List)LazyKt.getValue(annotations, propertyDelegates[0])).isEmpty();
	}

	@Override
	public final Iterator iterator() {
		return ((List)LazyKt.getValue(annotations, propertyDelegates[0])).iterator();
	}

	static {
		KClass kClass = Reflection.factory.createKotlinClass(LazyAnnotations.class);
		propertyDelegates = new KProperty[]{Reflection.factory.property1(new PropertyReference1Impl(kClass, "annotations", "getAnnotations()Ljava/util/List;"))};
	}

	public LazyAnnotations(StorageManager storageManager, Function0 computation) {
		Intrinsics.checkParameterNotNull(storageManager, "storageManager");
		// The storage manager must be a LockBasedStorageManager; any other StorageManager makes
		// this cast throw ClassCastException.
		annotations = new LockBasedLazyValue((LockBasedStorageManager)storageManager, computation);
	}
}
