/*
 * A text view that draws its text in a font file bundled in the app's assets.
 */
package english.hindi.ketchme.dictionary.MitUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import english.hindi.ketchme.dictionary.R;

public class AdsTextFont extends AppCompatTextView {
    public AdsTextFont(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyFontAttributes(attributeSet);
    }

    /**
     * The font is only applied when attributes are supplied, as when inflated from XML. The
     * MyTextView attributes are obtained, none are read, and the array is recycled.
     */
    private void applyFontAttributes(AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.MyTextView);
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "style/Typo_Round_Bold_Demo.otf"));
            typedArray.recycle();
        }
    }
}
