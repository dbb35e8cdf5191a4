/*
 * Shows one notification in detail inside a dimmed window. It reads the NotiInfo passed under
 * "EXPANDED_NOTI" and builds an ExpandedNotiFragment from it and the database helper. The fragment
 * is then placed in the fragment_for_noti container of the layout.
 */
package com.samsung.systemui.notilus;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ListView;

/**
 * Activity that adds ExpandedNotiFragment to show detailed information about
 * the Notification passed in its intent.
 */
public class NotificationDetailActivity extends Activity implements ExpandedNotiFragment.OnFragmentInteractionListener {

    // Views of this activity.

    private ListView mHistoricListView;

    private NotiCenterViewBaseAdapter mHistoricListAdapter;

    private Fragment mExpandedNotiFragment;

    private FrameLayout mNotificationContainer;


    // Data of this activity.


    private Intent mParamIntent;

    private String mExpandedKey;

    private NotiInfo mNotiInfo;

    private NotiCenterDBHelper mDBHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mDBHelper = NotiCenterDBHelper.getInstance(this);

        mParamIntent = getIntent();

        // The value is null when the intent carries no such extra; it is passed to the fragment as
        // is.
        mNotiInfo  = mParamIntent.getParcelableExtra("EXPANDED_NOTI");

        mExpandedNotiFragment = new ExpandedNotiFragment(mNotiInfo, mDBHelper);

        // The layout holding fragment_for_noti is set before the transaction so the replace has a
        // container to target.
        setContentView(R.layout.noti_detail_layout);

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_for_noti, mExpandedNotiFragment);
        transaction.commit();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // With FLAG_DIM_BEHIND set, 0.40 darkens whatever lies behind this window by 40 percent.
        p.dimAmount = 0.40f;


        getWindow().setAttributes(p);

        // The window is already attached, so the new parameters are pushed to its decor view to
        // take effect.
        getWindowManager().updateViewLayout(getWindow().getDecorView(), p);
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
    }
}
