// Stand-in for the SESL app picker's androidx.picker.widget.SeslAppPickerSelectLayout (Samsung
// library, not on Maven Central): a title, an optional panel naming the chosen apps, an "empty"
// text and the app list (a SeslAppPickerListView) with switches.
package androidx.picker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.picker.model.AppData;

import java.util.ArrayList;
import java.util.List;

public class SeslAppPickerSelectLayout extends LinearLayout {
    private final TextView mTitleView;
    private final TextView mSelectedPanel;
    private final TextView mEmptyView;
    private final List<AppData> mAppList = new ArrayList<>();
    private final List<AppData> mSelectedApps = new ArrayList<>();
    private SeslAppPickerListView mAppListView;
    private AppPickerState.OnStateChangeListener mListener;
    private volatile boolean mSelectedPanelEnabled;

    public SeslAppPickerSelectLayout(Context context) {
        this(context, null);
    }

    public SeslAppPickerSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        mTitleView = new TextView(context);
        mTitleView.setPadding(pad, pad, pad, pad);
        mTitleView.setVisibility(GONE);
        addView(mTitleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mSelectedPanel = new TextView(context);
        mSelectedPanel.setPadding(pad, pad, pad, pad);
        mSelectedPanel.setVisibility(GONE);
        addView(mSelectedPanel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mEmptyView = new TextView(context);
        mEmptyView.setPadding(pad, pad, pad, pad);
        mEmptyView.setText("No apps");
        mEmptyView.setVisibility(INVISIBLE);
        addView(mEmptyView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setAppPickerStateView(new SeslAppPickerListView(context));
    }

    /** Puts the given list in place of the current one. */
    public void setAppPickerStateView(SeslAppPickerListView view) {
        if (mAppListView != null) {
            removeView(mAppListView);
        }
        mAppListView = view;
        view.setOnSelectionChanged(this::onSelectionChanged);
        view.setOnStateChangeListener(mListener);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public SeslAppPickerListView getAppPickerStateView() {
        return mAppListView;
    }

    public void setMainViewTitle(CharSequence title) {
        mTitleView.setText(title);
        mTitleView.setVisibility(title == null ? GONE : VISIBLE);
    }

    public void setSearchFilter(String text) {
        mAppListView.setSearchFilter(text);
    }

    public void setOnStateChangeListener(AppPickerState.OnStateChangeListener listener) {
        mListener = listener;
        mAppListView.setOnStateChangeListener(listener);
    }

    /** The text shown when no app is listed. */
    public View getEmptyView() {
        return mEmptyView;
    }

    public void clearAppList() {
        synchronized (mAppList) {
            mAppList.clear();
        }
    }

    /** The apps known to this layout; any thread. */
    public void setAppList(List<AppData> list) {
        synchronized (mAppList) {
            mAppList.clear();
            mAppList.addAll(list);
        }
    }

    public boolean isSelectedPanelEnabled() {
        return mSelectedPanelEnabled;
    }

    public void setSelectedPanelEnabled(boolean enabled) {
        mSelectedPanelEnabled = enabled;
    }

    /** The apps of setAppList whose switch is on. */
    public ArrayList<AppData> getSelectedApps() {
        ArrayList<AppData> selected = new ArrayList<>();
        synchronized (mAppList) {
            for (AppData item : mAppList) {
                if (item.isSelected()) {
                    selected.add(item);
                }
            }
        }
        return selected;
    }

    /** The apps the selected panel names; any thread, shown by refreshSelectedPanel. */
    public void setSelectedApps(List<AppData> apps) {
        synchronized (mSelectedApps) {
            mSelectedApps.clear();
            mSelectedApps.addAll(apps);
        }
    }

    /** Shows the selected panel (main thread). */
    public void refreshSelectedPanel() {
        StringBuilder names = new StringBuilder();
        synchronized (mSelectedApps) {
            for (AppData item : mSelectedApps) {
                if (names.length() > 0) {
                    names.append(", ");
                }
                names.append(item.getLabel());
            }
        }
        mSelectedPanel.setText(names);
        mSelectedPanel.setVisibility(mSelectedPanelEnabled && names.length() > 0 ? VISIBLE : GONE);
    }

    private void onSelectionChanged() {
        if (mSelectedPanelEnabled) {
            setSelectedApps(getSelectedApps());
            post(this::refreshSelectedPanel);
        }
    }
}
