/*
 * String constant typed as the module's built-in String type; toString wraps the held text in
 * double quotes as it stands.
 */
package app.constant;

import descriptors.ModuleDescriptor;

/**
 * 문자열([String])에 대한 상수 값 클래스입니다.
 */
public final class StringValue extends ConstantValue {
    public StringValue(Object value) {
        super(value);
    }

    @Override
    public types.KotlinType getType(ModuleDescriptor module) {
        return module.getBuiltIns().getStringType();
    }

    @Override
    public String toString() {
        // The value must be a String, or this cast throws ClassCastException.
        return "\"" + ((String) this.value) + "\"";
    }
}
