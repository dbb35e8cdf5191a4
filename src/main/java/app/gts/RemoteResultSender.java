/*
 * Result listener that forwards each non-null GtsItemResult to a RemoteCallback. It wraps the
 * result as a parcelable under the key gts_cell_result in a fresh Bundle, so the receiver can read
 * it back by that key.
 */
package app.gts;

import android.os.Bundle;

import com.samsung.android.gtscell.RemoteCallback;
import com.samsung.android.gtscell.data.result.GtsItemResult;

public final class RemoteResultSender implements ResultListener {
    public final RemoteCallback callback;

    public RemoteResultSender(RemoteCallback remoteCallback) {
        this.callback = remoteCallback;
    }

    @Override
    public final void onResult(GtsItemResult gtsItemResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gtsItemResult, "result");
        Bundle bundle = new Bundle();
        bundle.putParcelable("gts_cell_result", gtsItemResult);
        this.callback.sendResult(bundle);
    }
}
