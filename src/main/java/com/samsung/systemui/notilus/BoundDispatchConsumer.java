/*
 * Finishes one of two calls, chosen by classId, using a target and argument bound at construction
 * plus the value accept receives. Id 0 passes the SpannableString target, the String argument and
 * the received Integer to SpannableStringFactory.highlightMatch. Every other id writes the bound
 * Set through the received SharedPreferences.Editor on a settings fragment target.
 */
package com.samsung.systemui.notilus;

import android.content.SharedPreferences;
import android.text.SpannableString;

import com.samsung.systemui.notilus.settings.main.SettingApplicationPreferenceFragment;

import java.io.Serializable;
import java.util.Set;
import java.util.function.Consumer;

public final class BoundDispatchConsumer
implements Consumer {
    public final int classId;
    public final Object target;
    public final Object argument;

    public BoundDispatchConsumer(Object object, Serializable serializable, int n) {
        this.classId = n;
        this.target = object;
        this.argument = serializable;
    }

    @Override
    public final void accept(Object object) {
        switch (this.classId) {
            // The default arm is listed first but is taken for every id except 0; a target,
            // argument or value of the wrong type throws ClassCastException.
            default: {
                ((SettingApplicationPreferenceFragment)this.target).writePackageSet((Set)this.argument, (SharedPreferences.Editor)object);
                break;
            }
            case 0: {
                SpannableStringFactory.highlightMatch((SpannableString)this.target, (String)this.argument, (Integer)object);
            }
        }
    }
}
