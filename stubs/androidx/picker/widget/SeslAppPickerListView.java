// Stand-in for the SESL app picker's androidx.picker.widget.SeslAppPickerListView (Samsung library,
// not on Maven Central): a list of apps, each with its icon, label and a switch, optionally headed
// by an "All apps" switch (when inflated with the tag "all_apps"), filtered by a search text.
package androidx.picker.widget;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.picker.model.AppData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * In this stub the view is a plain RecyclerView built in code. submitList copies the list, then on
 * the main thread sorts it if asked and filters it into mShownItems. The adapter puts an "All
 * apps" row first while the tag was set, no search text is set and some row is shown. A switch
 * change updates AppData, refreshes rows, then calls the selection hook and the listener.
 */
public class SeslAppPickerListView extends RecyclerView {
    public static final String TAG_ALL_APPS = "all_apps";
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<AppData> mAllItems = new ArrayList<>();
    private final List<AppData> mShownItems = new ArrayList<>();
    private final boolean mAllAppsRow;
    private final Adapter mAdapter = new Adapter();
    private String mSearchFilter = "";
    private int mAppListOrder;
    private AppPickerState.OnStateChangeListener mListener;
    private Runnable mOnSelectionChanged;

    public SeslAppPickerListView(Context context) {
        this(context, null);
    }

    public SeslAppPickerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The tag is read once here, so a tag set after construction does not add the header row.
        mAllAppsRow = TAG_ALL_APPS.equals(getTag());
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(mAdapter);
    }

    /** 0 keeps the order the list was given in; any other value sorts by label. */
    public void setAppListOrder(int order) {
        mAppListOrder = order;
    }

    /** May be called from any thread; the list shows it on the main thread. */
    public void submitList(List<AppData> list) {
        final List<AppData> copy = list == null ? new ArrayList<>() : new ArrayList<>(list);
        runOnMain(() -> {
            mAllItems.clear();
            mAllItems.addAll(copy);
            if (mAppListOrder != 0) {
                Collator collator = Collator.getInstance(Locale.getDefault());
                mAllItems.sort((a, b) -> collator.compare(a.getLabel(), b.getLabel()));
            }
            applyFilter();
        });
    }

    public void setSearchFilter(String text) {
        mSearchFilter = text == null ? "" : text.trim().toLowerCase(Locale.getDefault());
        runOnMain(this::applyFilter);
    }

    public void setOnStateChangeListener(AppPickerState.OnStateChangeListener listener) {
        mListener = listener;
    }

    void setOnSelectionChanged(Runnable onSelectionChanged) {
        mOnSelectionChanged = onSelectionChanged;
    }

    private void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mMainHandler.post(r);
        }
    }

    private void applyFilter() {
        mShownItems.clear();
        for (AppData item : mAllItems) {
            if (mSearchFilter.isEmpty() || item.getLabel().toLowerCase(Locale.getDefault()).contains(mSearchFilter)) {
                mShownItems.add(item);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private boolean hasAllAppsRow() {
        return mAllAppsRow && !mShownItems.isEmpty() && mSearchFilter.isEmpty();
    }

    private boolean allSelected() {
        for (AppData item : mAllItems) {
            if (!item.isSelected()) {
                return false;
            }
        }
        return true;
    }

    private void onItemSwitched(AppData item, boolean checked) {
        item.setSelected(checked);
        if (hasAllAppsRow()) {
            // The header is rebound on a later pass, and allSelected counts every item, hidden
            // ones included.
            post(() -> mAdapter.notifyItemChanged(0));
        }
        if (mOnSelectionChanged != null) {
            mOnSelectionChanged.run();
        }
        if (mListener != null) {
            mListener.onStateChanged(item.getAppInfo(), checked);
        }
    }

    private void onAllSwitched(boolean checked) {
        for (AppData item : mAllItems) {
            item.setSelected(checked);
        }
        post(mAdapter::notifyDataSetChanged);
        if (mOnSelectionChanged != null) {
            mOnSelectionChanged.run();
        }
        if (mListener != null) {
            mListener.onStateAllChanged(checked);
        }
    }

    static final class RowHolder extends ViewHolder {
        final ImageView icon;
        final TextView label;
        final SwitchCompat toggle;

        RowHolder(LinearLayout row, ImageView icon, TextView label, SwitchCompat toggle) {
            super(row);
            this.icon = icon;
            this.label = label;
            this.toggle = toggle;
        }
    }

    private final class Adapter extends RecyclerView.Adapter<RowHolder> {
        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView icon = new ImageView(context);
            int size = pad * 3;
            row.addView(icon, new LinearLayout.LayoutParams(size, size));
            TextView label = new TextView(context);
            label.setPadding(pad, 0, pad, 0);
            row.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            SwitchCompat toggle = new SwitchCompat(context);
            row.addView(toggle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RowHolder(row, icon, label, toggle);
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            // Clearing the listener first keeps setChecked on a recycled row from firing the
            // previous item's callback.
            holder.toggle.setOnCheckedChangeListener(null);
            if (hasAllAppsRow() && position == 0) {
                holder.icon.setVisibility(View.GONE);
                holder.label.setText("All apps");
                holder.toggle.setChecked(allSelected());
                holder.toggle.setOnCheckedChangeListener((button, checked) -> onAllSwitched(checked));
            } else {
                AppData item = mShownItems.get(hasAllAppsRow() ? position - 1 : position);
                holder.icon.setVisibility(View.VISIBLE);
                try {
                    holder.icon.setImageDrawable(getContext().getPackageManager().getApplicationIcon(item.getPackageName()));
                } catch (PackageManager.NameNotFoundException e) {
                    holder.icon.setImageDrawable(getContext().getPackageManager().getDefaultActivityIcon());
                }
                holder.label.setText(item.getLabel());
                holder.toggle.setChecked(item.isSelected());
                holder.toggle.setOnCheckedChangeListener((button, checked) -> onItemSwitched(item, checked));
            }
            holder.itemView.setOnClickListener(v -> holder.toggle.toggle());
        }

        @Override
        public int getItemCount() {
            return mShownItems.size() + (hasAllAppsRow() ? 1 : 0);
        }
    }
}
