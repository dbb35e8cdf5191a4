// Stand-in for Samsung's com.samsung.android.feature.SemFloatingFeature: the device feature table
// that Samsung firmware keeps in /system/etc/floating_feature.xml (<SEC_FLOATING_FEATURE_x>value</..>).
// The file is read once if present; a missing feature gives the caller's default (0 / false / "").
package com.samsung.android.feature;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SemFloatingFeature {
    private static final String FEATURE_FILE = "/system/etc/floating_feature.xml";
    private static SemFloatingFeature sInstance;
    private final Map<String, String> mFeatures = new HashMap<>();

    private SemFloatingFeature() {
        File file = new File(FEATURE_FILE);
        if (!file.canRead()) {
            return;
        }
        try {
            String xml = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("<(SEC_FLOATING_FEATURE_[A-Z0-9_]+)>([^<]*)</\\1>").matcher(xml);
            while (m.find()) {
                mFeatures.put(m.group(1), m.group(2).trim());
            }
        } catch (Exception e) {
            mFeatures.clear();
        }
    }

    public static synchronized SemFloatingFeature getInstance() {
        if (sInstance == null) {
            sInstance = new SemFloatingFeature();
        }
        return sInstance;
    }

    public String getString(String name) {
        return getString(name, "");
    }

    public String getString(String name, String def) {
        String value = mFeatures.get(name);
        return value != null ? value : def;
    }

    public int getInt(String name) {
        return getInt(name, 0);
    }

    public int getInt(String name, int def) {
        try {
            return Integer.parseInt(getString(name, Integer.toString(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public boolean getBoolean(String name) {
        return getBoolean(name, false);
    }

    public boolean getBoolean(String name, boolean def) {
        return Boolean.parseBoolean(getString(name, Boolean.toString(def)));
    }
}
