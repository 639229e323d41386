package at.markushi.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the CircleButton library, which no registry here serves: an ImageView drawn as a
 * circle filled with its cb_color.
 */
public class CircleButton extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleButton);
        paint.setColor(a.getColor(R.styleable.CircleButton_cb_color, Color.BLACK));
        a.recycle();
        setClickable(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only a filled circle is drawn, without the library's pressed ring and its animation.
        float radius = Math.min(getWidth(), getHeight()) / 2f * 0.8f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        super.onDraw(canvas);
    }
}
