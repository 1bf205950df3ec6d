/*
 * Application class that owns process-wide services: a lazily built Volley request queue, an
 * ImageLoader on that same queue backed by BitmapLruCache, and a Firebase Analytics handle.
 * onCreate publishes the instance for getInstance and starts ads and analytics. Other classes can
 * use these services only after the application has been created.
 */
package english.hindi.ketchme.dictionary.MitUtils.AdsGridServiceUtils;

import android.os.Bundle;
import android.os.StrictMode;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import english.hindi.ketchme.dictionary.AppOpenManager;
import english.hindi.ketchme.dictionary.AppPreferences;
import english.hindi.ketchme.dictionary.R;

public class AppController extends MultiDexApplication {
    public static String firstLangCodeKey = "FIRST_LANG_CODE";
    public static String secLangCodeKey = "SEC_LANG_CODE";
    public static final String TAG = AppController.class
            .getSimpleName();
    private RequestQueue requestQueue;

    private ImageLoader imageLoader;

    private FirebaseAnalytics firebaseAnalytics;
    private static AppController instance;

    /**
     * Returns null until onCreate has stored the instance.
     */
    public static synchronized AppController getInstance() {
        return instance;
    }

    /**
     * Logs a SELECT_CONTENT event with the given id and name; firebaseAnalytics must already be
     * set by onCreate.
     */
    public void logSelectContent(String id, String name){
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        this.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }
    public <T> void addToRequestQueue(Request<T> req) {
        // A common tag on every request lets them be cancelled together with
        // RequestQueue.cancelAll(TAG).
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    public ImageLoader getImageLoader() {
        // Makes sure requestQueue exists before the ImageLoader below captures the field directly.
        getRequestQueue();
        if (imageLoader == null) {
            imageLoader = new ImageLoader(this.requestQueue,
                    new BitmapLruCache());
        }
        return this.imageLoader;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // Built once from the application context and then reused by every caller.
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return requestQueue;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the other setup steps, since the next line passes it on.
        instance = this;
        AppPreferences.getInstance().init(instance);
        MobileAds.initialize(this, this.getString(R.string.APP_ID));
        MultiDex.install(this);
        new AppOpenManager(this);
        com.appizona.yehiahd.fastsave.b.c(this.getApplicationContext());
        // An empty builder installs a VM policy with no checks enabled.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

}
