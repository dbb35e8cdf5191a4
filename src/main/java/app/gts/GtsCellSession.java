/*
 * State for one cell request. The configuration, callback and cell index are kept as given, and
 * the keys of the cell's items are gathered into a set. The constructor also builds a W1.b_2
 * queue, a started flag that begins false, a timeout task bound to this session, and a U1.d_2
 * timer that uses the given j with a TaskRunnable for this session.
 */
package app.gts;

import android.os.Handler;
import android.os.Looper;

import com.samsung.android.gtscell.RemoteCallback;
import com.samsung.android.gtscell.data.GtsConfiguration;
import com.samsung.android.gtscell.data.GtsItem;
import com.samsung.android.gtscell.data.cell.GtsItemCell;

import callbacks.TaskRunnable;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GtsCellSession {
    public final A1.c_2 timeoutTask;
    public final U1.d_2 timer;
    public final GtsConfiguration configuration;
    public final RemoteCallback callback;
    public final int cellIndex;
    public final LinkedHashSet itemKeys;
    public final W1.b_2 queue;
    public final AtomicBoolean started;

    public GtsCellSession(GtsItemCell gtsItemCell, GtsConfiguration gtsConfiguration, RemoteCallback remoteCallback, int i, long j) {
        u2.i_2.g(gtsConfiguration, "configuration");
        this.configuration = gtsConfiguration;
        this.callback = remoteCallback;
        this.cellIndex = i;
        // LinkedHashSet keeps keys in the order they are first seen and drops repeats, so two
        // items that share key k give one entry.
        LinkedHashSet set = new LinkedHashSet();
        Iterator it = gtsItemCell.getItems().iterator();
        while (it.hasNext()) {
            set.add(((GtsItem) it.next()).getKey());
        }
        this.itemKeys = set;
        this.queue = new W1.b_2(9);
        this.started = new AtomicBoolean(false);
        this.timeoutTask = new A1.c_2(this, 16);
        // The Handler is bound to the main looper, so anything U1.d_2 posts through it runs on the
        // main thread.
        this.timer = new U1.d_2(new Handler(Looper.getMainLooper()), j, new TaskRunnable(this, 1));
    }
}
