/*
 * Fetches promoted-app lists from a remote ad service and sorts them into four placement lists
 * that activities read when notified. The constructor reads the network country, takes the service
 * base URL from LoadMakSekure and adopts the activity as listener if it implements AdsListener. It
 * then loads only when AdsConfig.isNetworkAvailable() is true. Requests go through AppController's
 * shared Volley queue, and the display_ads reply fires onAdsLoaded once per placement found.
 */
package english.hindi.ketchme.dictionary.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import english.hindi.ketchme.dictionary.MitUtils.LoadMakSekure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdsLoader {

    /**
     * Stays null when the activity does not implement AdsListener and setListener is never called;
     * parsed ads are then stored without any callback.
     */
    public AdsListener listener;

    private static String installPrefKey = "install_pref";

    private LoadMakSekure configLoader;

    Activity activity;


    private String downloadResponse = "";
    private String serviceUrl = "";

    /**
     * Each list holds one placement id: 1 here, 2 in secondPlaceAds, 7 in trendingAds and 4 in
     * gridAds. Lists are only appended to, so loading twice on one loader repeats entries.
     */
    public ArrayList<AdItem> firstPlaceAds;
    public ArrayList<AdItem> secondPlaceAds;
    public ArrayList<AdItem> trendingAds;
    public ArrayList<AdItem> gridAds;

    String countryCode;

    public AdsLoader(Activity context) {
        this.activity = context;
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getNetworkCountryIso gives the lowercase ISO country code of the current network, or an
        // empty string when unknown; it is sent as the country field.
        this.countryCode = tm.getNetworkCountryIso();
        Log.e("TAG", "Country Code: " + this.countryCode);
        this.configLoader = new LoadMakSekure(this.activity);
        // Endpoint names such as display_ads are appended to this base as is, so any path
        // separator has to be part of the base itself.
        this.serviceUrl = this.configLoader.MitAdsService();
        this.firstPlaceAds = new ArrayList<>();
        this.gridAds = new ArrayList<>();
        this.secondPlaceAds = new ArrayList<>();
        this.trendingAds = new ArrayList<>();

        // An activity that implements AdsListener is registered here automatically, so such
        // callers need not call setListener.
        if (this.activity instanceof AdsListener) {
            this.listener = (AdsListener) this.activity;
        }

        // Without a network nothing is requested and the lists stay empty; loadAds can be called
        // again later.
        if(AdsConfig.isNetworkAvailable()) {
            loadAds();
        }
    }

    public void setListener(AdsListener adsListener) {
        this.listener = adsListener;
    }


    // Returns whether the install flag was already stored; stores it if not.
    private boolean checkFirstRun() {
        // Preferences file named after the package.
        SharedPreferences reader = this.activity.getSharedPreferences(this.activity
                .getPackageName(), Context.MODE_PRIVATE);
        boolean isFirstTime = reader.getBoolean(installPrefKey, false);
        // Writing the flag on the first call makes every later call return true until the app's
        // data is cleared.
        if (!isFirstTime) {
            reader.edit().putBoolean(installPrefKey, true).apply();
        }
        return isFirstTime;
    }

    private void fetchDisplayAds() {
        try {
            String url = serviceUrl + "display_ads";
            // The map below holds the form fields package_name and country.
            StringRequest request = new StringRequest(Request.Method.POST,
                    url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // Volley delivers this on the main thread, so the parsing and the listener
                    // calls that follow may touch views.
                    parseAdsResponse(response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Failures are only logged; the lists keep what they had and the listener is
                    // not called.
                    Log.e("Error Grid Ads", "==>" + error.getMessage());
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("package_name", activity.getPackageName());
                    params.put("country", countryCode);
                    return params;
                }

                @Override
                public String getBodyContentType() {
                    return "application/x-www-form-urlencoded; charset=UTF-8";
                }
            };
            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects {"places":[{"id":..,"ads":[{"name","package_name","icon"},..]},..]}. A missing key
     * or wrong type throws JSONException, which ends the loop. Places handled before that point
     * keep their ads and notifications.
     */
    private void parseAdsResponse(String response) {
        try {
            JSONObject jObject = new JSONObject(response);
            JSONArray places = jObject.getJSONArray("places");
            for (int i = 0; i < places.length(); i++) {
                JSONObject place = places.getJSONObject(i);
                String id = place.getString("id");
                // getString turns a numeric id into text, so 1 and "1" both match. Ids other than
                // 1, 2, 4 and 7 are skipped.
                if(id.equalsIgnoreCase("1")){
                    JSONArray ads = place.getJSONArray("ads");
                    for (int k = 0; k < ads.length(); k++) {
                        JSONObject ad = ads.getJSONObject(k);
                        String adName = ad.getString("name");
                        String adPackageName = ad.getString("package_name");
                        String adIcon = ad.getString("icon");
                        AdItem item = new AdItem();
                        item.setName(adName);
                        item.setPackageName(adPackageName);
                        item.setIcon(adIcon);
                        this.firstPlaceAds.add(item);
                    }
                    // Fired after the placement's whole list is filled, so a reply with all four
                    // known places calls onAdsLoaded four times.
                    notifyFirstAds();
                }
                if(id.equalsIgnoreCase("2")){
                    JSONArray ads = place.getJSONArray("ads");
                    for (int k = 0; k < ads.length(); k++) {
                        JSONObject ad = ads.getJSONObject(k);
                        String adName = ad.getString("name");
                        String adPackageName = ad.getString("package_name");
                        String adIcon = ad.getString("icon");
                        AdItem item = new AdItem();
                        item.setName(adName);
                        item.setPackageName(adPackageName);
                        item.setIcon(adIcon);
                        this.secondPlaceAds.add(item);
                    }
                    notifySecondAds();
                }
                if(id.equalsIgnoreCase("4")){
                    JSONArray ads = place.getJSONArray("ads");
                    for (int k = 0; k < ads.length(); k++) {
                        JSONObject ad = ads.getJSONObject(k);
                        String adName = ad.getString("name");
                        String adPackageName = ad.getString("package_name");
                        String adIcon = ad.getString("icon");
                        AdItem item = new AdItem();
                        item.setName(adName);
                        item.setPackageName(adPackageName);
                        item.setIcon(adIcon);
                        this.gridAds.add(item);
                    }
                    notifyGridAds();
                }
                if(id.equalsIgnoreCase("7")){
                    JSONArray ads = place.getJSONArray("ads");
                    for (int k = 0; k < ads.length(); k++) {
                        JSONObject ad = ads.getJSONObject(k);
                        String adName = ad.getString("name");
                        String adPackageName = ad.getString("package_name");
                        String adIcon = ad.getString("icon");
                        AdItem item = new AdItem();
                        item.setName(adName);
                        item.setPackageName(adPackageName);
                        item.setIcon(adIcon);
                        this.trendingAds.add(item);
                    }
                    notifyTrendingAds();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * All four notifiers make the same argument-less call, so listeners tell placements apart only
     * by checking which list has entries.
     */
    private void notifySecondAds() {
        if (listener != null) {
            this.listener.onAdsLoaded();
        }
    }

    private void notifyFirstAds() {
        if (listener != null) {
            this.listener.onAdsLoaded();
        }
    }

    private void notifyGridAds() {
        if (listener != null) {
            this.listener.onAdsLoaded();
        }
    }

    private void notifyTrendingAds() {
        if (listener != null) {
            this.listener.onAdsLoaded();
        }
    }




    /**
     * Posts only the package name to download_app. The reply is kept in downloadResponse and
     * logged, and errors are dropped without a log.
     */
    private void downloadApp() {
        try {
            String url = serviceUrl + "download_app";
            StringRequest request = new StringRequest(Request.Method.POST,
                    url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    downloadResponse = response;
                    Log.e("TAG", "Response :" + downloadResponse);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {}
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("package_name", activity.getPackageName());
                    return params;
                }

                @Override
                public String getBodyContentType() {
                    return "application/x-www-form-urlencoded; charset=UTF-8";
                }
            };
            AppController.getInstance().addToRequestQueue(request);



        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void loadAds() {
        // checkFirstRun returns false only while the flag is absent. On a first launch it reads
        // false, so download_app is sent; later launches read true and skip it.
        if (!checkFirstRun()) {
            downloadApp();
        }
        // Runs on every call, and each reply appends to the lists again.
        fetchDisplayAds();

    }


    /**
     * Callback for activities; it carries no data, so implementers read the public lists on the
     * loader directly.
     */
    public interface AdsListener {
        void onAdsLoaded();
    }
}
