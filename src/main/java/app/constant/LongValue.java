/*
 * Long constant: getType asks the module's built-ins for the primitive Long type. toString prints
 * the held number's long value followed by ".toLong()", so 5 prints as 5.toLong().
 */
package app.constant;

import builtins.KotlinBuiltIns;
import builtins.PrimitiveType;

import descriptors.ModuleDescriptor;

import types.SimpleType;

/**
 * 정수형([Long])에 대한 상수 값 클래스입니다.
 */
public final class LongValue extends NumberValue {
    public LongValue(long value) {
        super(value);
    }

    @Override
    public types.KotlinType getType(ModuleDescriptor module) {
        KotlinBuiltIns builtIns = module.getBuiltIns();
        SimpleType type = builtIns.getPrimitiveKotlinType(PrimitiveType.LONG);
        // A null built-in type is reported and then thrown rather than returned.
        if (type == null) {
            KotlinBuiltIns.reportNull(59);
            throw null;
        }
        return type;
    }

    @Override
    public String toString() {
        return ((Number) this.value).longValue() + ".toLong()";
    }
}
