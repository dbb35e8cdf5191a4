/*
 * Presents the permission explanation screen and gates moving on to the main page. onCreate fills
 * the item container with two section headers, each followed by one inflated permission row, and
 * changes the start button when the screen is opened with the about extra. onResume checks the
 * background restriction again on every return. requestPermission stores false under
 * permission_activity and restarts the task at NotiCenterPage.
 */
package com.samsung.systemui.notilus.information;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.samsung.systemui.notilus.NotiCenterPage;
import com.samsung.systemui.notilus.ResourceIds;
import com.samsung.systemui.notilus.utils.Utils;

public class PermissionActivity extends AppCompatActivity {
    /**
     * Inflates a header row with no parent so it can be added to any container; if the title view
     * is missing, the row is returned without text.
     */
    private LinearLayout getPermissionSectionItem(String header) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        LinearLayout layout = (LinearLayout) layoutInflater.inflate(ResourceIds.layout.activity_permission_section_item, null);
        TextView headerView = layout.findViewById(ResourceIds.id.section_title);

        if (headerView != null) headerView.setText(header);

        return layout;
    }

    /**
     * Builds one permission row: a null content hides the description, and an iconResId of -1
     * hides the icon; any other id is shown tinted with the permission tint color.
     */
    private LinearLayout getPermissionItem(String title, String content, int iconResId) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        LinearLayout layout = (LinearLayout) layoutInflater.inflate(ResourceIds.layout.activity_permission_item, null);
        TextView titleView = layout.findViewById(ResourceIds.id.permission_title);
        TextView contentView = layout.findViewById(ResourceIds.id.permission_content);
        ImageView iconView = layout.findViewById(ResourceIds.id.permission_icon);

        if (titleView != null) titleView.setText(title);

        if (contentView != null) {
            if (content != null) contentView.setText(content);
            else contentView.setVisibility(View.GONE);
        }

        if (iconView != null) {
            if (iconResId != -1) {
                iconView.setImageResource(iconResId);
                iconView.setImageTintList(ColorStateList.valueOf(getColor(ResourceIds.color.colorPermissionTint)));
            } else {
                iconView.setVisibility(View.GONE);
            }
        }
        return layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.layout.activity_permission);

        LinearLayout root = findViewById(ResourceIds.id.permission_item_container);
        if (root != null) {
            root.addView(getPermissionSectionItem(getString(ResourceIds.string.notistar_permission_optional_section)));
            // The storage row's title and icon depend on Utils.isTosAndAbove(), while its
            // description is the same in both cases.
            root.addView(getPermissionItem(getString(Utils.isTosAndAbove() ? ResourceIds.string.notistar_permission_photos_and_videos : ResourceIds.string.notistar_permission_storage), getString(ResourceIds.string.notistar_permission_storage_description), Utils.isTosAndAbove() ? ResourceIds.drawable.perm_group_photos_and_videos : ResourceIds.drawable.perm_group_files_and_media));
            root.addView(getPermissionSectionItem(getString(ResourceIds.string.notistar_permission_special_sensitive_required_section)));
            // Passing -1 leaves this row without an icon.
            root.addView(getPermissionItem(getString(ResourceIds.string.notistar_permission_notification_listener), getString(ResourceIds.string.notistar_permission_notification_listener_description), -1));
        }

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // When launched with the boolean extra about set to true, the start button is
                // relabelled OK and its click only finishes this activity.
                if (bundle.getBoolean("about", false)) {
                    Button button = findViewById(ResourceIds.id.start);
                    button.setText(ResourceIds.string.ok);
                    button.setOnClickListener(v -> finish());
                }
            }
        }

        View rootView = findViewById(ResourceIds.id.activity_permission);
        Utils.setOnApplyWindowInsetsListener(rootView);
    }

    @Override
    public void onResume() {
        super.onResume();

        LinearLayout batteryOptimizeContainer = findViewById(ResourceIds.id.battery_optimize_container);
        Button continueButton = findViewById(ResourceIds.id.start);
        Button batteryOptimizeButton = findViewById(ResourceIds.id.battery_optimize_button);

        // Runs on every resume, so returning from the screen opened by requestBattery refreshes
        // the state; the continue button stays disabled while the restriction check reports true.
        if (batteryOptimizeContainer != null && continueButton != null && batteryOptimizeButton != null) {
            if (Utils.isChinaModelAndBackgroundRestricted(getApplicationContext())) {
                batteryOptimizeContainer.setVisibility(View.VISIBLE);
                continueButton.setEnabled(false);
                batteryOptimizeButton.setEnabled(true);

            } else {
                batteryOptimizeContainer.setVisibility(View.GONE);
                continueButton.setEnabled(true);
                batteryOptimizeButton.setEnabled(false);
            }
        }
    }

    public void requestBattery(View view) {
        startActivity(Utils.getBatteryOptimizationIntent(this));
        // The toast appears as soon as the other screen is started, not after the user has acted
        // there.
        Toast.makeText(getApplicationContext(), getString(ResourceIds.string.battery_not_optimized), Toast.LENGTH_SHORT).show();
    }

    public void requestPermission(View view) {
        // commit writes synchronously, so the false value is stored before the next activity is
        // launched.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
        editor.putBoolean("permission_activity", false);
        editor.commit();
        Intent intent = new Intent(PermissionActivity.this, NotiCenterPage.class);
        // NEW_TASK with CLEAR_TASK discards the current task, so pressing back from NotiCenterPage
        // cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
