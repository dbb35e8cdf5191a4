package common;

/**
 * Font scale helper for FontSizeUtils: the system font scale kept within the bounds a view allows.
 */
public class FontScale {

    /**
     * Returns the scale limited to [min, max]: a font scale of 1.7 with bounds 0.8 and 1.3 gives
     * 1.3, a scale of 1.0 stays 1.0.
     */
    public static float clamp(float scale, float min, float max) {
        return Math.max(min, Math.min(max, scale));
    }
}
