/*
 * Draws rounded corners over the RecyclerView's clip bounds after the list dispatches its drawing.
 * It uses one RoundedCorner that the constructor configures once from the color argument.
 */
package app.picker.decoration;

import android.content.Context;
import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import corner.RoundedCorner;

public final class ClipPaddingDecoration extends RecyclerView.ItemDecoration {
    public final RoundedCorner divider;

    public ClipPaddingDecoration(Context context, int color) {
        super();
        RoundedCorner corner = new RoundedCorner(context);
        corner.setRoundedCorners(color);
        this.divider = corner;
    }

    @Override
    public void seslOnDispatchDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.seslOnDispatchDraw(c, parent, state);
        int leftPadding = parent.getPaddingLeft();
        int rightPadding = parent.getPaddingRight();
        RoundedCorner corner = this.divider;
        // When the list has horizontal padding, the corner's insets are set to that padding so the
        // corners sit inside it. With no padding, the insets from any earlier call are left as
        // they were.
        if (leftPadding > 0 || rightPadding > 0) {
            corner.insets = graphics.Insets.of(leftPadding, 0, rightPadding, 0);
            c.getClipBounds(corner.bounds);
            corner.drawRoundedCorner(c);
        } else {
            c.getClipBounds(corner.bounds);
            corner.drawRoundedCorner(c);
        }
    }
}
