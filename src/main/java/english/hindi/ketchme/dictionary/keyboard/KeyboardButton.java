package english.hindi.ketchme.dictionary.keyboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import english.hindi.ketchme.dictionary.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A custom Button class whose click and long click actions are methods of the hosting
 * context, named in the xml attributes of the button.
 */
public class KeyboardButton extends Button {

    /**
     * KeyboardButton constructor
     * @param context The context whose methods are invoked on click and long click
     *
     * @param attrs The attributes that are defined in xml and are extracted by the
     *              KeyboardButton to assign the actions
     */
    public KeyboardButton(Context context, AttributeSet attrs) {
        // Only attributes actually set in the xml are visited by getIndexCount and getIndex, so
        // unset ones never reach the switch.
        super(context,attrs);
        TypedArray styledAttributes=context.obtainStyledAttributes(attrs,R.styleable.keyboard_button);
        int count = styledAttributes.getIndexCount();

        for (int i=0; i < count; i++){
            int attr = styledAttributes.getIndex(i);


            //1b: Execute method if the button is longclicked:
            switch(attr) {
                case R.styleable.keyboard_button_longClickMethod:
                    String methodLongClick = styledAttributes.getString(attr);
                    if (methodLongClick != null && !context.isRestricted()) {
                        setOnLongClickListener(new LongClickInvoker(methodLongClick));
                        // The break sits inside the if, so a missing value or a restricted context
                        // falls into the click case, which then reads this same value as the click
                        // method.
                        break;
                    }
                    //Falls through to the click handling if no long click method is available
                case R.styleable.keyboard_button_onClickMethod:
                    //1c: Or execute onclick:
                    String methodClick = styledAttributes.getString(attr);
                    if (methodClick != null && !context.isRestricted()) {
                        setOnClickListener(new ClickInvoker(methodClick));
                    }
                    break;
                default:
                    break;
            }
        }
        // The TypedArray must not be touched after recycle, so all values are read in the loop
        // above.
        styledAttributes.recycle();
    }

    /**
     * A ClickInvoker class that invokes the named method of the context with the button's
     * tag and hint as arguments.
     */
    class ClickInvoker implements OnClickListener {
        final String methodName;
        private Method method;

        ClickInvoker(String methodName) {
            this.methodName = methodName;
        }

        public void onClick(View v) {
            try {
                // The lookup runs on every click and getMethod finds only public methods of the
                // context's runtime class taking (String, String); if none is found, the trace is
                // printed and nothing is invoked.
                this.method = getContext().getClass().getMethod(methodName, new Class[] { String.class, String.class });
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (this.method != null) {
                try {
                    Object tag = KeyboardButton.this.getTag();
                    // A null tag or hint becomes "", so the target method never receives null.
                    String value = (tag != null ? tag.toString() : "");
                    CharSequence hint = KeyboardButton.this.getHint();
                    String label = (hint != null ? hint.toString() : "");

                    String []arr = new String[2];
                    arr[0] = value;
                    arr[1] = label;
                    // invoke is varargs, so this String array is taken as the whole argument list:
                    // the method receives value and label as two separate parameters.
                    this.method.invoke(getContext(),arr);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Invokes the named method of the context with the button's hint as argument.
     */
    class LongClickInvoker implements View.OnLongClickListener {
        final String methodName;
        private Method method;
        private boolean handled=false;

        LongClickInvoker(String methodName) {
            this.methodName = methodName;
        }

        public boolean onLongClick(View v) {
            // Each long press reports its own outcome, not that of an earlier one.
            handled=false;
            try {
                // Same public lookup as for clicks, but the target takes a single String, the
                // hint.
                method = getContext().getClass().getMethod(methodName, String.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if(method != null) {
                try {
                    CharSequence hint= KeyboardButton.this.getHint();
                    String label= hint != null ? hint.toString() : "";

                    method.invoke(getContext(),label);
                    handled=true;
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }

            }
            // Returning true consumes the long press, so the click listener does not also fire;
            // false means the lookup or invocation failed.
            return handled;
        }
    }
}
