/*
 * Shows the current weather for one city, identified by the "city_id" and "city_name" intent
 * extras. onCreate colours the status bar and sets up the banner and interstitial ads when the
 * isAdVisible resource is true. It then binds the views and, if a network is available, starts a
 * WeatherTask. That task shows a blocking dialog, downloads JSON on a worker thread, then parses
 * it and fills the views on the UI thread. Leaving, by the back key or the back button, shows the
 * interstitial when one is loaded and lets its close listener finish the screen; otherwise the
 * screen finishes at once. onDestroy cancels any running fetch and closes its dialog.
 */
package english.hindi.ketchme.dictionary.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.NetworkImageView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import english.hindi.ketchme.dictionary.MitUtils.AdsGridServiceUtils.AdsConfig;
import english.hindi.ketchme.dictionary.MitUtils.AdsGridServiceUtils.AppController;
import english.hindi.ketchme.dictionary.R;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WeatherDetailActivity extends AppCompatActivity {
    TextView titleView;

    TextView cityView;
    TextView dateView;
    TextView descriptionView;
    TextView tempView;
    TextView minTempView;
    TextView maxTempView;
    TextView pressureView;
    TextView humidityView;
    TextView windSpeedView;
    TextView windDirView;
    NetworkImageView weatherIcon;
    ImageView backButton;
    InterstitialAd interstitialAd;
    AdView adView;
    String cityId;
    String cityName;
    WeatherTask weatherTask;

    /**
     * Called once during setup, and again from the interstitial's onAdClosed listener.
     */
    private void loadInterstitialAd() {
        interstitialAd.loadAd(new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build());
    }

    /**
     * Returns false when there is no active network, because getActiveNetworkInfo then gives null.
     * Otherwise it returns true only while that network is connected or connecting.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
    /**
     * If an interstitial is ready, it is shown and finishing is left to its onAdClosed listener.
     * With ads turned off, no ad is ever requested, so isLoaded stays false and the screen
     * finishes straight away.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            finish();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_detail);
        AppController.getInstance().logSelectContent("15", "Weather Detail Activity");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Draw the status bar background ourselves instead of a translucent one
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.color4));
        }

        // adView is only assigned inside this branch, so it stays null when ads are hidden. The
        // listener is attached even when offline, where no load was requested.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            this.adView = findViewById(R.id.adView);
            if (isNetworkAvailable()) {
                this.adView.loadAd(new AdRequest.Builder().build());
            }
            this.adView.setAdListener(new AdListener() {
                public void onAdFailedToLoad(int errorCode) {
                    Log.e("TAG", "onAdFailedToLoad: fail");
                }

                public void onAdLoaded() {
                    Log.e("TAG", "onAdLoaded: loaded");
                }

                public void onAdClosed() {
                }

                public void onAdLeftApplication() {
                }

                public void onAdOpened() {
                }
            });
        }

        // Created in every case, so onBackPressed and the back button can call isLoaded without a
        // null check. It only gets an ad unit and a load request when ads are visible.
        this.interstitialAd = new InterstitialAd(this);
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            this.interstitialAd.setAdUnitId(getString(R.string.INTERSTIAL_ID));
            this.interstitialAd.setAdListener(new AdListener() {
                public void onAdLoaded() {
                }

                // Closing the ad completes the exit that a back action started by showing it.
                public void onAdClosed() {
                    WeatherDetailActivity.this.finish();
                    WeatherDetailActivity.this.loadInterstitialAd();
                }
            });
            loadInterstitialAd();
        }
        // Without extras, cityId and cityName stay null. The title then shows nothing, and string
        // concatenation puts the text "null" into the request URL.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            cityId = extras.getString("city_id");
            cityName = extras.getString("city_name");
        }
        titleView = findViewById(R.id.title);
        titleView.setText(cityName);

        cityView = findViewById(R.id.txt_city);
        dateView = findViewById(R.id.txt_date);
        TextView txtDay = findViewById(R.id.txt_day);
        descriptionView = findViewById(R.id.txt_des);
        tempView = findViewById(R.id.txt_temp);
        minTempView = findViewById(R.id.txt_minTemp);
        maxTempView = findViewById(R.id.txt_maxTemp);
        pressureView = findViewById(R.id.txt_presure);
        humidityView = findViewById(R.id.txt_humidity);
        windSpeedView = findViewById(R.id.txt_windsp);
        windDirView = findViewById(R.id.txt_winddir);
        weatherIcon = findViewById(R.id.img_weather);
        backButton = findViewById(R.id.btn_Back);
        // Same exit rule as onBackPressed, so the on-screen button and the system back key behave
        // alike.
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (WeatherDetailActivity.this.interstitialAd.isLoaded()) {
                    WeatherDetailActivity.this.interstitialAd.show();
                } else {
                    WeatherDetailActivity.this.finish();
                }
            }
        });

        // When this check fails, weatherTask stays null, which onDestroy tests for, and the views
        // keep their layout defaults.
        if (AdsConfig.isNetworkAvailable()) {
            weatherTask = new WeatherTask(this);
            weatherTask.execute();
        }
    }

    /**
     * The fetch and its dialog belong to this screen's window, so they end with it; a recreated
     * screen starts its own fetch in onCreate.
     */
    @Override
    protected void onDestroy() {
        // cancel(true) may interrupt the worker thread. It also makes AsyncTask call onCancelled
        // instead of onPostExecute, so no view is written after destruction.
        if (weatherTask != null) {
            weatherTask.cancel(true);
            weatherTask.progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Non-static inner class: it reads cityId and writes the views of the enclosing screen. Its
     * dialog is tied to the activity passed to the constructor.
     */
    public class WeatherTask extends AsyncTask<Void, Void, String> {
        private ProgressDialog progressDialog;

        public WeatherTask(Activity activity) {
            this.progressDialog = new ProgressDialog(activity, R.style.MyAlertDialogStyle);
        }

        /**
         * Runs on a worker thread. It returns the body text for a successful HTTP status, and null
         * for any other status or any exception; null leaves every view unchanged.
         */
        protected String doInBackground(Void... params) {
            OkHttpClient client = new OkHttpClient();
            Request.Builder builder = new Request.Builder();
            builder.url("http://api.openweathermap.org/data/2.5/weather?id=" + WeatherDetailActivity.this.cityId + "&appid=YOUR_OPENWEATHERMAP_APP_ID");
            builder.get();
            try {
                Response response = client.newCall(builder.build()).execute();
                // An unsuccessful response is closed here. On success, body().string() reads the
                // body fully and closes it.
                if (!response.isSuccessful()) {
                    response.close();
                    return null;
                }
                return response.body().string();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * The dialog is dismissed before any early return or parse error, so it never stays up
         * after the fetch ends.
         */
        protected void onPostExecute(String result) {
            if (this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            if (result == null) {
                return;
            }
            try {
                JSONObject json = new JSONObject(result);
                JSONObject main = json.getJSONObject("main");
                JSONObject wind = json.getJSONObject("wind");
                // Only the first entry of the "weather" array is used; it supplies both the
                // description and the icon code.
                JSONObject weather = json.getJSONArray("weather").getJSONObject(0);
                WeatherDetailActivity.this.cityView.setText(json.getString("name"));
                // Temperatures arrive in Kelvin; shown in Celsius
                WeatherDetailActivity.this.tempView.setText(new DecimalFormat("##.#").format(Double.parseDouble(main.getString("temp")) - 273.15d) + "°");
                // Same Kelvin-to-Celsius step as temp. With "##.#", 300.15 K becomes 27.0, printed
                // as "27°" because the optional decimal digit is dropped, and 293.65 K prints as
                // "20.5°".
                WeatherDetailActivity.this.minTempView.setText(new DecimalFormat("##.#").format(Double.parseDouble(main.getString("temp_min")) - 273.15d) + "°");
                WeatherDetailActivity.this.maxTempView.setText(new DecimalFormat("##.#").format(Double.parseDouble(main.getString("temp_max")) - 273.15d) + "°");
                // Pressure is rounded to a whole number, for example 1013.0 gives "1013".
                // DecimalFormat never truncates integer digits, so the four # signs set no upper
                // limit.
                WeatherDetailActivity.this.pressureView.setText(new DecimalFormat("####").format(Double.parseDouble(main.getString("pressure"))));
                WeatherDetailActivity.this.humidityView.setText(new DecimalFormat("##").format(Double.parseDouble(main.getString("humidity"))) + "%");
                // The speed string is shown as received, with the unit on its own line.
                WeatherDetailActivity.this.windSpeedView.setText(wind.getString("speed") + System.getProperty("line.separator") + "m/sec");
                WeatherDetailActivity.this.windDirView.setText(wind.getString("deg"));
                WeatherDetailActivity.this.descriptionView.setText(weather.getString("description"));
                // The icon URL is built from the icon code plus "@2x.png" and loaded through the
                // shared Volley ImageLoader.
                WeatherDetailActivity.this.weatherIcon.setImageUrl("https://openweathermap.org/img/wn/" + weather.getString("icon") + "@2x.png", AppController.getInstance().getImageLoader());
                // dt is in Unix seconds, so it is multiplied by 1000 for milliseconds. The
                // Calendar uses the device's default time zone, which decides the day that
                // "dd.MM.yy" shows.
                long timestamp = Long.parseLong(json.getString("dt"));
                Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
                calendar.setTimeInMillis(timestamp * 1000);
                String date = DateFormat.format("dd.MM.yy", calendar).toString();
                WeatherDetailActivity.this.dateView.setText(date);
                Log.e("TAG", "onPostExecute: " + date);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Runs on the UI thread before doInBackground. The dialog cannot be cancelled by back or
         * by an outside touch, so it only closes in onPostExecute, or with the screen.
         */
        protected void onPreExecute() {
            this.progressDialog.setMessage("Fetching Data......");
            this.progressDialog.show();
            this.progressDialog.setCancelable(false);
            this.progressDialog.setCanceledOnTouchOutside(false);
        }
    }
}
