/*
 * Wraps the default shared preferences in one lazily created shared instance, storing the target
 * language, the translate-on-enter flag and the text size.
 */
package english.hindi.ketchme.dictionary.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppPreferences {

	private static AppPreferences instance;
	private SharedPreferences prefs;

	private AppPreferences(Context context) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}

	/**
	 * The first call creates the instance; later calls return it and ignore their context.
	 */
	public static AppPreferences getInstance(Context context) {
		if (instance == null)
			instance = new AppPreferences(context);

		return instance;
	}

	public void setTargetLanguage(int languageCode) {
		prefs.edit().putInt("taal_naar", languageCode).apply();
	}

	public boolean isTranslateByEnter() {
		return prefs.getBoolean("translateByEnter", false);
	}

	/**
	 * The size is stored as a string and parsed here, defaulting to 20. A non-numeric value makes
	 * parseInt throw NumberFormatException.
	 */
	public int getTextSize() {
		String textSize = prefs.getString("textSize", "20");
		return Integer.parseInt(textSize);
	}

    public int getTargetLanguage() {
        return prefs.getInt("taal_naar", 0);
    }
}
