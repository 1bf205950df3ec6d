/*
 * An AppCompat TextView that loads a font file from the app's assets and applies it whenever the
 * view is inflated with XML attributes.
 */
package english.hindi.ketchme.dictionary.Util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import english.hindi.ketchme.dictionary.R;

public class TextFont extends AppCompatTextView {

    public TextFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(attrs);
    }

    private void applyFont(AttributeSet attrs) {
        // Without an attribute set the default typeface stays; with one, the same fixed font file
        // is used regardless of what the MyTextView attributes contain.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs,
                    R.styleable.MyTextView);
            String fontName = "ConcertOne-Regular.ttf";

            Typeface myTypeface = Typeface.createFromAsset(getContext()
                    .getAssets(), fontName);
            setTypeface(myTypeface);
            // The styled-attribute array is released after the typeface is set.
            a.recycle();
        }
    }
}
