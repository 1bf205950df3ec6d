/*
 * Home screen of the app: it logs its opening, tints the status bar, loads a banner ad and an
 * interstitial ad, and sends a version check to the server whose base URL comes from the
 * LoadMakSekure helper. Buttons lead to the lesson picker, settings, trending apps and the privacy
 * policy, and back leads to the exit screen. Settings and exit go through the interstitial when
 * one is loaded, and pendingAction tells its close handler which screen to open next. An
 * "ACTION_CLOSE" broadcast finishes this screen, and onDestroy undoes the receiver, the pending
 * version request and the update dialog.
 */
package english.hindi.ketchme.dictionary.Activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import english.hindi.ketchme.dictionary.AppPreferences;
import english.hindi.ketchme.dictionary.MitUtils.AppLinks;
import english.hindi.ketchme.dictionary.MitUtils.AdsGridServiceUtils.AdsGridAdapter;
import english.hindi.ketchme.dictionary.MitUtils.AdsGridServiceUtils.AdsLoader;
import english.hindi.ketchme.dictionary.MitUtils.AdsGridServiceUtils.AppController;
import english.hindi.ketchme.dictionary.MitUtils.AdsGridServiceUtils.SettingsActivity;
import english.hindi.ketchme.dictionary.MitUtils.AdsGridServiceUtils.TrendingAppActivity;
import english.hindi.ketchme.dictionary.MitUtils.LoadMakSekure;
import english.hindi.ketchme.dictionary.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class handles clicks for the four home buttons. As the AdsLoader listener, its onAdsLoaded
 * fills the ads grid.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, AdsLoader.AdsListener {

    Activity currentActivity;
    /**
     * Built in onCreate with this screen as its context. Its firstPlaceAds list is read in
     * onAdsLoaded, both to fill the grid and to resolve taps.
     */
    AdsLoader adsLoader;
    LinearLayout adsTextLayout;
    GridView adsGridView;

    private LoadMakSekure sekureLoader;
    AdView bannerAd;

    ImageView startButton, settingButton, privacyPolicyButton, trendingAppButton;

    CloseReceiver closeReceiver;
    /**
     * Static, so it is zero once per process and keeps its value across re-created home screens.
     * The "Remind Me Later" handler writes preferences only while it is still zero.
     */
    private static long firstLaunchTime;
    /**
     * Set only inside the version-check response, from the server's "flag" and the stored remind
     * preference.
     */
    boolean updateAvailable;
    Boolean remindMeLater;
    /**
     * Filled in onCreate before checkAppVersion runs, because that method appends
     * "check_version_code" to it to build the request URL.
     */
    private String serverBaseUrl = "";

    private static AlertDialog alertDialog;
    // The version check under way, cancelled when this screen is destroyed so that its answer
    // never reaches a dead window.
    private StringRequest versionCheck;

    InterstitialAd interstitialAd;

    // Screen to open once the interstitial closes: 1 = exit screen, 2 = settings
    int pendingAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AppController.getInstance().logSelectContent("2","MainActivity");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.color4));
        }

        // This registration pairs with unregisterReceiver in onDestroy. Unregistering a receiver
        // that was never registered throws IllegalArgumentException, so the two calls must stay
        // matched.
        IntentFilter filter1 = new IntentFilter("ACTION_CLOSE");
        closeReceiver = new CloseReceiver();
        registerReceiver(closeReceiver, filter1);

        bannerAd = findViewById(R.id.adView);
        // The banner is requested only when a network is connected or connecting. Nothing in this
        // class retries, so it stays empty for this screen's life if offline at creation.
        if(isNetworkAvailable()) {
            AdRequest request1 = new AdRequest.Builder().build();
            bannerAd.loadAd(request1);
        }
        // The listener is attached after loadAd is called, and its handlers only log.
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.e("TAG", "onAdLoaded: loaded");
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                Log.e("TAG", "onAdFailedToLoad: fail");
            }
            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.

            }
            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }
            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.

            }
        });
        interstitialAd = new InterstitialAd(this);


        // When the isAdVisible resource is false, no interstitial is ever requested. isLoaded then
        // stays false, so back and settings open their screens directly.
        if(getResources().getBoolean(R.bool.isAdVisible)) {
            interstitialAd.setAdUnitId(getString(R.string.INTERSTIAL_ID));
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                }
                @Override
                public void onAdClosed() {
                    // Code to be executed when the ad is closed.

                    if(pendingAction==1){
                        Intent i = new Intent(MainActivity.this, ExitActivity.class);
                        startActivity(i);
                    }else if(pendingAction==2) {
                        Intent i = new Intent(getApplicationContext(), SettingsActivity.class);
                        startActivity(i);
                    }
                    // An interstitial can be shown once per load, so it is reloaded after each
                    // close. This keeps one ready for the next back or settings press.
                    loadInterstitialAd();
                }
            });
            loadInterstitialAd();
        }
        initViews();

        // Assigned before the helpers are built and before checkAppVersion, whose parameters and
        // response handler both use it.
        currentActivity = this;
        adsLoader = new AdsLoader(currentActivity);
        sekureLoader = new LoadMakSekure(currentActivity);
        serverBaseUrl = sekureLoader.MitAdsService();
        // Runs last so that serverBaseUrl has already been set from the helper.
        checkAppVersion();
    }


    private void loadInterstitialAd() {
        interstitialAd.loadAd(new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build());
    }

    class CloseReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("FirstReceiver", "FirstReceiver");
            // The filter registered in onCreate passes only this action, so every broadcast
            // delivered here finishes the screen.
            if (intent.getAction().equals("ACTION_CLOSE")) {
                finish();

            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(closeReceiver);
        if (versionCheck != null) versionCheck.cancel();
        // The static field must not keep this screen alive, nor its dialog outlive it.
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    /**
     * Static and shared by any caller. The last dialog built is kept in the static alertDialog
     * field until the home screen is destroyed. "Update" clears the remind flag, so the next
     * positive check shows the dialog again with no wait.
     */
    public static void showUpdateDialog(final Activity activity) {

        // Each call builds a fresh dialog and overwrites the static reference that onDestroy later
        // dismisses.
        alertDialog = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle)
                .setTitle("New update available!")
                .setMessage("New Update Availble to download. \n" +
                        "Please Update This app to enjoy latest features.We have removed some minor bugs for you. \n" +
                        "Thanks you.")
                .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppPreferences.getInstance().putBoolean("is_remind_me_later", false);
                        AppLinks.openAppInStore(activity, activity.getPackageName());
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("Remind Me Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                        // Example: the first press stores the current time as date_first_launch
                        // and sets is_remind_me_later to true, so the check hides the dialog for a
                        // week. Later presses in the same process skip this block because the
                        // field is non-zero, so the stored date stays the first one.
                        if (firstLaunchTime == 0) {
                            firstLaunchTime = System.currentTimeMillis();
                            AppPreferences.getInstance().putLong("date_first_launch", firstLaunchTime);
                            AppPreferences.getInstance().putBoolean("is_remind_me_later", true);
                        }
                        dialog.dismiss();
                    }
                })
                .create();
        // Back or an outside tap closes the dialog without touching preferences. The stored remind
        // state stays as it was, so the next positive check behaves as before.
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Must run after setContentView, because findViewById needs the inflated layout. It wires all
     * four buttons to this class's onClick.
     */
    public void initViews(){
        adsTextLayout = findViewById(R.id.layout_adstext);
        adsGridView = findViewById(R.id.ads_gridview);
        startButton = findViewById(R.id.btnStart);
        trendingAppButton = findViewById(R.id.trendingApp);
        settingButton = findViewById(R.id.btn_setting);
        privacyPolicyButton = findViewById(R.id.btn_privacypolicy);
        startButton.setOnClickListener(this);
        settingButton.setOnClickListener(this);
        trendingAppButton.setOnClickListener(this);
        privacyPolicyButton.setOnClickListener(this);
    }


    public void checkAppVersion() {
        try {
            // POSTs to the base URL plus "check_version_code" and expects a JSON body with a
            // boolean "flag".
            final String url = serverBaseUrl+"check_version_code";
            StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.e("TAG", "onResponse: "+response );
                    try {
                        JSONObject jObject = new JSONObject(response);
                        // getBoolean throws JSONException if "flag" is missing or not a boolean.
                        // The catch below then logs it, and no dialog appears.
                        updateAvailable = jObject.getBoolean("flag");
                        remindMeLater = AppPreferences.getInstance().getBoolean("is_remind_me_later");
                        Long dateFirstLaunch = AppPreferences.getInstance().getLong("date_first_launch", 0);
                        // Decision: flag false shows nothing, and flag true with remind false
                        // shows the dialog at once. Flag true with remind true waits a week
                        // (WEEK_IN_MILLIS = 604,800,000 ms). A date stored at 1,000,000,000,000 ms
                        // shows the dialog from 1,000,604,800,000 on.
                        if (updateAvailable) {
                            if (remindMeLater) {
                                // A week after the stored date. If no date was stored, the
                                // default 0 makes the condition true at once.
                                if (System.currentTimeMillis() >= (dateFirstLaunch + DateUtils.WEEK_IN_MILLIS)) {
                                    showUpdateDialog(currentActivity);
                                }
                            } else {
                                showUpdateDialog(currentActivity);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network and server errors are only logged, and no dialog is shown.
                    Log.e("Error Grid Ads", "==>" + error.getMessage());
                }
            }){
                @Override
                protected Map<String, String> getParams() {
                    // Volley calls this when building the form-encoded body. If the package lookup
                    // fails, version_code is left out and only package_name is sent.
                    Map<String, String> params = new HashMap<>();
                    params.put("package_name",currentActivity.getPackageName());
                    // The installed package's version code, so an updated app is no longer prompted.
                    try {
                        params.put("version_code", String.valueOf(currentActivity.getPackageManager()
                                .getPackageInfo(currentActivity.getPackageName(), 0).versionCode));
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    return params;
                }

                @Override
                public String getBodyContentType() {
                    // Declares the same form encoding that Volley uses for the getParams map.
                    return "application/x-www-form-urlencoded; charset=UTF-8";
                }

            };
            AppController.getInstance().addToRequestQueue(request);
            // Kept so that onDestroy can cancel the request if the screen dies before the answer
            // arrives.
            versionCheck = request;
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, which makes the
        // result false.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onAdsLoaded() {

            // The grid and its label are shown only when firstPlaceAds is non-null; otherwise they
            // keep their layout visibility. A tap's position indexes the same list given to the
            // adapter, and that item's package name is opened in the store.
            if (adsLoader.firstPlaceAds != null) {
                adsGridView.setVisibility(View.VISIBLE);
                adsTextLayout.setVisibility(View.VISIBLE);
                AdsGridAdapter adsGridAdapter = new AdsGridAdapter(currentActivity, R.layout.ads_griditem, adsLoader.firstPlaceAds);
                adsGridView.setAdapter(adsGridAdapter);

                adsGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        String linkUrl = adsLoader.firstPlaceAds.get(position).getPackageName();
                        AppLinks.openAppInStore(currentActivity, linkUrl);
                    }
                });
            }
    }

    @Override
    public void onBackPressed() {
        // Set before show so that onAdClosed opens ExitActivity. super.onBackPressed is not
        // called, so this screen is not finished and stays under the exit screen.
        pendingAction = 1;

        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Intent intent = new Intent(this, ExitActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnStart:
                // The start button opens the lesson picker directly, with no interstitial.
                Intent i = new Intent (getApplicationContext(), SelectOptionActivity.class);
                startActivity(i);
                break;

            case R.id.btn_setting:
                // Follows the same interstitial path as back, with 2 so that the close handler
                // opens settings.
                pendingAction = 2;
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    Intent i1 = new Intent(getApplicationContext(), SettingsActivity.class);
                    startActivity(i1);
                }
                break;
            case R.id.trendingApp:
                Intent i2 = new Intent(getApplicationContext(), TrendingAppActivity.class);
                startActivity(i2);
                break;
            case R.id.btn_privacypolicy:
                AppLinks.openPrivacyPolicy(getApplicationContext());
                break;
        }
    }
}
