/*
 * A rounded-corner image preview that draws a cross from corner to corner under its image. onDraw
 * clips to the rounded rectangle, builds the line paint, draws the two diagonals and then lets the
 * image draw on top, so with no image set only the cross is seen.
 */
package com.samsung.systemui.notilus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.samsung.systemui.notilus.ResourceIds;

public class WallpaperPreview extends CornerRoundImageView
{
    private Paint LinePaint;

    public WallpaperPreview(Context paramContext) {
        super(paramContext);
    }
    public WallpaperPreview(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }
    public WallpaperPreview(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt); }

    /**
     * Draws sloping lines in three passes, stepping the line ends by a tenth of the width or
     * height. The first pass joins points on the left edge to points on the top edge, and each
     * later pass continues from the coordinates the previous one reached.
     */
    private void DrawDiagonalLine(Canvas paramCanvas) {
        int stepX = getWidth() / 10;
        int stepY = getHeight() / 10;
        int s_X = 0;
        int s_Y = 0;
        int e_X = 0;
        int e_Y = 0;
        while (e_X < getWidth())
        {
            paramCanvas.drawLine(0.0F, e_Y, e_X, 0.0F, this.LinePaint);
            e_X += stepX;
            e_Y += stepY;
        }
        s_Y = 0;
        while (e_Y < getHeight())
        {
            paramCanvas.drawLine(0.0F, e_Y, e_X, s_Y, this.LinePaint);
            e_Y = e_Y + stepY;
            s_Y += stepY;
        }
        s_X = 0;
        while (s_X < getWidth())
        {
            paramCanvas.drawLine(s_X, e_Y, e_X, s_Y, this.LinePaint);
            s_X += stepX;
            s_Y += stepY;
        }
    }
    private void DrawDoubleXLine(Canvas paramCanvas) {
        paramCanvas.drawLine(0.0F, 0.0F, getWidth(), getHeight(), this.LinePaint);
        paramCanvas.drawLine(getWidth(), 0.0F, 0.0F, getHeight(), this.LinePaint);
    }
    /**
     * The paint is rebuilt on each call, and the color is read with a null theme.
     */
    private void PaintSetting() {
        this.LinePaint = new Paint();
        this.LinePaint.setStyle(Paint.Style.STROKE);
        this.LinePaint.setStrokeWidth(2.0F);
        this.LinePaint.setColor(getResources().getColor(ResourceIds.color.wallpaper_null_line_color , null));
    }

    @Override
    public void onDraw(Canvas paramCanvas) {
        // The clip comes first so the lines stay inside the rounded corners, and the lines come
        // before super.onDraw so the image is drawn over them. super.onDraw is
        // CornerRoundImageView's, which clips again to the same rounded rectangle.
        drawRoundedCorner(paramCanvas);
        PaintSetting();
        DrawDoubleXLine(paramCanvas);
        super.onDraw(paramCanvas);
    }
}
