/*
 * An AppCompat EditText that switches its typeface to a font file bundled in the app's assets
 * whenever it is inflated with XML attributes.
 */
package english.hindi.ketchme.dictionary.Util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import english.hindi.ketchme.dictionary.R;

public class EditTextFont extends AppCompatEditText {

    public EditTextFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(attrs);
    }

    private void applyFont(AttributeSet attrs) {
        // A view built without an attribute set keeps its default typeface; the font name is
        // fixed, so every inflated instance gets the same face whatever the MyTextView attributes
        // hold.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs,
                    R.styleable.MyTextView);
            String fontName = "ConcertOne-Regular.ttf";

            Typeface myTypeface = Typeface.createFromAsset(getContext()
                    .getAssets(), fontName);
            setTypeface(myTypeface);
            // The styled-attribute array is released once the typeface has been applied.
            a.recycle();
        }
    }
}
