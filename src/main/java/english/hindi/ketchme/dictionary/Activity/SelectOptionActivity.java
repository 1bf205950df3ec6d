/*
 * Main menu of feature buttons, each opening another screen, with an adaptive banner and an
 * interstitial ad shown between screens. A click stores which destination was picked in
 * selectedOption. If an interstitial is loaded, it is shown and the destination opens from
 * onAdClosed; otherwise the destination opens right away. After each close, the next interstitial
 * is requested for the following pick. The interstitial gets an ad unit and loads only when the
 * isAdVisible resource is true; otherwise it never loads and each feature button navigates
 * directly.
 */
package english.hindi.ketchme.dictionary.Activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import english.hindi.ketchme.dictionary.MitUtils.AdsGridServiceUtils.AppController;
import english.hindi.ketchme.dictionary.R;

public class SelectOptionActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView hindiButton,englishButton, learnEnglishButton,dictionaryButton, historyButton, favoriteButton, backButton, weatherButton, currencyButton,populationButton;
    InterstitialAd interstitialAd;
    /**
     * Code of the last picked destination, from 1 to 9. It is written by onClick and read by
     * onAdClosed, so both switches must map the same number to the same screen. It starts at 0,
     * which matches no case.
     */
    int selectedOption;
    private FrameLayout adContainer;
    private AdView bannerAd;

    /**
     * Converts the screen's pixel width to density-independent pixels for the adaptive banner. For
     * example, 720 px at density 2.0 gives 360, and the SDK picks the banner height for the
     * current orientation.
     */
    private AdSize createAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get ad size at the current orientation anchored to the bottom
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * setAdSize must precede loadAd. The ad unit id is set and the view added to its container
     * before onCreate calls this.
     */
    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        AdSize adSize = createAdSize();
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);
    }

    /**
     * Called once at startup and again after every close, so a fresh interstitial is pending for
     * the next pick. It is only reached inside the isAdVisible branch, where the ad unit id has
     * been set.
     */
    private void loadInterstitialAd() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Every button shares this activity as its click listener, so onClick tells them apart by view
     * id.
     */
    public void initViews() {
        hindiButton = findViewById(R.id.btnHindi);
        backButton = findViewById(R.id.btn_Back);
        englishButton = findViewById(R.id.btnEnglish);
        learnEnglishButton = findViewById(R.id.btnLearnEng);
        historyButton = findViewById(R.id.btnHistory);
        dictionaryButton = findViewById(R.id.btn_Dictionary);
        favoriteButton = findViewById(R.id.btnFavoriteActivity);
        weatherButton = findViewById(R.id.btnWeather);
        currencyButton = findViewById(R.id.btnCurrency);
        populationButton = findViewById(R.id.btn_countryPopulation);

        hindiButton.setOnClickListener(this);
        englishButton.setOnClickListener(this);
        historyButton.setOnClickListener(this);
        favoriteButton.setOnClickListener(this);
        learnEnglishButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        dictionaryButton.setOnClickListener(this);
        weatherButton.setOnClickListener(this);
        currencyButton.setOnClickListener(this);
        populationButton.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Each feature case follows the same pattern: record the code, then show the ad if one is
     * ready, or else start the screen now. Adding a destination means adding a case here and a
     * matching one in onAdClosed.
     */
    @Override
    public void onClick(View view) {
        Intent mainIntent;
        switch (view.getId()) {
            case R.id.btn_Back:
                finish();
                break;
            case R.id.btn_Dictionary:
                selectedOption = 1;
                // When the ad is shown, the target screen is not started here. onAdClosed opens it
                // once the user dismisses the ad.
                if (interstitialAd.isLoaded())
                {
                    interstitialAd.show();
                }
                else
                {
                    mainIntent = new Intent(getApplicationContext(), SearchActivity.class);
                    startActivity(mainIntent);
                }

                break;
            case R.id.btnHindi:
                selectedOption = 2;
                if (interstitialAd.isLoaded())
                {
                    interstitialAd.show();
                }
                else
                {
                    mainIntent = new Intent(getApplicationContext(), HindiToEnglish.class);
                    startActivity(mainIntent);
                }
                break;
            case R.id.btnEnglish:
                selectedOption = 3;
                if (interstitialAd.isLoaded())
                {
                    interstitialAd.show();
                }
                else
                {
                    mainIntent = new Intent(getApplicationContext(), EnglishToHindi.class);
                    startActivity(mainIntent);
                }
                break;
            case R.id.btnLearnEng:
                selectedOption = 4;
                if (interstitialAd.isLoaded())
                {
                    interstitialAd.show();
                }
                else
                {
                    mainIntent = new Intent(getApplicationContext(), MainActivityGrammar.class);
                    startActivity(mainIntent);
                }
                break;
            case R.id.btnCurrency:
                selectedOption = 5;
                if (interstitialAd.isLoaded())
                {
                    interstitialAd.show();
                }
                else
                {
                    mainIntent = new Intent(getApplicationContext(), CurrencyConverterActivity.class);
                    startActivity(mainIntent);
                }
                break;
            case R.id.btnHistory:
                selectedOption = 6;
                if (interstitialAd.isLoaded())
                {
                    interstitialAd.show();
                }
                else
                {
                    mainIntent = new Intent(getApplicationContext(), History_Activity.class);
                    startActivity(mainIntent);
                }

                break;
            case R.id.btnFavoriteActivity:
                selectedOption = 7;
                if (interstitialAd.isLoaded())
                {
                    interstitialAd.show();
                }
                else
                {
                    mainIntent = new Intent(getApplicationContext(), Favorite_Activity.class);
                    startActivity(mainIntent);
                }

                break;
            case R.id.btnWeather:
                selectedOption = 8;
                if (interstitialAd.isLoaded())
                {
                    interstitialAd.show();
                }
                else
                {
                    mainIntent = new Intent(getApplicationContext(), WeatherActivity.class);
                    startActivity(mainIntent);
                }

                break;
            case R.id.btn_countryPopulation:
                selectedOption = 9;
                if (interstitialAd.isLoaded())
                {
                    interstitialAd.show();
                }
                else
                {
                    mainIntent = new Intent(getApplicationContext(), CountryPopulationActivity.class);
                    startActivity(mainIntent);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_option);
        AppController.getInstance().logSelectContent("3", "SelectOptionActivity");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.color4));
        }
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adContainer = findViewById(R.id.adView_container);

        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.BANNER_ID));
        adContainer.addView(bannerAd);
        loadBannerAd();

        // Created whether or not ads are enabled, so the isLoaded checks in onClick always have an
        // instance to query.
        interstitialAd = new InterstitialAd(SelectOptionActivity.this);
        // When this resource is false, no ad unit or listener is set and no load is requested.
        // isLoaded then stays false, and clicks go straight to their screens.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            interstitialAd.setAdUnitId(getString(R.string.INTERSTIAL_ID));
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                }

                // Open the screen that was picked before the ad was shown, then load the next ad
                @Override
                public void onAdClosed() {
                    Intent intent;
                    // Opens the screen picked before the ad appeared, using the same 1 to 9 codes
                    // as onClick.
                    switch (selectedOption) {
                        case 1:
                            intent = new Intent(getApplicationContext(), SearchActivity.class);
                            startActivity(intent);
                            break;
                        case 2:
                            intent = new Intent(getApplicationContext(), HindiToEnglish.class);
                            startActivity(intent);
                            break;
                        case 3:
                            intent = new Intent(getApplicationContext(), EnglishToHindi.class);
                            startActivity(intent);
                            break;
                        case 4:
                            intent = new Intent(getApplicationContext(), MainActivityGrammar.class);
                            startActivity(intent);
                            break;
                        case 5:
                            intent = new Intent(getApplicationContext(), CurrencyConverterActivity.class);
                            startActivity(intent);
                            break;
                        case 6:
                            intent = new Intent(getApplicationContext(), History_Activity.class);
                            startActivity(intent);
                            break;
                        case 7:
                            intent = new Intent(getApplicationContext(), Favorite_Activity.class);
                            startActivity(intent);
                            break;
                        case 8:
                            intent = new Intent(getApplicationContext(), WeatherActivity.class);
                            startActivity(intent);
                            break;
                        case 9:
                            intent = new Intent(getApplicationContext(), CountryPopulationActivity.class);
                            startActivity(intent);
                            break;
                    }
                    // The interstitial just shown has been used, so another is requested for the
                    // next pick.
                    loadInterstitialAd();
                }
            });
            loadInterstitialAd();
        }
        // Runs last, after the interstitial exists, so no button can be clicked before onClick has
        // an ad object to check.
        initViews();

    }
}
