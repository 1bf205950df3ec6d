/*
 * Keeps app flags and longs in one private SharedPreferences file named app_preferences, behind a
 * single shared instance. init must run before any getter or setter, because until then
 * preferences is null.
 */
package english.hindi.ketchme.dictionary;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide flags and dates (the update reminder) in SharedPreferences. init must run first;
 * AppController does it in onCreate.
 */
public class AppPreferences {

    /**
     * Built eagerly when the class loads, so getInstance never returns null; the preferences
     * inside it still need init.
     */
    private static final AppPreferences instance = new AppPreferences();
    private SharedPreferences preferences;

    public static AppPreferences getInstance() {
        return instance;
    }

    public void init(Context context) {
        preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, but reads in this process see the new value at
        // once.
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        // A key that was never stored reads as false.
        return preferences.getBoolean(key, false);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }
}
