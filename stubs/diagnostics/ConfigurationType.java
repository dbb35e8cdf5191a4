// Stand-in for the crash-report SDK's configuration kind (the SDK can't be had).
package diagnostics;

public enum ConfigurationType {
    NONE, DEFAULT, CUSTOM
}
