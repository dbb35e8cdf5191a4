// Stand-in for the crash-report SDK's configuration holder (the SDK can't be had).
package diagnostics;

import android.content.Context;

import holder.ValueHolder;

public class DiagnosticsConfig {
    public Context context;
    public String serviceId;
    public String deviceId;
    public String agreement;
    public boolean agreed;
    public ValueHolder agreementState;
}
