/*
 * Nullable Boolean constant whose type is the module's built-in Boolean type made nullable; a null
 * result is reported and thrown instead of returned.
 */
package app.constant;

import builtins.KotlinBuiltIns;

import descriptors.ModuleDescriptor;

import types.SimpleType;

/**
 * 널 가능 부울 타입([Boolean])에 대한 상수 값 클래스입니다.
 */
public final class NullableBooleanValue extends ConstantValue {
    public NullableBooleanValue(Object value) {
        super(value);
    }

    @Override
    public types.KotlinType getType(ModuleDescriptor module) {
        // The held value is not read here, so every instance gets the same type.
        SimpleType type = module.getBuiltIns().getBooleanType().makeNullableAsSpecified(true);
        if (type == null) {
            KotlinBuiltIns.reportNull(49);
            throw null;
        }
        return type;
    }
}
