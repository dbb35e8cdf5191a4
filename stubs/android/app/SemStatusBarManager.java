// Stand-in for Samsung's android.app.SemStatusBarManager (system service "sem_statusbar"): disable()
// takes the StatusBarManager DISABLE_* flags; with no such service here nothing is disabled.
package android.app;

public class SemStatusBarManager {
    private int mDisabled;

    public void disable(int what) {
        mDisabled = what;
    }
}
