package com.samsung.systemui.notilus;

import android.content.SharedPreferences;

import androidx.lifecycle.C_2;
import androidx.preference.G_2;

import com.samsung.systemui.notilus.widget.WidgetAppPickerActivity;

import paging.async.z_2;

import java.util.function.Function;

/**
 * Chooses one of several mapping functions by classId; any id other than 0 to 4 maps a package
 * name through toCheckedPkg
 */
public final class DispatchFunction
implements Function {
    public final int classId;

    public DispatchFunction(int n) {
        this.classId = n;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.classId) {
            default: {
                return WidgetAppPickerActivity.toCheckedPkg((String)object);
            }
            // Returns a new editor; nothing is saved until the caller commits or applies it
            case 4: {
                return ((SharedPreferences)object).edit();
            }
            case 3: {
                return ((G_2)object).b();
            }
            case 2: {
                return (z_2)((C_2)object).d();
            }
            case 1: {
                return ((z_2)object).j();
            }
            case 0: {
                return ((z_2)object).s();
            }
        }
    }
}
