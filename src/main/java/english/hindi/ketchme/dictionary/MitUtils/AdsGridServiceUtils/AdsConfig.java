/*
 * Provides static helpers for the ads screens: a network check through AppController's system
 * service, and a tap throttle. The throttle keeps one static timestamp shared by every caller in
 * the process, so an allowed tap on one screen also blocks taps on another for a second.
 */
package english.hindi.ketchme.dictionary.MitUtils.AdsGridServiceUtils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

/**
 * Checks shared by the ads screens: network state through the application's context, and a
 * one-second guard so a double tap opens one page.
 */
public class AdsConfig {

    private static final long CLICK_INTERVAL_MS = 1000;
    // Starts one interval back, so the very first tap is always allowed.
    private static long lastAllowedClick = -CLICK_INTERVAL_MS;

    /**
     * Counts "connecting" as available. No active network returns false.
     */
    public static boolean isNetworkAvailable() {
        // Goes through the application instance, so it needs no activity but does need
        // AppController to exist.
        ConnectivityManager connectivityManager = (ConnectivityManager) AppController.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Refuses a tap that comes within a second of the last allowed one.
     */
    public static boolean isClickAllowed() {
        long now = SystemClock.elapsedRealtime();
        // elapsedRealtime counts from boot and ignores clock changes. Example: after a tap allowed
        // at 5000 ms, a tap at 5600 gives 600 < 1000 and is refused without moving the timestamp,
        // so a tap at 6000 is allowed.
        if (now - lastAllowedClick < CLICK_INTERVAL_MS) {
            return false;
        }
        lastAllowedClick = now;
        return true;
    }
}
