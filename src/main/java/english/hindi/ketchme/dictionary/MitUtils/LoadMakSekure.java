/*
 * Loads the native library "MakSekure" when the class is first used and declares the native method
 * MitAdsService, implemented in that library.
 */
package english.hindi.ketchme.dictionary.MitUtils;

import android.content.Context;

public class LoadMakSekure {
    public native String  MitAdsService();
    public LoadMakSekure(Context context) {
    }
    static {
        System.loadLibrary("MakSekure");
    }



}
