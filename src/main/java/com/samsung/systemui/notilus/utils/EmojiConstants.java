/*
 * Holds int constants for an emoji-scanning state machine: value ranges, special characters, state
 * numbers and mode flags. The class defines only values and has no methods.
 */
package com.samsung.systemui.notilus.utils;

final public class EmojiConstants {
    public static final int EMOTICON_NONE = 0;
    public static final int EMOTICON_ONE_BYTE_RANGE_BEGIN = 0xA9;
    public static final int EMOTICON_ONE_BYTE_RANGE_END = 0x27FF;
    /**
     * The skin-tone range 0xDFFB–0xDFFF and the combination range 0xDDE6–0xDDFF both lie inside
     * this 0xDC00–0xDFFF range, so one value can match more than one range.
     */
    public static final int EMOTICON_TWO_BYTE_RANGE_BEGIN = 0xDC00;
    public static final int EMOTICON_TWO_BYTE_RANGE_END = 0xDFFF;

    public static final int EMOTICON_SKINTONE_RANGE_BEGIN = 0xDFFB;
    public static final int EMOTICON_SKINTONE_RANGE_END = 0xDFFF;

    public static final int EMOTICON_COMBINATION_RANGE_BEGIN = 0xDDE6;
    public static final int EMOTICON_COMBINATION_RANGE_END = 0xDDFF;

    /**
     * 0xE007F is above 0xFFFF, the largest char value, so it can match only an int code point,
     * never a single char.
     */
    public static final int CANCEL_TAG = 0xE007F;
    public static final int ZERO_WIDTH_JOINER = 0x200D;
    public static final int COMBINING_ENCLOSING_KEYCAP = 0x20E3;
    public static final int LINE_FEED = 0x0A;
    public static final int CARRIAGE_RETURN = 0x0D;

    // State of LF and CR
    public static final int STATE_LF = 1;
    public static final int STATE_FINISHED = 13;

    // State of ZWJ, VS and Skintone
    public static final int STATE_START = 0;
    public static final int STATE_BEFORE_EMOJI = 7;
    /**
     * Shares the value 7 with STATE_BEFORE_EMOJI, so the two states compare equal. The other
     * states take the values 0 to 13 with no repeats.
     */
    public static final int STATE_BEFORE_ZWJ_EMOJI = 7;

    public static final int STATE_BEFORE_KEYCAP = 2;
    public static final int STATE_BEFORE_VS_AND_KEYCAP = 3;

    public static final int STATE_BEFORE_EMOJI_MODIFIER = 4;
    public static final int STATE_BEFORE_VS_AND_EMOJI_MODIFIER = 5;

    public static final int STATE_BEFORE_VS = 6;

    public static final int STATE_BEFORE_ZWJ = 8;
    public static final int STATE_BEFORE_VS_AND_ZWJ = 9;

    public static final int STATE_ODD_NUMBERED_RIS = 10;
    public static final int STATE_EVEN_NUMBERED_RIS = 11;

    public static final int STATE_IN_TAG_SEQUENCE = 12;

    // EMOTICON
    public static final int EMOTICON_BYTE_1 = 0x01;
    public static final int EMOTICON_BYTE_2 = 0x02;
    public static final int EMOTICON_BYTE_4 = 0x04;

    // Alternative Mode
    public static final int SKIN_TONE_MODE = 0x00;
    public static final int ALTERNATIVE_MODE = 0x01;
}
