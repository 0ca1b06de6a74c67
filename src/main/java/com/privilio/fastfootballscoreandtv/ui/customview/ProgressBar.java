package com.privilio.fastfootballscoreandtv.ui.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import widget.BaseView;

/**
 * Spinner that draws a rotating ring segment in the current arc color. The view's own background
 * stays transparent, and the animation advances one step per drawn frame.
 */
public class ProgressBar extends BaseView {

    public int sweepAngle = 1;
    public int startAngle = 0;
    // Set the arc color
    public int color = Color.parseColor("#27cce9");

    public int lastStartAngle = 0;
    public float rotation = 0f;

    public ProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttributes(attrs);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            // While the start angle has not moved, grow the arc; once it is long enough, move the start forward and shrink it.
            if (startAngle == lastStartAngle) {
                sweepAngle = sweepAngle + 6;
            }
            // Once the arc has grown to 290, start and sweep move by 6 together, so the tail
            // chases the head. For example, from sweep 1 the 49th frame lifts it to 295, and the
            // same frame moves start to 6 and sweep back to 289.
            if (sweepAngle >= 290 || startAngle > lastStartAngle) {
                startAngle += 6;
                sweepAngle -= 6;
            }
            // When start is more than 290 past the cycle's base, that position becomes the new
            // base and the arc restarts at 1 degree, so each cycle begins where the last one
            // ended.
            if (startAngle > lastStartAngle + 290) {
                lastStartAngle = startAngle;
                startAngle = lastStartAngle;
                sweepAngle = 1;
            }
            // Increment the rotation so that we have a clockwise animation.
            rotation = rotation + 4f;
            // The canvas turns about the view centre, and rotation grows by 4 degrees every frame
            // with no wrap.
            canvas.rotate(rotation, getWidth() / 2, getHeight() / 2);

            // Draw arc on a separate bitmap canvas
            Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas bitmapOnCanvas = new Canvas(bitmap);

            Paint arcPaint = new Paint();
            arcPaint.setAntiAlias(true);
            arcPaint.setColor(color);

            // Draw arc from the start angle over the sweep angle
            bitmapOnCanvas.drawArc(new RectF(0, 0, getWidth(), getHeight()), startAngle, sweepAngle, true, arcPaint);

            // Clear a circle in the center of the bitmap so that only a ring remains
            Paint clearPaint = new Paint();
            clearPaint.setAntiAlias(true);
            clearPaint.setColor(getResources().getColor(android.R.color.transparent));
            // CLEAR is applied on the offscreen bitmap, so the hole is cut only in the arc layer.
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

            // The radius uses the width only: half the width minus 4dp, which leaves a ring about
            // 4dp thick.
            bitmapOnCanvas.drawCircle(getWidth() / 2, getHeight() / 2, (getWidth() / 2) - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                    getResources().getDisplayMetrics()), clearPaint);

            // Draw bitmap onto the canvas
            canvas.drawBitmap(bitmap, 0, 0, new Paint());

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        // Asking for another draw from inside onDraw keeps the animation running continuously,
        // including after a frame that threw.
        invalidate();
    }

    /**
     * android:background is read first as a resource, then as a literal color, and otherwise falls
     * back to the default. Through the override below, it sets the arc color, not the view
     * background.
     */
    public void setAttributes(AttributeSet attrs) {
        // Initialize default attributes
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics()));
        setMinimumWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics()));

        int resourceColor = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "background", -1);
        if (resourceColor != -1) {
            setBackgroundColor(getResources().getColor(resourceColor));
        } else {
            int color = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "background", -1);
            if (color != -1) {
                setBackgroundColor(color);
            } else {
                setBackgroundColor(Color.parseColor("#27cce9"));
            }
        }

        // Set the minimum height
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()));
    }

    /**
     * Sets the arc color; the view's own background stays transparent.
     *
     * @param color the color of the arc
     */
    @Override
    @SuppressLint("ResourceType")
    public void setBackgroundColor(int color) {
        // The real background is always transparent, and the argument only becomes the arc color.
        super.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // While the view is enabled, the previous arc color is kept in backgroundColor before it
        // is replaced.
        if (this.isEnabled()) this.backgroundColor = this.color;
        this.color = color;
    }

}
