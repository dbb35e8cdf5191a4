/*
 * Toolbar layout that holds the select-all check box and gives callers access to it. The four
 * constructors pass straight to LinearLayout and store nothing. The box is found in
 * onFinishInflate, so getCheckBox returns null until inflation ends.
 */
package com.samsung.systemui.notilus.settings.settings.sub;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.samsung.systemui.notilus.ResourceIds;

public class ToolbarAllSelectLayout extends LinearLayout {

    private AppCompatCheckBox mCheckBox;

    public ToolbarAllSelectLayout(Context context) {
        super(context);
    }

    public ToolbarAllSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolbarAllSelectLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ToolbarAllSelectLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Looked up after inflation because the child exists only then; callers usually attach
        // their listener to the returned box.
        mCheckBox = findViewById(ResourceIds.id.all_check_box);
    }

    public AppCompatCheckBox getCheckBox() {
        return mCheckBox;
    }
}
