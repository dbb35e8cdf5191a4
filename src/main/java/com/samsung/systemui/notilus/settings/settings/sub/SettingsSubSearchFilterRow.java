/*
 * Inflated list row for one search filter item, with an icon, a name and a removal check box.
 * onFinishInflate binds the child views, and init then fills the row. For a default item, init
 * takes the name from SettingsDataBaseInfo.SUB_SEARCH_FILTER_LIST_TABLE by id instead of using the
 * given string. The row also keeps its database key, default flag and RtoACallback for callers to
 * use.
 */
package com.samsung.systemui.notilus.settings.settings.sub;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.samsung.systemui.notilus.ResourceIds;
import com.samsung.systemui.notilus.settings.SettingsDataBaseInfo;

public class SettingsSubSearchFilterRow extends LinearLayout {
    private static final String TAG = "SettingsFirstRow";
    private Context mContext;
    private ImageView mIcon;
    private TextView mFilterItemName;
    /**
     * Stays -1 until init or setDBKey supplies the real key.
     */
    private int mDBKey = -1;
    private AppCompatCheckBox mRemoveCheck;
    private RtoACallback mCallback;
    private boolean mDefaultItem = false;

    /**
     * Both methods receive the row id, and onRowLongClick returns whether the long click was
     * consumed.
     */
    public interface RtoACallback {
        void onRowClick(View v, int id);

        boolean onRowLongClick(View v, int id);
    }
    public SettingsSubSearchFilterRow(@NonNull Context context) {
        this(context, null);
    }

    public SettingsSubSearchFilterRow(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,  0);
    }

    public SettingsSubSearchFilterRow(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.mIcon = (ImageView) findViewById(ResourceIds.id.filter_icon);
        this.mFilterItemName = (TextView) findViewById(ResourceIds.id.row_filter_item_name);
        this.mRemoveCheck = (AppCompatCheckBox) findViewById(ResourceIds.id.row_check_box);
    }

    /**
     * Call only after inflation, since the setters use views bound in onFinishInflate; for
     * example, init(3, View.GONE, true, "x", cb) shows the table entry for 3, not "x", and hides
     * the check box.
     */
    public void init(int id, int checkBoxVisible, boolean defaultItem, String item, RtoACallback callback) {
        Context context = mContext;
        if (defaultItem) {
            item = SettingsDataBaseInfo.SUB_SEARCH_FILTER_LIST_TABLE.get(id);
        }
        setFilterItemName(item);
        setCheckBoxVisible(checkBoxVisible);
        setDBKey(id);
        setDefaultItem(defaultItem);
        PreferenceManager.getDefaultSharedPreferences(context);
        mCallback = callback;
    }

    /**
     * Takes a View visibility constant, usually VISIBLE in removal mode and GONE otherwise.
     */
    public void setCheckBoxVisible(int visibility) {
        mRemoveCheck.setVisibility(visibility);
    }

    public void setCheckBoxChecked(boolean checked) {
        mRemoveCheck.setChecked(checked);
    }

    public AppCompatCheckBox getCheckBox() {
        return mRemoveCheck;
    }

    public boolean isCheckBoxChecked() {
        return mRemoveCheck.isChecked();
    }

    public void setFilterItemName(String name) {
        mFilterItemName.setText(name);
    }

    /**
     * Returns the text shown in the row, so for default items this is the table value and not the
     * string passed to init.
     */
    public String getFilterItemName() {
        return mFilterItemName.getText().toString();
    }

    /**
     * Returns whatever drawable the icon currently has, which may be null if none was set in the
     * layout or later.
     */
    public Drawable getImageDrawable() {
        return mIcon.getDrawable();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public void setDBKey(int key) {
        this.mDBKey = key;
    }

    public void setDefaultItem(boolean defaultItem) {
        mDefaultItem = defaultItem;
    }

    public boolean getDefaultItem() {
        return mDefaultItem;
    }
}
