/*
 * Computes the left-to-right drawing order of one line's characters for mixed-direction text, and
 * wraps an SDK level check. getTextDrawOrder tags each character with checkRtl, finds runs whose
 * direction differs from the paragraph's, and reverses those index ranges in place with swap. For
 * an RTL paragraph it then reverses the whole map, which turns the reversed LTR runs back into
 * reading order.
 */
package com.samsung.android.kinetictypography.util;

import android.os.Build;

public class Util {
    /**
     * True only for the four right-to-left directionality classes; spaces, digits and punctuation
     * count as not RTL.
     */
    public static boolean checkRtl(char cha) {
        return Character.getDirectionality(cha) == Character.DIRECTIONALITY_RIGHT_TO_LEFT
            || Character.getDirectionality(cha) == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
            || Character.getDirectionality(cha) == Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING
            || Character.getDirectionality(cha) == Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE;
    }

    // Fills drawOrderMap with the character indices in the order they are drawn,
    // reversing runs whose direction differs from the paragraph direction.
    public static void getTextDrawOrder(CharSequence str, boolean isRTL, int[] drawOrderMap) {
        // drawOrderMap must hold at least str.length() entries; empty text leaves it untouched.
        int len = str.length();
        if (len == 0) return;

        for (int i = 0; i < len; i++) drawOrderMap[i] = i;

        boolean inMainRtl = checkRtl(str.charAt(0));
        int reverseIdx = -1;
        // Example for an RTL paragraph R0 R1 L2 L3: at i=2 the direction flips to LTR so
        // reverseIdx=2, the end step reverses 2..3 giving 0 1 3 2, and the final whole reversal
        // gives 2 3 1 0, so L2 L3 then R1 R0 are drawn from the left.
        if (isRTL) {
            for (int i = 1; i < len; i++) {
                boolean curRtl = checkRtl(str.charAt(i));
                if (inMainRtl != curRtl) {
                    if (curRtl) {
                        swap(drawOrderMap, reverseIdx == -1 ? 0 : reverseIdx, i-1);
                        reverseIdx = -1;
                    } else {
                        reverseIdx = i;
                    }
                } else {
                    // Inside an LTR run, a character that is not a letter or digit closes the run
                    // before it, and the next run is taken to start after it.
                    if (!Character.isLetterOrDigit(str.charAt(i))) {
                        if (reverseIdx != -1) {
                            swap(drawOrderMap, reverseIdx, i - 1);
                            reverseIdx = i + 1;
                        }
                    }
                }
                inMainRtl = curRtl;
            }
            if (reverseIdx != -1) {
                swap(drawOrderMap, reverseIdx, len - 1);
            }
        } else {
            for (int i = 1; i < len; i++) {
                boolean curRtl = checkRtl(str.charAt(i));
                if (inMainRtl != curRtl) {
                    if (curRtl) {
                        reverseIdx = i;
                    } else {
                        // Punctuation after an RTL run is skipped without updating inMainRtl, so
                        // the run stays open until a letter or digit arrives; end then backs up to
                        // the last RTL character so trailing neutrals keep their place.
                        if (!Character.isLetterOrDigit(str.charAt(i)) || curRtl) {
                            continue;
                        }
                        int end = i - 1;
                        while (end > 0 && !checkRtl(str.charAt(end))) {
                            end--;
                        }
                        swap(drawOrderMap, reverseIdx == -1 ? 0 : reverseIdx, end);
                        reverseIdx = -1;
                    }
                }
                inMainRtl = curRtl;
            }
            if (reverseIdx != -1) {
                // Trailing non-RTL characters are kept out of the final reversal; len shrinks only
                // here, and the whole-map reversal below runs only for RTL paragraphs, which never
                // take this branch.
                while (len - 1 > 0 && !checkRtl(str.charAt(len - 1))) {
                    len--;
                }
                swap(drawOrderMap, reverseIdx, len - 1);
            }
        }

        if (isRTL) {
            swap(drawOrderMap, 0, len - 1);
        }
    }

    /**
     * Reverses idxs between fIdx and eIdx inclusive; nothing happens when fIdx >= eIdx.
     */
    private static void swap(int[] idxs, int fIdx, int eIdx) {
        while (fIdx < eIdx) {
            int tmp = idxs[fIdx];
            idxs[fIdx++] = idxs[eIdx];
            idxs[eIdx--] = tmp;
        }
    }

    public static boolean isBuildVersionGreaterOrEqual(int version) {
        return Build.VERSION.SDK_INT >= version;
    }
}
