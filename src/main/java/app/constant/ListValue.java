package app.constant;

import java.util.List;

/**
 * 특정 타입의 리스트([List])에 대한 상수 값 클래스입니다.
 * 
 * @param type 리스트가 가진 타입
 */
public final class ListValue extends ConstantListValue {
    public final types.KotlinType type;

    public ListValue(List value, types.KotlinType type) {
        super(value, new I2.s_2(type, 25));
        // The given type is also kept in a public field for direct reads.
        this.type = type;
    }
}
