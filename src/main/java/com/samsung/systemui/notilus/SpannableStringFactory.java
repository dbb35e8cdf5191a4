/*
 * Builds a SpannableString that highlights, white on black, every case-insensitive occurrence of a
 * search term in a text. findSearchTextIndex collects the start offsets, and highlightMatch spans
 * each one. Overlapping occurrences are all highlighted.
 */
package com.samsung.systemui.notilus;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.List;

public class SpannableStringFactory {

    /**
     * Covers [matchIndex, matchIndex + term length) with both a foreground and a background span.
     */
    static void highlightMatch(SpannableString str, String searchTerm, Integer matchIndex) {
        BackgroundColorSpan bgSpan = new BackgroundColorSpan(Color.BLACK);
        ForegroundColorSpan fgSpan = new ForegroundColorSpan(Color.WHITE);
        str.setSpan(fgSpan, matchIndex, matchIndex + searchTerm.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(bgSpan, matchIndex, matchIndex + searchTerm.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static List<Integer> findSearchTextIndex(String str, String searchTerm) {
        List<Integer> indexOfList = new ArrayList<>();
        // Both strings are lowercased so the match ignores case.
        String targetStr = str.toLowerCase();
        String searchStr = searchTerm.toLowerCase();

        // an empty term would match at every position without end
        if (searchStr.isEmpty()) {
            return indexOfList;
        }

        int index = 0;

        while( index != -1 ) {
            index = targetStr.indexOf(searchStr, index);
            if (index != -1) {
                indexOfList.add(index);
                // Advancing by one instead of by the term length keeps overlapping hits: "aaa"
                // with "aa" gives 0 and 1.
                index++;
            }
        }
        return indexOfList;
    }

    public static SpannableString getKeywordMatchString(String text,
            String searchText) {
        // A null text gives null, and a null search text gives the plain string without spans.
        if (text == null) {
            return null;
        } else {
            SpannableString spannableString = new SpannableString(text);
            if (searchText == null) {
                return spannableString;
            }else {
                // Overlapping matches get overlapping spans of the same colors.
                findSearchTextIndex(text, searchText).stream().forEach(i ->
                    {
                        SpannableStringFactory.highlightMatch(
                                spannableString, searchText , i);
                    }
                );
            }
            return  spannableString;
        }
    }

}
