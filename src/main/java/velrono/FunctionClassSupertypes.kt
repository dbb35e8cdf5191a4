/*
 * Supplies a function class's type constructor with supertypes chosen by the descriptor's
 * functionKind. Each supertype comes from FunctionTypes.createSupertype, with false passed for
 * plain function classes and true for suspend ones. A descriptor that is not a
 * FunctionClassDescriptor makes the cast throw.
 */
package velrono

import descriptors.ClassDescriptor
import storage.StorageManager
import types.AbstractClassTypeConstructor
import typeutil.FunctionTypes

class FunctionClassSupertypes(
    storageManager: StorageManager,
    classDescriptor: ClassDescriptor
) : AbstractClassTypeConstructor(storageManager, classDescriptor) {

    // Plain and suspend function classes get a single supertype; every other kind has none.
    override fun getSupertypes() = (descriptor as FunctionClassDescriptor).let { functionClass ->
        when (functionClass.functionKind) {
            FunctionClassKind.Function -> listOf(FunctionTypes.createSupertype(functionClass, false))
            FunctionClassKind.SuspendFunction -> listOf(FunctionTypes.createSupertype(functionClass, true))
            else -> emptyList()
        }
    }
}
