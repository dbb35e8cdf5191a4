// Stand-in for Samsung's android.os.SemSystemProperties: reads system properties through the
// platform's android.os.SystemProperties. get(key) returns "" (never null) for a missing property.
package android.os;

public class SemSystemProperties {

    public static String get(String key) {
        return SystemProperties.get(key);
    }

    public static String get(String key, String def) {
        return SystemProperties.get(key, def);
    }
}
