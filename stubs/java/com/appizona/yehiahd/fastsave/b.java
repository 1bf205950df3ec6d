// Replacement for the FastSave library (not served by the registries), under the name the app calls.
package com.appizona.yehiahd.fastsave;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Strings kept in SharedPreferences: c(Context) sets it up once, a() gives the instance,
 * b(key, default) reads and e(key, value) saves.
 */
public class b {
    private static b instance;
    private final SharedPreferences preferences;

    private b(Context context) {
        preferences = context.getSharedPreferences("FastSave", Context.MODE_PRIVATE);
    }

    public static void c(Context context) {
        instance = new b(context.getApplicationContext());
    }

    public static b a() {
        return instance;
    }

    public String b(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void e(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
