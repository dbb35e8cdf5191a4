/*
 * Computes the type of a class-literal constant, whose value holds either a ResolvedKClass with a
 * ready type or an UnresolvedKClass with a class id plus an array nesting depth. getType resolves
 * the unresolved form against the given module on every call. It then uses the resulting type as
 * the argument projection of the built-in KClass type.
 */
package app.constant;

import descriptors.ModuleDescriptor;

import types.SimpleType;
import types.TypeAttributes;
import types.TypeProjectionImpl;
import types.UnwrappedType;
import types.Variance;

/**
 * 클래스 리터럴에 대한 상수 값 클래스입니다.
 */
public final class KClassValue extends ConstantValue {
    /**
     * Stores the unresolved form; arity is the number of Array layers that getType wraps around
     * the class later.
     */
    public KClassValue(naming.ClassId classId, int arity) {
        super(new UnresolvedKClass(new ClassIdWithArity(classId, arity)));
    }

    public KClassValue(Object value) {
        super(value);
    }

    @Override
    public types.KotlinType getType(ModuleDescriptor module) {
        TypeAttributes annotations = TypeAttributes.Empty;
        descriptors.ClassDescriptor kClass = module.getBuiltIns().getBuiltInClassByFqName(builtins.FqNames.kClass.toSafe());
        types.KotlinType result;
        // The stored value must be a KClassValueState, or this cast throws ClassCastException; a
        // state of neither known subtype reaches the throw below.
        KClassValueState state = (KClassValueState) this.value;
        if (state instanceof ResolvedKClass) {
            result = ((ResolvedKClass) state).type;
        } else if (state instanceof UnresolvedKClass) {
            naming.ClassId classId = ((UnresolvedKClass) state).classIdWithArity.classId;
            descriptors.ClassDescriptor resolvedClassDescriptor = lookup.EntryFilter.findClassAcrossModuleDependencies(module, classId);
            // An id that the module and its dependencies cannot find yields an error type naming
            // the id and arity instead of an exception.
            if (resolvedClassDescriptor == null) {
                result = errors.ErrorUtils.createErrorType(
                    errors.ErrorTypeKind.UNRESOLVED_KCLASS_CONSTANT_VALUE,
                    classId.toString(),
                    String.valueOf(((UnresolvedKClass) state).classIdWithArity.arity)
                );
            } else {
                SimpleType descriptorType = resolvedClassDescriptor.getDefaultType();
                // Type arguments become star projections, then each arity step wraps the type in
                // an invariant Array, so a generic C<T> with arity 2 gives Array<Array<C<*>>>, and
                // arity 0 leaves it unwrapped.
                UnwrappedType type = typeutil.TypeUtils.replaceArgumentsWithStarProjections(descriptorType);
                for (int i = 0; i < ((UnresolvedKClass) state).classIdWithArity.arity; ++i) {
                    type = module.getBuiltIns().getArrayType(Variance.INVARIANT, type);
                }
                result = type;
            }
        } else {
            throw new exceptions.UnmatchedBranchException(0);
        }
        // The KClass type is built not-null with empty attributes.
        return types.KotlinTypeFactory.simpleNotNullType(annotations, kClass, androidx.emoji2.text.k_2.G(new TypeProjectionImpl(result)));
    }
}
