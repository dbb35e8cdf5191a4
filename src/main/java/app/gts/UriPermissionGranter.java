/*
 * A two-argument function whose behaviour is chosen by field. With 0, kind is used as a config
 * provider, and the calling package is granted read access to the URI of a URI-format item.
 * Otherwise kind is an h_2 whose i context is compared against context elements: given a running
 * count and an element, it returns count+1 on a match and Integer.MIN_VALUE on a mismatch. The job
 * key instead walks the parent chain and throws on concurrent emission.
 */
package app.gts;

import L3.P_2;
import L3.Y_2;
import L3.t_2;

import P3.h_2;

import Q1.v_2;

import Q3.r_2;

import android.content.Context;
import android.net.Uri;

import com.samsung.android.gtscell.data.GtsItem;

import g2.p_2;

public final class UriPermissionGranter extends u2.k_2 implements t2.c_2 {
    public final Object kind;
    public final int field;

    public UriPermissionGranter(Object obj, int i) {
        super(2);
        this.field = i;
        this.kind = obj;
    }

    /**
     * Only FORMAT_URI items are handled, and any other format returns without granting. The typed
     * value is cast to Uri, so a value of another type there throws ClassCastException.
     */
    public void grantUriPermissions(GtsItem utils, String callingPkg) {
        u2.i_2.g(utils, "$this$grantUriPermissions");
        u2.i_2.g(callingPkg, "callingPkg");
        if (utils.getFormat() == v_2.FORMAT_URI) {
            Object typedValue = utils.getTypedValue();

            Uri uri = (Uri) typedValue;
            T1.c_2.a.getClass();
            ((T1.e_2) T1.a_2.a()).a("grantUriPermissions: uri=", new Object[]{uri});

            // With a null context the method never returns normally: it calls u2.i_2.k() and then
            // throws.
            Context context = ((ConfigProvider) kind).getContext();
            if (context != null) {
                // 1 = read permission
                context.grantUriPermission(callingPkg, uri, 1);
                return;
            } else {
                u2.i_2.k();
                throw null;
            }
        }
    }

    @Override
    public final Object n(Object first, Object second) {
        switch (this.field) {
            case 0:
                grantUriPermissions((GtsItem) first, (String) second);
                return p_2.a;
            default:
                // Default branch: first is the running count, and second is a context element that
                // is matched against the entry with the same key in kind's i context.
                int count = ((Number) first).intValue();
                k2.g element = (k2.g) second;
                k2.h_2 key = element.getKey();
                k2.g collectElement = ((h_2) kind).i.e(key);
                // For the job key, the element's job is followed up through r_2 parents until it
                // reaches the collect context's job. A non-r_2 job that is not that parent stops
                // the walk, and the exception follows.
                if (key == t_2.f) {
                    P_2 parent = (P_2) collectElement;
                    k2.g job = (P_2) element;
                    // walk up through scope coroutines until the expected parent is found
                    while (job != null && job != parent) {
                        if (!(job instanceof r_2)) {
                            break;
                        }
                        L3.i_2 handle = (L3.i_2) Y_2.f.get((Y_2) job);
                        job = handle != null ? handle.getParent() : null;
                    }
                    if (job != parent) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + job + ", expected child of " + parent + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A match adds one only when the collect context has a job. For example, count
                    // 2 gives 3 when the parent is present and stays 2 when it is null.
                    int result = parent != null ? count + 1 : count;
                    return Integer.valueOf(result);
                } else {
                    if (element == collectElement) {
                        return Integer.valueOf(count + 1);
                    }
                    // For keys other than the job key, an element that differs from the collect
                    // context's entry yields Integer.MIN_VALUE to mark the mismatch.
                    return Integer.MIN_VALUE;
                }
        }
    }
}
