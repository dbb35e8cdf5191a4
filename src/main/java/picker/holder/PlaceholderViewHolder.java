/*
 * Adds no views or binding beyond the base picker holder.
 */
package picker.holder;

import android.view.View;

public final class PlaceholderViewHolder extends PickerViewHolder {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
