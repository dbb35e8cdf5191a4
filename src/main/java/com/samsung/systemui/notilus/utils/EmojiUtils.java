/*
 * Measures how many UTF-16 chars an emoji sequence spans, so that backspace, forward delete and
 * cursor checks treat a whole sequence as one unit. Backward measuring runs a state machine:
 * getOffsetForBackspaceKey calls findLastEmojiChar once per code point, moving left from the
 * offset. Each call dispatches on EmojiChar.state to a helper that adds to deleteCharCount and
 * picks the next state, until state 13 or the start of the text. Forward measuring in
 * getFirstEmojiLength runs a separate, simpler state machine from the start of the text. Code
 * points are classified by ICU properties plus fixed tables and ranges.
 */
package com.samsung.systemui.notilus.utils;

import android.icu.lang.UCharacter;
import android.icu.lang.UProperty;
import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;

public final class EmojiUtils {
    /**
     * Kept sorted ascending because isEmojiModifierBase looks values up with Arrays.binarySearch;
     * an entry added out of order makes lookups miss. States 4 and 5 of the backward scan use it
     * to accept the code point before a modifier.
     */
    private static final int[] EMOJI_MODIFIER_BASE = new int[]{0x261d, 0x26f9, 0x270a, 0x270b, 0x270c, 0x270d,
            0x1f385, 0x1f3c2, 0x1f3c3, 0x1f3c4, 0x1f3c7, 0x1f3ca, 0x1f3cb, 0x1f3cc,
            0x1f442, 0x1f443, 0x1f446, 0x1f447, 0x1f448, 0x1f449, 0x1f44a, 0x1f44b,
            0x1f44c, 0x1f44d, 0x1f44e, 0x1f44f, 0x1f450, 0x1f466, 0x1f467, 0x1f468,
            0x1f469, 0x1f46a, 0x1f46b, 0x1f46c, 0x1f46d, 0x1f46e, 0x1f46f, 0x1f470,
            0x1f471, 0x1f472, 0x1f473, 0x1f474, 0x1f475, 0x1f476, 0x1f477, 0x1f478,
            0x1f47c, 0x1f481, 0x1f482, 0x1f483, 0x1f485, 0x1f486, 0x1f487, 0x1f4aa,
            0x1f574, 0x1f575, 0x1f57a, 0x1f58e, 0x1f590, 0x1f591, 0x1f592, 0x1f593,
            0x1f595, 0x1f596, 0x1f645, 0x1f646, 0x1f647, 0x1f64b, 0x1f64c, 0x1f64d,
            0x1f64e, 0x1f64f, 0x1f6a3, 0x1f6b4, 0x1f6b5, 0x1f6b6, 0x1f6c0, 0x1f6cc,
            0x1f90f, 0x1f918, 0x1f919, 0x1f91a, 0x1f91b, 0x1f91c, 0x1f91d, 0x1f91e,
            0x1f91f, 0x1f926, 0x1f930, 0x1f931, 0x1f932, 0x1f933, 0x1f934, 0x1f935,
            0x1f936, 0x1f937, 0x1f938, 0x1f939, 0x1f93b, 0x1f93c, 0x1f93d, 0x1f93e,
            0x1f9b5, 0x1f9b6, 0x1f9b8, 0x1f9b9, 0x1f9bb, 0x1f9cd, 0x1f9ce, 0x1f9cf,
            0x1f9d1, 0x1f9d2, 0x1f9d3, 0x1f9d4, 0x1f9d5, 0x1f9d6, 0x1f9d7, 0x1f9d8,
            0x1f9d9, 0x1f9da, 0x1f9db, 0x1f9dc, 0x1f9dd
    };

    /**
     * This class holds emoji character state.
     */
    public static class EmojiChar {
        /**
         * Current state of the backward scan: 0 is the start, 13 ends the scan, and each state in
         * between records what has already been seen to the right of tmpOffset.
         */
        int state;
        /**
         * Char index that the next code point is read before; it starts at the clamped offset and
         * shrinks by each code point's char count.
         */
        int tmpOffset;
        /**
         * Running result. Some states add a code point's chars only once the code point before it
         * confirms that it belongs to the sequence.
         */
        int deleteCharCount;
        /**
         * Char count of a variation selector that has been seen but not yet counted; it is added
         * only if the code point before it completes a keycap, a modifier or a joined sequence.
         */
        int lastSeenVSCharCount;

        public EmojiChar(int deleteCharCount, int lastSeenVSCharCount, int state, int tmpOffset) {
            this.deleteCharCount = deleteCharCount;
            this.lastSeenVSCharCount = lastSeenVSCharCount;
            this.state = state;
            this.tmpOffset = tmpOffset;
        }
    }

    private static final String TAG = "EmojiUtils";

    /**
     * Throws rather than only being private, so reflection cannot create an instance either.
     */
    private EmojiUtils() {
        // to prevent creating instance
        throw new IllegalAccessError("Utility class");
    }

    /**
     * Handle characters depending on types when we are deleting backward
     *
     * @param text    input text
     * @param emojiChar     state of the character
     */
    private static void findLastEmojiChar(CharSequence text, EmojiChar emojiChar) {
        // Reads the code point that ends at tmpOffset, so a surrogate pair is consumed in one
        // step; tmpOffset must be above 0, which the caller's loop guarantees.
        int codePoint = Character.codePointBefore(text, emojiChar.tmpOffset);
        emojiChar.tmpOffset -= Character.charCount(codePoint);
        switch (emojiChar.state) {
            case 0:
                findLastEmojiCharStateStart(emojiChar, codePoint);
                break;
            case 1:
                // A '\n' preceded by '\r' is deleted together with it, giving 2; any other
                // preceding char ends the scan at 1.
                if (codePoint == '\r') {
                    emojiChar.deleteCharCount++;
                }
                emojiChar.state = 13;
                break;
            case 2:
                findLastEmojiCharStateBeforeKeycap(emojiChar, codePoint);
                break;
            case 3:
                // A digit, '#' or '*' before the selector completes a keycap, and the held
                // selector and the base are counted now. Example: '1', a one-char selector and
                // 0x20E3 give 1 + 1 + 1 = 3; without a base only 0x20E3 is deleted.
                if (isKeycapBase(codePoint)) {
                    emojiChar.deleteCharCount += emojiChar.lastSeenVSCharCount
                            + Character.charCount(codePoint);
                }
                emojiChar.state = 13;
                break;
            case 4:
                findLastEmojiCharStateBeforeEmojiModifier(emojiChar, codePoint);
                break;
            case 5:
                // Same deferred counting for a modifier base followed by a variation selector;
                // without a base only the modifier itself is deleted.
                if (isEmojiModifierBase(codePoint)) {
                    emojiChar.deleteCharCount += emojiChar.lastSeenVSCharCount
                            + Character.charCount(codePoint);
                }
                emojiChar.state = 13;
                break;
            case 6:
                findLastEmojiCharStateBeforeVs(emojiChar, codePoint);
                break;
            case 7:
                // State 7 means a complete emoji lies to the right, and only a joiner before it
                // can extend the sequence. The joiner's char is not counted until states 8 or 9
                // find an emoji before it.
                if (codePoint == 0x200D) {
                    emojiChar.state = 8;
                } else {
                    emojiChar.state = 13;
                }
                break;
            case 8:
                findLastEmojiCharStateBeforeZWJ(emojiChar, codePoint);
                break;
            case 9:
                findLastEmojiCharStateBeforeVsAndZWJ(emojiChar, codePoint);
                break;
            case 10:
                // Regional indicators pair into flags, and states 10 and 11 alternate so the count
                // ends at 4 or 2 depending on the parity of the run. Example: three indicators
                // give 2, +2, -2 = 2, deleting only the unpaired last one; four indicators give 4.
                if (isRegionalIndicatorSymbol(codePoint)) {
                    emojiChar.deleteCharCount += 2;
                    emojiChar.state = 11;
                } else {
                    emojiChar.state = 13;
                }
                break;
            case 11:
                if (isRegionalIndicatorSymbol(codePoint)) {
                    emojiChar.deleteCharCount -= 2;
                    emojiChar.state = 10;
                } else {
                    emojiChar.state = 13;
                }
                break;
            case 12:
                // Every tag char is supplementary and so two chars long, hence the +2. An emoji
                // before the tags ends the sequence and is counted; anything else resets the count
                // to the 2 chars of 0xE007F alone.
                if (isTagSpecChar(codePoint)) {
                    emojiChar.deleteCharCount += 2;
                } else if (isEmoji(codePoint)) {
                    emojiChar.deleteCharCount += Character.charCount(codePoint);
                    emojiChar.state = 13;
                } else {
                    emojiChar.deleteCharCount = 2;
                    emojiChar.state = 13;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reached after a modifier, either at the right edge or inside a joined sequence. A variation
     * selector is held for state 5; a base found in the table is counted, and state 7 then looks
     * for a joiner.
     */
    private static void findLastEmojiCharStateBeforeEmojiModifier(EmojiChar emojiChar, int codePoint) {
        if (isVariationSelector(codePoint)) {
            emojiChar.state = 5;
            emojiChar.lastSeenVSCharCount = Character.charCount(codePoint);
        } else if (isEmojiModifierBase(codePoint)) {
            emojiChar.deleteCharCount += Character.charCount(codePoint);
            emojiChar.state = 7;
        } else {
            emojiChar.state = 13;
        }
    }

    /**
     * Reached after 0x20E3. A keycap base directly before it finishes the sequence, and a
     * variation selector defers the decision to state 3. Anything else leaves only 0x20E3 to
     * delete.
     */
    private static void findLastEmojiCharStateBeforeKeycap(EmojiChar emojiChar, int codePoint) {
        if (isVariationSelector(codePoint)) {
            emojiChar.lastSeenVSCharCount = Character.charCount(codePoint);
            emojiChar.state = 3;
        } else if (isKeycapBase(codePoint)) {
            emojiChar.deleteCharCount += Character.charCount(codePoint);
            emojiChar.state = 13;
        } else {
            emojiChar.state = 13;
        }
    }

    /**
     * Reached when the scan starts on a variation selector. An emoji before it is deleted as well
     * and may be joined further. Otherwise a char with combining class 0 that is not another
     * selector is deleted with it: 'a' plus a one-char selector gives 2.
     */
    private static void findLastEmojiCharStateBeforeVs(EmojiChar emojiChar, int codePoint) {
        if (isEmoji(codePoint)) {
            emojiChar.deleteCharCount += Character.charCount(codePoint);
            emojiChar.state = 7;
        } else {
            if (!isVariationSelector(codePoint)
                    && UCharacter.getCombiningClass(codePoint) == 0) {
                emojiChar.deleteCharCount += Character.charCount(codePoint);
            }
            emojiChar.state = 13; // done
        }
    }

    /**
     * Reached after a joiner and a selector. An emoji before them adds the joiner's 1 char, the
     * held selector and the emoji itself. The held count is then cleared so it cannot be added
     * twice.
     */
    private static void findLastEmojiCharStateBeforeVsAndZWJ(EmojiChar emojiChar, int codePoint) {
        if (isEmoji(codePoint)) {
            emojiChar.deleteCharCount += 1 + emojiChar.lastSeenVSCharCount
                    + Character.charCount(codePoint);
            emojiChar.lastSeenVSCharCount = 0;
            emojiChar.state = 7;
        } else {
            emojiChar.state = 13; // done
        }
    }

    /**
     * Reached after a joiner. An emoji before it adds the joiner and itself, and if that emoji is
     * a modifier, state 4 goes on to look for its base. A selector is held for state 9. Example:
     * two supplementary emoji joined by 0x200D give 2 + (1 + 2) = 5.
     */
    private static void findLastEmojiCharStateBeforeZWJ(EmojiChar emojiChar, int codePoint) {
        if (isEmoji(codePoint)) {
            emojiChar.deleteCharCount += 1 + Character.charCount(codePoint);
            emojiChar.state = isEmojiModifier(codePoint) ? 4 : 7;
        } else if (isVariationSelector(codePoint)) {
            emojiChar.state = 9;
            emojiChar.lastSeenVSCharCount = Character.charCount(codePoint);
        } else {
            emojiChar.state = 13; // done
        }
    }

    private static void findLastEmojiCharStateStart(EmojiChar emojiChar, int codePoint) {
        // Every start counts the last code point itself, so the result is at least its char count.
        // The order of the tests matters because modifiers and regional indicators also have the
        // Emoji property, so they must be tested before isEmoji.
        emojiChar.deleteCharCount = Character.charCount(codePoint);
        if (codePoint == '\n') {
            emojiChar.state = 1;
        } else if (isVariationSelector(codePoint)) {
            emojiChar.state = 6;
        } else if (isRegionalIndicatorSymbol(codePoint)) {
            emojiChar.state = 10;
        } else if (isEmojiModifier(codePoint)) {
            emojiChar.state = 4;
        } else if (codePoint == 0x20e3) {
            emojiChar.state = 2;
        } else if (isEmoji(codePoint)) {
            emojiChar.state = 7; // Now in emoji
        } else if (codePoint == 0xE007F) {
            emojiChar.state = 12; // Now in tag_spec
        } else {
            emojiChar.state = 13;
        }
    }

    /**
     * Classifies a single UTF-16 char as part of an emoji and returns its byte weight.
     *
     * @param mChar     input character
     *
     * @return 4 for flag and skin tone low surrogates, 2 for other low surrogates,
     *         1 for other emoji characters and 0 otherwise
     */
    public static int getEmojiCharacterByte(char mChar) {
        int emojiByte = 0;
        if (mChar >= '\u00A9' && mChar <= '\u27FF'
                && mChar != '\u2661' && mChar != '\u2662' && mChar != '\u2664'
                && mChar != '\u2667' && mChar != '\u2606' && mChar != '\u093E') {
            emojiByte = 1;
        }
        if ((mChar >= '\uDFFB' && mChar <= '\uDFFF')
                || (mChar >= '\uDDE6' && mChar <= '\uDDFF')) {
            emojiByte = 4;
        } else if (mChar >= '\uDC00' && mChar <= '\uDFFF') {
            emojiByte = 2;
        } else if (emojiByte != 0 || mChar == '\u2B50' || mChar == '\u2B1B'|| mChar == '\u2B1C'
                || mChar == '\u2B55') {
            emojiByte = 1;
        }

        return emojiByte;
    }

    /**
     * This will return length of the first character.
     *
     * @param str      input text
     *
     * @return length of first emoji character.
     */
    public static int getFirstEmojiLength(CharSequence str) {
        // State 1 follows an emoji, 2 follows its modifier or selector, 3 follows a joiner, and 5
        // ends the scan; hasPutChar is the running length. Example: a supplementary emoji, a
        // modifier, then 'a' give 2, then +2, then stop at 4.
        int state = 0;
        int hasPutChar = 0;
        if (str.length() == 0) {
            return 0;
        }

        int offset = 0;
        int codePoint;

        do {
            codePoint = Character.codePointAt(str, offset);
            offset += Character.charCount(codePoint);
            switch (state) {
                case 0:
                    hasPutChar = Character.charCount(codePoint);
                    // A regional indicator counts as a full flag of 4 chars without checking that
                    // a second indicator follows.
                    if (isRegionalIndicatorSymbol(codePoint)) {
                        state = 5;
                        hasPutChar = 4;
                    } else if (isEmoji(codePoint)) {
                        state = 1; // not end
                    } else {
                        state = 5;
                        hasPutChar = 1;
                    }
                    break;
                case 1:
                    if (isEmojiModifier(codePoint) || isVariationSelector(codePoint)) {
                        hasPutChar += Character.charCount(codePoint);
                        state = 2;
                    } else if (codePoint == 0x200D) {
                        hasPutChar += Character.charCount(codePoint);
                        state = 3;
                    } else {
                        state = 5;
                    }
                    break;
                case 2:
                    if (codePoint == 0x200D) {
                        hasPutChar += Character.charCount(codePoint);
                        state = 3;
                    } else {
                        state = 5;
                    }
                    break;
                // Any code point after a joiner is counted, emoji or not, and the scan returns to
                // state 1.
                case 3:
                    // character joined by ZWJ
                    hasPutChar += Character.charCount(codePoint);
                    state = 1;
                    break;
                default:
                    break;
            }
            // The length check stops the scan at the end of the text even in the middle of a
            // sequence, so a trailing joiner is still counted.
            if (state == 5 || offset >= str.length()) {
                break;
            }
        } while (true);

        return hasPutChar;
    }

    /**
     * This method will return length of the last character.
     *
     * @return length of last character.
     */
    public static int getLastEmojiLength(CharSequence text) {
        // Measures backward from the very end of the text.
        return getOffsetForBackspaceKey(text, text.length());
    }

    /**
     * This method will return the length of the character to be deleted when we
     * have to delete backwards.
     *
     * @param text      input text
     * @param offset    offset to delete backwards from
     *
     * @return length of the character to delete.
     */
    public static int getOffsetForBackspaceKey(CharSequence text, int offset) {
        // An offset past the end is clamped to the length and logged rather than failing; an
        // offset below 1 or empty text deletes nothing.
        if (offset < 1 || TextUtils.isEmpty(text)) {
            return 0;
        }
        int textLength = text.length();
        int temporaryOffset = offset;
        if (offset > textLength) {
            temporaryOffset = textLength;
            Log.w(TAG, "modifying offset to textLength");
            Log.w(TAG, "textLength = " + textLength + " offset = " + offset);
        }

        EmojiChar emojiChar = new EmojiChar(0, 0, 0, temporaryOffset);

        // Runs findLastEmojiChar at least once, then stops at state 13 or at the start of the
        // text, so a sequence that reaches index 0 keeps the count it has built. Example: 'a', an
        // emoji from the modifier-base table and a modifier give 2, then +2, and 'a' ends the scan
        // at 4.
        do {
            findLastEmojiChar(text, emojiChar);
        } while (emojiChar.tmpOffset > 0 && emojiChar.state != 13);

        return emojiChar.deleteCharCount;
    }

    /**
     * This method will return emoji character length that need to delete.
     *
     * @param text    input text
     * @param offset  input offset to delete
     *
     * @return delete emoji character length.
     */
    public static int getOffsetForForwardDelete(CharSequence text, int offset) {
        // Returns 0 for empty text or for an offset outside [0, length).
        if (TextUtils.isEmpty(text) || offset < 0 || offset >= text.length()) {
            return 0;
        }
        int codePoint = Character.codePointAt(text, offset);
        // Only a code point that starts an emoji uses the sequence scan on the remaining text; any
        // other code point deletes just its own 1 or 2 chars.
        if (isEmoji(codePoint)) {
            return getFirstEmojiLength(text.subSequence(offset, text.length()));
        }
        return Character.charCount(codePoint);
    }

    /**
     * This method will return emoji flag's previous offset
     *
     * @param text            input text
     * @param offset          input offset
     * @param startOfCluster  input start of Cluster
     * @param endOffset       input end Offset
     *
     * @return start of the flag containing the offset, or the offset itself.
     */
    public static int getPreOffsetForFlagEmoji(CharSequence text, int offset, int startOfCluster,
                                               int endOffset) {
        // Walks from startOfCluster toward offset. Four chars that form two surrogate pairs in the
        // regional indicator range, the UTF-16 form of 0x1F1E6 to 0x1F1FF, are a flag and are
        // skipped whole; any other char is skipped singly. The first flag whose last char is at or
        // past offset gives its start. The walk stops with offset unchanged once it passes offset
        // or fewer than four chars remain. Example: two flags from 0 and offset 6: the flag at 0
        // ends at 3, so skip to 4; the flag at 4 ends at 7, which gives 4.
        int preoffset = offset;
        int startPoint = startOfCluster;
        while (startPoint < endOffset) {
            if (startPoint + 3 < endOffset && endOffset > startPoint && startPoint <= offset) {
                char charAtOne = text.charAt(startPoint + 1);
                char charAtThree = text.charAt(startPoint + 3);
                // Checking Start Chars and continuing char
                if (text.charAt(startPoint) == '\uD83C' && charAtOne >= '\uDDE6'
                        && charAtOne <= '\uDDFF' && text.charAt(startPoint + 2) == '\uD83C'
                        && charAtThree >= '\uDDE6' && charAtThree <= '\uDDFF') {
                    if (startPoint + 3 >= offset) {
                        preoffset = startPoint;
                        break;
                    } else {
                        startPoint++;
                        startPoint += 3;
                    }
                } else {
                    startPoint++;
                }
            } else {
                break;
            }
        }
        return preoffset;
    }

    public static boolean isCursorBetweenEmoji(CharSequence sequence, int offset) {
        return offset > 0 && offset < sequence.length()
                && sequence.charAt(offset - 1) == '\u200d' && isEmojiCharacterByte(sequence.charAt(offset));
    }

    /**
     * ICU gives '0' to '9', '#' and '*' the Emoji property, and excluding them keeps plain digits
     * from being treated as emoji. isIcuUnsupportedEmoji adds a fixed list that bypasses the ICU
     * lookup.
     */
    private static boolean isEmoji(int codePoint) {
        return isIcuUnsupportedEmoji(codePoint)
                || (UCharacter.hasBinaryProperty(codePoint, UProperty.EMOJI) && !isKeycapBase(codePoint));
    }

    /**
     * This method will check the input character is emoji or not
     *
     * @return By character's byte is emoji or not
     */
    public static boolean isEmojiCharacterByte(char mChar) {
        return (mChar >= '\uDDE6' && mChar <= '\uDDFF') || (mChar >= '\uDC00' && mChar <= '\uDFFF')
                || mChar == '\uD83C'
                || (mChar >= '\u2600' && mChar <= '\u26FF' && mChar != '\u2661' && mChar != '\u2662' && mChar != '\u2664'
                && mChar != '\u2667' && mChar != '\u2606');
    }

    private static boolean isEmojiModifier(int codePoint) {
        // Five code points, 0x1F3FB to 0x1F3FF, each two chars long.
        return (0x1F3FB <= codePoint && codePoint <= 0x1F3FF);
    }

    private static boolean isEmojiModifierBase(int codePoint) {
        return (Arrays.binarySearch(EMOJI_MODIFIER_BASE, codePoint) >= 0);
    }

    public static boolean isEmojiString(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        // Checks the first char, or whether backspace at the end would delete more than one char;
        // 'a' gives 1 and so false.
        return isEmojiCharacterByte(text.charAt(0)) || getLastEmojiLength(text) > 1;
    }

    private static boolean isIcuUnsupportedEmoji(int codePoint) {
        // Returns true for a fixed set of code points so that isEmoji accepts them regardless of
        // the ICU property. The outer range test skips the long list for anything outside 0x1F6D5
        // to 0x1FAD6.
        if (codePoint == 0x26a7) {
            return true;
        }
        if (codePoint >= 0x1F6D5 && codePoint <= 0x1FAD6) {
            return (codePoint == 0x1F6D5 || codePoint == 0x1F6FA || codePoint == 0x1F93F
                    || codePoint == 0x1F971 || codePoint == 0x1F97B
                    || (0x1F7E0 <= codePoint && codePoint <= 0x1F7EB)
                    || (0x1F90D <= codePoint && codePoint <= 0x1F90F)
                    || (0x1F9A5 <= codePoint && codePoint <= 0x1F9AA)
                    || (0x1F9AE <= codePoint && codePoint <= 0x1F9AF)
                    || (0x1F9BA <= codePoint && codePoint <= 0x1F9BF)
                    || (0x1F9C3 <= codePoint && codePoint <= 0x1F9CA)
                    || (0x1F46F == codePoint || 0x1F91D == codePoint || 0x1F90C == codePoint
                    || 0x1F972 == codePoint || 0x1F9CB == codePoint || 0x1FA74 == codePoint
                    || 0x1F90C == codePoint || 0x1F977 == codePoint)
                    || (0x1F6D6 <= codePoint && codePoint <= 0x1F6D7)
                    || (0x1F6FB <= codePoint && codePoint <= 0x1F6FC)
                    || (0x1F977 <= codePoint && codePoint <= 0x1F978)
                    || (0x1F9A3 <= codePoint && codePoint <= 0x1F9A4)
                    || (0x1F9AB <= codePoint && codePoint <= 0x1F9AD)
                    || (0x1FA83 <= codePoint && codePoint <= 0x1FA86)
                    || (0x1FA96 <= codePoint && codePoint <= 0x1FAA8)
                    || (0x1FAB0 <= codePoint && codePoint <= 0x1FAB6)
                    || (0x1FAC0 <= codePoint && codePoint <= 0x1FAC2)
                    || (0x1FAD0 <= codePoint && codePoint <= 0x1FAD6)
                    || (0x1F46B <= codePoint && codePoint <= 0x1F46D)
                    || (0x1F9CD <= codePoint && codePoint <= 0x1F9CF)
                    || (0x1FA70 <= codePoint && codePoint <= 0x1FA73)
                    || (0x1FA78 <= codePoint && codePoint <= 0x1FA7A)
                    || (0x1FA80 <= codePoint && codePoint <= 0x1FA82)
                    || (0x1FA90 <= codePoint && codePoint <= 0x1FA95));
        }
        return false;
    }

    private static boolean isKeycapBase(int codePoint) {
        return ('0' <= codePoint && codePoint <= '9') || codePoint == '#' || codePoint == '*';
    }


    private static boolean isRegionalIndicatorSymbol(int codePoint) {
        return (0x1F1E6 <= codePoint && codePoint <= 0x1F1FF);
    }

    public static boolean isTagSpecChar(int codePoint) {
        return (0xE0020 <= codePoint && codePoint <= 0xE007E);
    }

    private static boolean isVariationSelector(int codePoint) {
        // Relies on ICU's property rather than a hard-coded range.
        return UCharacter.hasBinaryProperty(codePoint, UProperty.VARIATION_SELECTOR);
    }
}
