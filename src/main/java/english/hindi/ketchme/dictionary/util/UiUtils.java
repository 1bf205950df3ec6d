package english.hindi.ketchme.dictionary.util;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import english.hindi.ketchme.dictionary.R;

public class UiUtils {

	/**
	 * @param context
	 * @param text
	 * @description : Display toast with text at center
	 */
	public static void showToast(Context context, String text) {
		Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	/**
	 * @param value The value which in DP, That is need to convert to PX
	 * @return Return the float value in PX after convert from DP.
	 */
	public static float dpToPx(float value, Context context) {
		// densityDpi / 160 is the scale factor. At 480 dpi it is 3, so 10 dp becomes 30 px.
		final float scale = context.getResources().getDisplayMetrics().densityDpi / 160f;
		return (value * scale);
	}

	/**
	 * @param context
	 * @param view
	 * @description : hide system defaut keyboard from specific view of an
	 * Activity
	 */
	public static void hideKeyboard(Context context, View view) {
		((InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * @param context
	 * @param text
	 * @description : Copy specific text to clipboard
	 */
	public static boolean copyToClipboard(final Context context, String text) {
		try {
			// Empty text only shows a toast and still returns true. Null text throws here, and the
			// catch returns false.
			if (text.length() == 0) {
				showToast(context, context.getResources().getString(R.string.nothingtocopy));
			} else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
				ClipboardManager clipboard = (ClipboardManager) context
						.getSystemService(Context.CLIPBOARD_SERVICE);
				clipboard.setText(text);
			} else {
				@SuppressWarnings("deprecation")
				android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context
						.getSystemService(Context.CLIPBOARD_SERVICE);
				@SuppressWarnings("deprecation")
				android.content.ClipData clip = android.content.ClipData
						.newPlainText(context.getResources().getString(R.string.copy), text);
				clipboard.setPrimaryClip(clip);
				showToast(context, context.getResources().getString(R.string.copy));
			}
		} catch (Exception e) {
			// Any failure, including a missing clipboard service, is reported as false rather than
			// thrown.
			return false;
		}

		return true;
	}

	public static boolean accept(int value) {
		// Returns true for every value.
		return true;
	}

	public static int toggle(int value) {
		// Only 0 maps to 1. Every other value, e.g. 1 or 5, maps to 0.
		if (value == 0)
			return 1;
		else
			return 0;
	}
}
