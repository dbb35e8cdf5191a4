// Stand-in for Samsung's com.samsung.android.view.SemWindowManager (fold state of foldable
// devices). It keeps the fold state and tells registered listeners, on their handlers, when it
// changes; a device without a hinge stays unfolded.
package com.samsung.android.view;

import android.os.Handler;

import java.util.LinkedHashMap;
import java.util.Map;

public class SemWindowManager {
    private static SemWindowManager sInstance;
    private final Map<FoldStateListener, Handler> mListeners = new LinkedHashMap<>();
    private boolean mFolded;
    private boolean mTableMode;

    public interface FoldStateListener {
        void onFoldStateChanged(boolean folded);

        void onTableModeChanged(boolean tableModeStart);
    }

    public static synchronized SemWindowManager getInstance() {
        if (sInstance == null) {
            sInstance = new SemWindowManager();
        }
        return sInstance;
    }

    public synchronized boolean isFolded() {
        return mFolded;
    }

    public synchronized void registerFoldStateListener(FoldStateListener listener, Handler handler) {
        mListeners.put(listener, handler);
    }

    public synchronized void unregisterFoldStateListener(FoldStateListener listener) {
        mListeners.remove(listener);
    }

    /** Called by whatever reports the hinge (the system on a real device). */
    public synchronized void setFolded(boolean folded) {
        if (mFolded == folded) return;
        mFolded = folded;
        for (Map.Entry<FoldStateListener, Handler> e : mListeners.entrySet()) {
            FoldStateListener l = e.getKey();
            post(e.getValue(), () -> l.onFoldStateChanged(folded));
        }
    }

    public synchronized void setTableMode(boolean tableMode) {
        if (mTableMode == tableMode) return;
        mTableMode = tableMode;
        for (Map.Entry<FoldStateListener, Handler> e : mListeners.entrySet()) {
            FoldStateListener l = e.getKey();
            post(e.getValue(), () -> l.onTableModeChanged(tableMode));
        }
    }

    private static void post(Handler handler, Runnable r) {
        if (handler != null) handler.post(r);
        else r.run();
    }
}
