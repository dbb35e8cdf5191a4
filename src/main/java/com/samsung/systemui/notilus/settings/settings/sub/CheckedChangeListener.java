/*
 * Serves as one checked-change listener for three kinds of view: a settings row switch, a radio
 * group, or a Chip. The kind and the view are fixed at construction. The view is cast to the type
 * the kind expects, so a mismatched pair fails with a ClassCastException on the first toggle.
 */
package com.samsung.systemui.notilus.settings.settings.sub;

import chipgroup.ChipGroupController;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.g;
import com.samsung.systemui.notilus.widget.WidgetAppPickerActivity;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final View view;

    public CheckedChangeListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Kind 0 expects a SettingsSubBaseRow, kind 1 a RadioGroup, and any other value a Chip.
        switch (this.kind) {
            case 0:
                SettingsSubBaseRow.onRowSwitchChanged((SettingsSubBaseRow) this.view, compoundButton, z);
                return;
            case 1:
                WidgetAppPickerActivity.setGroupEnabled((RadioGroup) this.view, compoundButton, z);
                return;
            default:
                Chip chip = (Chip) this.view;
                g internalListener = chip.n;
                // The group controller is updated only when the chip has an internalListener, and
                // it is reached through that listener's f field.
                if (internalListener != null) {
                    ChipGroupController chipGroupController = (ChipGroupController) ((androidx.viewpager2.widget.b_2) internalListener).f;
                    // Checking adds the chip and unchecking removes it using the controller's own
                    // flag; refresh runs only when that call reports true.
                    if (z ? chipGroupController.addChip(chip) : chipGroupController.removeChip(chip, chipGroupController.flag)) {
                        chipGroupController.refresh();
                    }
                }
                // The chip's own listener in m is called after the group update, so it sees the
                // group already changed.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.m;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
        }
    }
}
