// Stand-in for Samsung's com.samsung.android.feature.SemFloatingFeature: the device feature table
// that Samsung firmware keeps in /system/etc/floating_feature.xml (<SEC_FLOATING_FEATURE_x>value</..>).
// The file is read once if present; a missing feature reads as 0.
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

    public int getInt(String name) {
        try {
            return Integer.parseInt(mFeatures.getOrDefault(name, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
