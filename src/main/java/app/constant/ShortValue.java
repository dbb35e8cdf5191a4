/*
 * Short constant: getType returns the module's primitive Short type and reports and throws if it
 * is null. toString prints the held number's int value followed by ".toShort()", so 7 prints as
 * 7.toShort().
 */
package app.constant;

import builtins.KotlinBuiltIns;
import builtins.PrimitiveType;

import descriptors.ModuleDescriptor;

import types.SimpleType;

/**
 * 짧은 부호 있는 정수형([Short])에 대한 상수 값 클래스입니다.
 */
public final class ShortValue extends NumberValue {
    public ShortValue(short value) {
        super(value);
    }

    @Override
    public types.KotlinType getType(ModuleDescriptor module) {
        KotlinBuiltIns builtIns = module.getBuiltIns();
        SimpleType type = builtIns.getPrimitiveKotlinType(PrimitiveType.SHORT);
        if (type == null) {
            KotlinBuiltIns.reportNull(57);
            throw null;
        }
        return type;
    }

    @Override
    public String toString() {
        return ((Number) this.value).intValue() + ".toShort()";
    }
}
