package lambdas;

import android.view.View;

import com.samsung.systemui.notilus.NotiCenterPage;

/**
 * Click listener chosen by classId, in the manner of the app's other Dispatch classes. Id 7, the
 * only one built, opens the VOC helper page from the history screen.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int classId;
    public final Object target;

    public DispatchClickListener(Object target, int classId) {
        this.target = target;
        this.classId = classId;
    }

    @Override
    public void onClick(View view) {
        if (classId == 7) {
            NotiCenterPage.openVocHelper((NotiCenterPage) target, view);
        }
    }
}
