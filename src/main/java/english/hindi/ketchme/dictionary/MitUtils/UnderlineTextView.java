package english.hindi.ketchme.dictionary.MitUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import english.hindi.ketchme.dictionary.R;

/**
 * A text view that, when inflated from XML, uses the bundled font and underlines the text it was
 * given at creation.
 */
public class UnderlineTextView extends TextView {
    public UnderlineTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyFontAttributes(attributeSet);
    }

    private void applyFontAttributes(AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.MyTextView);
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "style/Typo_Round_Bold_Demo.otf"));
            // Underlining runs after super has applied the XML text, so the span covers that text.
            underlineText();
            typedArray.recycle();
        }
    }

    /**
     * The span covers the whole current text, for example indices 0 to 5 for "Hello". A later
     * setText replaces this spannable and shows no underline.
     */
    private void underlineText() {
        SpannableString spannableString = new SpannableString(getText());
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        setText(spannableString);
    }
}
