/*
 * Settings screen with rate, more-apps, privacy and back buttons, plus a grid of promoted apps.
 * onCreate wires the buttons, then creates an AdsLoader that registers this activity as its
 * listener. Each onAdsLoaded call rebuilds the grid from gridAds and reveals the ad section once
 * that list has entries. Tapping a cell opens the store page for that ad's package.
 */
package english.hindi.ketchme.dictionary.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import english.hindi.ketchme.dictionary.MitUtils.AppLinks;
import english.hindi.ketchme.dictionary.R;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener, AdsLoader.AdsListener {
    LinearLayout btnMoreApps, btnRateNow, btnPrivacy;
    ImageView btnBack;
    GridView adsGridView;
    LinearLayout layoutAdsView;
    LinearLayout layoutAdsText;
    Activity activity;
    AdsLoader adsLoader;
    private void initViews() {
        btnRateNow =  findViewById(R.id.btn_ratenowST);
        btnMoreApps =  findViewById(R.id.btn_moreappsST);
        btnPrivacy =  findViewById(R.id.btn_privacyST);
        btnBack =  findViewById(R.id.btn_Back);
        layoutAdsView =  findViewById(R.id.layout_adsview_setting);
        adsGridView =  findViewById(R.id.ads_gridview);
        btnRateNow.setOnClickListener(this);
        btnMoreApps.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        btnPrivacy.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The activity field is assigned later in onCreate, but before any click can
                // arrive.
                AppLinks.openPrivacyPolicy(activity);
            }
        });
        // Replaces the listener set on btnBack above, so the back button finishes the activity
        // directly rather than going through onClick.
        btnBack.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
    }
    @Override
    public void onAdsLoaded() {
        // Runs once per placement received. While only other placements have arrived, gridAds is
        // empty and the section keeps the visibility the layout gave it.
        if(adsLoader.gridAds.size() != 0) {
            layoutAdsView.setVisibility(View.VISIBLE);
            adsGridView.setVisibility(View.VISIBLE);
            layoutAdsText.setVisibility(View.VISIBLE);
            // A new adapter on each call, over the loader's live list, so the grid shows every
            // grid ad parsed so far.
            AdsGridAdapter gridAdapter = new AdsGridAdapter(activity, R.layout.ads_griditem, adsLoader.gridAds);
            adsGridView.setAdapter(gridAdapter);

            adsGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> av, View v, int pos, long arg3) {
                    // pos indexes gridAds directly, because the adapter shows that list in order.
                    String packageName = adsLoader.gridAds.get(pos).getPackageName();
                    AppLinks.openAppInStore(activity, packageName);
                }


            });

        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    @Override
    public void onClick(View v) {
        // Dispatches by view id; ids not listed here do nothing.
        switch (v.getId()) {
            case R.id.btn_moreappsST:
                AppLinks.openMoreApps(this);
                break;
            case R.id.text_privacy:
                AppLinks.openPrivacyPolicy(this);
                break;
            case R.id.btn_ratenowST:
                AppLinks.rateApp(this);
                break;

        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_settings);
        AppController.getInstance().logSelectContent("16","Setting Activity");
        initViews();
        adsGridView =  findViewById(R.id.ads_gridview);
        layoutAdsText =  findViewById(R.id.layout_adstext);
        activity = this;
        // Created last, so the views and the activity field that onAdsLoaded reads are already
        // set.
        adsLoader = new AdsLoader(activity);
    }
}
