/*
 * Screen that lists trending promoted apps in a grid, with a back button, a privacy link and a
 * notice shown when there is no network. onCreate starts an AdsLoader with this activity as its
 * listener. onAdsLoaded fills the grid from trendingAds once that list has entries, and tapping a
 * cell opens that app's store page.
 */
package english.hindi.ketchme.dictionary.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import english.hindi.ketchme.dictionary.MitUtils.AppLinks;
import english.hindi.ketchme.dictionary.MitUtils.UnderlineTextView;
import english.hindi.ketchme.dictionary.R;

public class TrendingAppActivity extends AppCompatActivity implements AdsLoader.AdsListener {

    UnderlineTextView privacyText;
    AdsLoader adsLoader;

    private GridView adsGridView;
    RelativeLayout layoutAdsText;
    private Activity activity;

    @Override
    public void onAdsLoaded() {
        // Called for every placement in the reply; nothing changes until placement 7 has filled
        // trendingAds.
        if(adsLoader.trendingAds.size() != 0) {

            adsGridView.setVisibility(View.VISIBLE);
            layoutAdsText.setVisibility(View.VISIBLE);
            // A new adapter over the loader's live list each time; the views shown here were found
            // in onCreate.
            AdsGridAdapter gridAdapter = new AdsGridAdapter(activity, R.layout.ads_griditem, adsLoader.trendingAds);
            adsGridView.setAdapter(gridAdapter);

            adsGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> av, View v, int pos, long arg3) {
                    // pos indexes trendingAds, the list the adapter was built on.
                    String packageName = adsLoader.trendingAds.get(pos).getPackageName();
                    AppLinks.openAppInStore(activity, packageName);
                }


            });


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trendind_app);
        AppController.getInstance().logSelectContent("17","Trending App Activity");
        activity = this;
        // The loader is created before the views are looked up. This works because Volley delivers
        // replies on the main thread, and only after onCreate has returned.
        adsLoader = new AdsLoader(activity);
        ImageView back = findViewById(R.id.btn_Adsback);
        RelativeLayout no_internet_layout = findViewById(R.id.no_internet_layout);
        layoutAdsText = findViewById(R.id.layout_adstext);
        adsGridView =   findViewById(R.id.ads_gridview);
        // The same check gates AdsLoader's request, so when the notice shows, no ads will arrive.
        if(AdsConfig.isNetworkAvailable()){
            no_internet_layout.setVisibility(View.GONE);
        }
        else {
            no_internet_layout.setVisibility(View.VISIBLE);
        }
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });


        privacyText =  findViewById(R.id.privacy);


        privacyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                AppLinks.openPrivacyPolicy(activity);
            }
        });
    }
}
