/*
 * Shows a popup of Hindi keys pinned to the bottom of the activity window and edits one EditText.
 * The keys are inflated through a KeyContext, so the methods they call act on input. Showing is
 * either direct through showAtBottom or pending through showAtBottomPending. A pending request
 * sets pendingOpen and is met by whichever comes first: a global layout that finds the system
 * keyboard open, or the delayed runnable. showAtBottom and dismiss clear the flag, so the other
 * path then does nothing.
 */
package english.hindi.ketchme.dictionary.keyboard;

import android.app.Activity;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.PopupWindow;

import english.hindi.ketchme.dictionary.R;

/**
 * A popup of Hindi keys at the bottom of the screen that types into one text field. The keys are
 * KeyboardButtons inflated with a KeyContext, whose public methods the keys name in their
 * keyboard_button attributes: each key's tag is the text it types and its hint its label.
 */
public class KeyboardPopup extends PopupWindow {
    /**
     * How long a pending popup waits for the system keyboard before it shows anyway (a hardware
     * keyboard never opens one).
     */
    private static final long PENDING_DELAY_MS = 300;

    /**
     * The activity's decor view serves both as the popup's anchor and as the view whose visible
     * frame reveals the system keyboard.
     */
    private final View rootView;
    private final EditText input;
    /**
     * Set only by showAtBottomPending; showAtBottom and dismiss clear it, so a callback arriving
     * after either of them does nothing.
     */
    private boolean pendingOpen;

    public KeyboardPopup(Activity activity, EditText input) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.input = input;
        this.rootView = activity.getWindow().getDecorView();
        KeyContext keyContext = new KeyContext(activity);
        // cloneInContext makes KeyContext the inflation context, so the keys reach typeKey and the
        // other methods on it.
        setContentView(LayoutInflater.from(activity).cloneInContext(keyContext).inflate(R.layout.keyboard_hindi_popup, null));
        // Not focusable, so the text field keeps the focus and its cursor while keys are tapped.
        setFocusable(false);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        // A global layout follows the system keyboard opening; a pending popup then shows at once.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener stays registered for the window's lifetime; without a pending
                // request it does nothing on each layout.
                if (pendingOpen && isKeyboardOpen()) {
                    showAtBottom();
                }
            }
        });
    }

    /**
     * True while the system keyboard covers more than a quarter of the window.
     */
    public boolean isKeyboardOpen() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int height = rootView.getHeight();
        // Example: with a 2000 px root and the visible frame ending at 1200, 800 px are hidden,
        // which is more than 500, so the keyboard counts as open; a 100 px gap does not.
        return height - visible.bottom > height / 4;
    }

    public void showAtBottom() {
        pendingOpen = false;
        // Skipped when the popup is already up, so repeated calls show it once.
        if (!isShowing()) {
            showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Shows the popup once the system keyboard has opened, or after PENDING_DELAY_MS without one.
     */
    public void showAtBottomPending() {
        pendingOpen = true;
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A request already met by the layout listener, or cancelled by dismiss, has
                // cleared the flag, so this run then does nothing.
                if (pendingOpen) {
                    showAtBottom();
                }
            }
        }, PENDING_DELAY_MS);
    }

    @Override
    public void dismiss() {
        // Clears a pending request first, so neither the listener nor the delayed run reopens a
        // popup the caller closed.
        pendingOpen = false;
        super.dismiss();
    }

    /**
     * The context the keys are inflated with; KeyboardButton calls these methods by name.
     */
    public class KeyContext extends ContextWrapper {
        KeyContext(Activity activity) {
            super(activity);
        }

        /**
         * Types the key's text in place of the selection, or at the cursor.
         */
        public void typeKey(String value, String label) {
            // The selection ends are -1 when there is none, and max with 0 then types at the
            // start. The ends may come in either order, hence min and max. Example: "abc" with the
            // cursor at 1 and value "x" becomes "axbc".
            int start = Math.max(input.getSelectionStart(), 0);
            int end = Math.max(input.getSelectionEnd(), 0);
            input.getText().replace(Math.min(start, end), Math.max(start, end), value);
        }

        /**
         * Deletes the selection, or the character before the cursor.
         */
        public void deleteKey(String value, String label) {
            Editable text = input.getText();
            int start = Math.max(input.getSelectionStart(), 0);
            int end = Math.max(input.getSelectionEnd(), 0);
            // Example: "abc" with the cursor at 3 falls to the else branch and loses "c"; with the
            // cursor at 0 nothing is deleted.
            if (start != end) {
                text.delete(Math.min(start, end), Math.max(start, end));
            } else if (start > 0) {
                text.delete(start - 1, start);
            }
        }

        /**
         * A long press on the delete key clears the field.
         */
        public void clearKeys(String label) {
            // Empties the field's Editable in place rather than setting new text.
            input.getText().clear();
        }
    }
}
