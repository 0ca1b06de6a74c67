// Stand-in for antonKozyriatskyi's CircularProgressIndicator (JitPack only): a View that stores the progress and draws it as an arc.
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws only a stroked arc from twelve o'clock covering progress/max of a full turn; unlike the
 * library, it shows no progress text and reads no styled attributes.
 */
public class CircularProgressIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private double progress;
    private double maxProgress = 100;

    public CircularProgressIndicator(Context context) { this(context, null); }
    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF3F51B5);
    }

    public void setProgress(double current, double max) {
        maxProgress = max;
        progress = Math.min(current, max);
        invalidate();
    }
    public double getProgress() { return progress; }
    public double getMaxProgress() { return maxProgress; }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, -90, (float) (360 * progress / maxProgress), false, paint);
    }
}
