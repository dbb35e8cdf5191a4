package format;

/**
 * String building for NotilusUIService: per-filter preference keys ("pref_filter_application:" +
 * filter name, the form the filter screens and the DB helper read) and the margin log line.
 */
public final class PrefKeyFormatter {
    private PrefKeyFormatter() {
    }

    public static String formatKey(String prefix, String name) {
        return prefix + name;
    }

    public static String formatMargins(int left, int top, String leftLabel, String topLabel) {
        return leftLabel + left + ", " + topLabel + top;
    }
}
