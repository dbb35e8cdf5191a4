// Stand-in for the SESL colour picker dialog androidx.picker3.app.SeslColorPickerDialog (Samsung
// library, not on Maven Central): an alert dialog holding a SeslColorPicker; "Done" hands the
// picker's current colour to the OnColorSetListener.
package androidx.picker3.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.picker3.widget.SeslColorPicker;

public class SeslColorPickerDialog extends AlertDialog {
    public interface OnColorSetListener {
        void onColorSet(int color);
    }

    private final SeslColorPicker mColorPicker;

    public SeslColorPickerDialog(Context context, OnColorSetListener listener, int currentColor, int[] recentColors) {
        super(context);
        mColorPicker = new SeslColorPicker(context);
        if (recentColors != null) {
            for (int color : recentColors) {
                mColorPicker.getRecentColorInfo().getRecentColors().add(color);
            }
        }
        mColorPicker.getRecentColorInfo().setNewColor(currentColor);
        mColorPicker.updateRecentColorLayout();
        setView(mColorPicker);
        setButton(DialogInterface.BUTTON_POSITIVE, "Done", (dialog, which) -> {
            if (listener != null) {
                listener.onColorSet(mColorPicker.getCurrentColor());
            }
        });
        setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", (dialog, which) -> dismiss());
    }

    public SeslColorPicker getColorPicker() {
        return mColorPicker;
    }

    /** Shows the given colour as the current one. */
    public void setNewColor(Integer color) {
        mColorPicker.getRecentColorInfo().setNewColor(color);
        mColorPicker.updateRecentColorLayout();
    }
}
