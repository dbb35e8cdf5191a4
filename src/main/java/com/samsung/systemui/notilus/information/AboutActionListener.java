/*
 * Routes a click to one of four static AboutActivity handlers, chosen by the integer code given at
 * construction, so one listener class can serve several views.
 */
package com.samsung.systemui.notilus.information;

import android.view.View;

public final class AboutActionListener implements View.OnClickListener {
    public final int action;
    public final AboutActivity aboutActivity;

    public AboutActionListener(AboutActivity aboutActivity, int action) {
        this.action = action;
        this.aboutActivity = aboutActivity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0, 1 and 2 open licenses, permissions and terms; any other value, for example 3 or
        // -1, falls through to goBack.
        switch (action) {
            case 0:
                AboutActivity.showLicenses(aboutActivity, view);
                return;
            case 1:
                AboutActivity.openPermissions(aboutActivity, view);
                return;
            case 2:
                AboutActivity.showTerms(aboutActivity, view);
                return;
            default:
                AboutActivity.goBack(aboutActivity, view);
        }

    }
}
