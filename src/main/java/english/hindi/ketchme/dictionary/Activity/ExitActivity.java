/*
 * Shows an exit confirmation screen with a banner ad, a grid of promoted apps and an options menu.
 * onCreate requests the banner only when a network is up, wires the yes and no buttons through
 * initViews, and creates an AdsLoader with this activity. The grid is filled in onAdsLoaded from
 * the loader's secondPlaceAds list, and tapping a tile opens that app's store page. "No" and back
 * just close this screen, while "Yes" also sends an ACTION_CLOSE broadcast, and the banner is
 * released in onDestroy.
 */
package english.hindi.ketchme.dictionary.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import english.hindi.ketchme.dictionary.MitUtils.AppLinks;
import english.hindi.ketchme.dictionary.MitUtils.AdsGridServiceUtils.AdsConfig;
import english.hindi.ketchme.dictionary.MitUtils.AdsGridServiceUtils.AdsGridAdapter;
import english.hindi.ketchme.dictionary.MitUtils.AdsGridServiceUtils.AdsLoader;
import english.hindi.ketchme.dictionary.MitUtils.AdsGridServiceUtils.AppController;
import english.hindi.ketchme.dictionary.MitUtils.UnderlineTextView;
import english.hindi.ketchme.dictionary.R;

public class ExitActivity extends AppCompatActivity implements View.OnClickListener, AdsLoader.AdsListener
{
    /**
     * Set to this in onCreate before the AdsLoader and the click handlers that use it are created;
     * until then it is null.
     */
    Activity activity;
    TextView yesButton, noButton;
    GridView adsGridView;
    LinearLayout adsTextLayout;
    UnderlineTextView privacyView;
    AdsLoader adsHelper;
    ImageView optionMenuButton;

    AdView adView;

    /**
     * Must run after setContentView, since every lookup reads the inflated activity_exit layout;
     * this activity is the one click listener for both buttons, so onClick tells them apart by
     * view id.
     */
    private void initViews() {
        adsGridView = findViewById(R.id.ads_gridview);
        adsTextLayout = findViewById(R.id.layout_adstext);
        noButton = findViewById(R.id.txt_no);
        yesButton = findViewById(R.id.txt_yes);
        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, which gives false here;
     * otherwise the result is true while the network is connected or still connecting.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * AdsLoader.AdsListener callback. The grid and its label are shown only when secondPlaceAds
     * has entries; with an empty list nothing is touched, so both keep the visibility set in the
     * layout.
     */
    @Override
    public void onAdsLoaded() {
        if (adsHelper.secondPlaceAds.size()!= 0) {
            adsGridView.setVisibility(View.VISIBLE);
            adsTextLayout.setVisibility(View.VISIBLE);
            AdsGridAdapter adapter = new AdsGridAdapter(activity,  R.layout.ads_griditem, adsHelper.secondPlaceAds);
            adsGridView.setAdapter(adapter);
            adsGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                    // The position indexes the same secondPlaceAds list the adapter was built
                    // from, so tile n opens the store page for the package name of entry n.
                    String link = adsHelper.secondPlaceAds.get(position).getPackageName();
                    AppLinks.openAppInStore(activity, link);
                }
            });
        }
    }

    @Override
    public void onBackPressed()
    {
        // Closes only this screen; unlike the yes button, no broadcast is sent.
        finish();
    }

    @Override
    protected void onDestroy()
    {
        // adView is assigned near the start of onCreate, so it is set by the time the activity is
        // destroyed; destroying it releases the banner before the activity goes away.
        adView.destroy();
        super.onDestroy();
    }

    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.txt_no:
                ExitActivity.this.finish();
                break;
            case R.id.txt_yes:
                // Broadcasts the plain action string ACTION_CLOSE; only receivers registered for
                // that exact string get it, and this screen finishes right after.
                sendBroadcast(new Intent("ACTION_CLOSE"));
                activity.finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        // Reports this screen through the app-wide AppController singleton as soon as the layout
        // is set.
        AppController.getInstance().logSelectContent("6", "ExitActivity");

        activity = ExitActivity.this;

        // banner ads
        adView = findViewById(R.id.adView);

        // Offline, no ad request is made and the banner stays empty; the listener below is
        // attached either way.
        if (isNetworkAvailable()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }

        // Set an AdListener.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.e("TAG", "onAdLoaded: loaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("TAG", "onAdFailedToLoad: fail");
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });



        initViews();
        // Created after activity is assigned, because the loader is handed this activity and
        // reports back through onAdsLoaded.
        adsHelper = new AdsLoader(activity);

        privacyView = findViewById(R.id.privacy);
        privacyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                AppLinks.openPrivacyPolicy(activity);
            }
        });

        optionMenuButton = findViewById(R.id.option_menu);
        optionMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(ExitActivity.this, v);
                // A fresh PopupMenu is inflated on every tap, so the More Apps title below is set
                // again each time the menu opens.
                popup.getMenuInflater().inflate(R.menu.main_page_menu, popup.getMenu());

                String styledText = String.format("%s<font color='#EE0000'>(Ads)</font>", "More Apps");
                SpannableString spannableString = new SpannableString(styledText);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), 0);

                // HTML collapses repeated spaces, so the two &nbsp; entities are what keep a
                // visible gap before the red "(Ads)" label.
                popup.getMenu().findItem(R.id.menu_moreapp).setTitle(Html.fromHtml("More Apps" + "&nbsp;&nbsp;" + "<font color='#EE0000'>(Ads)</font>"));

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        switch (item.getItemId()) {
                            // Rate and more-apps do something only when AdsConfig.isClickAllowed()
                            // returns true and are silently ignored otherwise; the privacy policy
                            // entry opens without that check.
                            case R.id.menu_rateus:

                                // Rate this app
                                if (AdsConfig.isClickAllowed())
                                    AppLinks.rateApp(activity);

                                break;

                            case R.id.menu_moreapp:

                                // More apps
                                if (AdsConfig.isClickAllowed())
                                    AppLinks.openMoreApps(activity);

                                break;

                            case R.id.menu_privacy_policy:

                                // Load privacy policy
                                AppLinks.openPrivacyPolicy(ExitActivity.this);

                                break;

                            default:
                                break;
                        }
                        // Returning true for every item marks the click as handled, including ids
                        // not matched above.
                        return true;
                    }
                });
                popup.show();
            }
        });
    }
}
