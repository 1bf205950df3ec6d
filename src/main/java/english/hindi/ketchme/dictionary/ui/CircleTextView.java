/*
 * Draws a filled, anti-aliased circle behind the view's text, in a color taken from ColorCycler
 * once per instance.
 */
package english.hindi.ketchme.dictionary.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import english.hindi.ketchme.dictionary.Util.ColorCycler;

public class CircleTextView extends TextView {
    public int color;

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.color = ColorCycler.nextColor();
    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        int half_width = getWidth()/2;
        int half_height = getHeight()/2;

        // The radius is half the width, so a 100x60 view gets radius 50 and the circle is cut off
        // at top and bottom.
        canvas.drawCircle(half_width, half_height, half_width, paint);

        super.draw(canvas);
    }
}
