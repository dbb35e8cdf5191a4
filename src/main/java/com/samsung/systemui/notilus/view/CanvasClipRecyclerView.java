/*
 * A RecyclerView that clips everything it draws to a rounded rectangle matching its current size.
 * onSizeChanged rebuilds the clip path from the new width and height, and dispatchDraw applies
 * that path before the children draw.
 */
package com.samsung.systemui.notilus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CanvasClipRecyclerView extends RecyclerView {
  private Path mCornerPath;
  /**
   * Used as both the x and y corner radius of the path; at 0 the corners are square.
   */
  private float mCornerRadius = 0.0F;

  public CanvasClipRecyclerView(Context paramContext) {
    super(paramContext, null);
  }

  public CanvasClipRecyclerView(Context paramContext, AttributeSet paramAttributeSet) {
    super(paramContext, paramAttributeSet);
  }

  public CanvasClipRecyclerView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
    super(paramContext, paramAttributeSet, paramInt);
  }

  @Override
  public void dispatchDraw(Canvas paramCanvas) {
    // Before the first size change the path is null and drawing is not clipped.
    if (this.mCornerPath != null)
      paramCanvas.clipPath(this.mCornerPath);
    // The clip is set first so that the children's drawing is confined to the path.
    super.dispatchDraw(paramCanvas);
  }

  @Override
  public void onSizeChanged(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
    super.onSizeChanged(paramInt1, paramInt2, paramInt3, paramInt4);
    this.mCornerPath = new Path();
    RectF localRectF = new RectF(0.0F, 0.0F, paramInt1, paramInt2);
    this.mCornerPath.addRoundRect(localRectF, this.mCornerRadius, this.mCornerRadius, Path.Direction.CW);
  }
}
