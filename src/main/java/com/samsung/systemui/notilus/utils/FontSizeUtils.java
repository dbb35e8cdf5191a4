/*
 * Resizes a TextView's text, or a TabLayout's maximum tab width, from a dimension resource, scaled
 * by the factor FontScale.clamp returns for the current fontScale and the given bounds. Both
 * scaled methods first read the resource's raw unit. Sizes in dp are multiplied by the factor
 * directly. Sizes in sp are first divided by fontScale, because Android already scales sp by it
 * when resolving pixels.
 */
package com.samsung.systemui.notilus.utils;

import common.FontScale;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class FontSizeUtils {
    public static final float TINY_TEXT_SCALE = 0.8f;
    public static final float MEDIUM_TEXT_SCALE = 1.1f;
    public static final float LARGE_TEXT_SCALE = 1.3f;
    public static final float EXTRA_LARGE_TEXT_SCALE = 1.5f;
    public static final float HUGE_TEXT_SCALE = 1.7f;

    private static final String TAG = "FontSizeUtils";

    /**
     * Applies the dimension's resolved pixel size as it stands, with no scaling beyond what
     * resource resolution applied; a null view is ignored.
     */
    public static void updateFontSize(TextView textView, int dimenResource) {
        if (textView != null) {
            Resources resources = textView.getResources();
            int textSize = resources.getDimensionPixelSize(dimenResource);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    /**
     * Sets the size to the dimension scaled by the factor that FontScale.clamp gives for
     * the current fontScale and the two bounds. Units other than dp and sp leave the size
     * unchanged.
     */
    public static void updateFontSize(TextView textView, int dimenResource, float smallScale, float largeScale) {
        if (textView == null) {
            return;
        }

        Resources resources = textView.getResources();
        Configuration configuration = resources.getConfiguration();
        float fontSize = textView.getResources().getConfiguration().fontScale;

        float fontScale = FontScale.clamp(configuration.fontScale, smallScale, largeScale);
        TypedValue tempValue = new TypedValue();
        // Resolves the resource only to learn its unit; the pixel size comes from
        // getDimensionPixelSize below.
        textView.getResources().getValue(dimenResource, tempValue, true);
        String text = textView.getText().toString();
        TextPaint textPaint = textView.getPaint();
        textPaint.measureText(text);

        if (tempValue.getComplexUnit() == TypedValue.COMPLEX_UNIT_DIP) {
            int textSize = textView.getResources().getDimensionPixelSize(dimenResource);
            // Example: 16dp at density 2 resolves to 32 px, and a factor of 1.1 sets 35.2 px.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) textSize * fontScale);
        } else if (tempValue.getComplexUnit() == TypedValue.COMPLEX_UNIT_SP) {
            int textSize = textView.getResources().getDimensionPixelSize(dimenResource);
            // Removes the system font scale already included in the sp pixel size before applying
            // the clamped factor; 36 px at fontScale 1.3 becomes about 27.7 px, which is then
            // multiplied by the factor.
            float correctedTextSize = textSize / fontSize;
            float newTextSize = correctedTextSize * fontScale;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize);
        }
    }

    public static void updateTabFontSize(TabLayout tabLayout, int dimenResource, float smallScale, float largeScale) {
        if (tabLayout == null) {
            return;
        }

        Resources res = tabLayout.getResources();
        Configuration conf = res.getConfiguration();
        float fontSize = tabLayout.getResources().getConfiguration().fontScale;
        float fontScale = FontScale.clamp(conf.fontScale, smallScale, largeScale);

        TypedValue tempValue = new TypedValue();
        tabLayout.getResources().getValue(dimenResource, tempValue, true);

        // Here the dimension is a width, not a text size, but the same unit handling decides the
        // tab's maximum width.
        int size = tabLayout.getResources().getDimensionPixelSize(dimenResource);
        float maximumTabWidth;

        if (tempValue.getComplexUnit() == TypedValue.COMPLEX_UNIT_DIP) {
            maximumTabWidth = size * fontScale;
        } else if (tempValue.getComplexUnit() == TypedValue.COMPLEX_UNIT_SP) {
            float correctedTabWidth = size / fontSize;
            maximumTabWidth = correctedTabWidth * fontScale;
        } else {
            // Units other than dp and sp use the resolved pixel size unscaled.
            maximumTabWidth = (float) size;
        }

        try {
            // tabMaxWidth is private in TabLayout, so it is written by reflection. If the field
            // cannot be found or set, the exception is only logged and the width stays as it was;
            // the int cast drops the fraction.
            Field maximumTabWidthField = TabLayout.class.getDeclaredField("tabMaxWidth");
            maximumTabWidthField.setAccessible(true);
            maximumTabWidthField.set(tabLayout, (int) maximumTabWidth);
        } catch (Exception e) {
            Log.d(TAG, "Failed to update tablayout font using reflection");
        }
    }
}
