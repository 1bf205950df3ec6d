/*
 * Shows one short Hindi lesson on there will be, with three translated examples and five practice
 * sentences. onCreate follows the same order as the other grammar screens: layout, status bar
 * color on API 21 and up, a banner ad requested only when online, logging listeners, lesson text,
 * then the back arrow. isNetworkAvailable feeds the ad decision and nothing else.
 */
package english.hindi.ketchme.dictionary.grammar;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import english.hindi.ketchme.dictionary.R;

public class ThereWillBe  extends Activity {
    AdView adView;

    /**
     * Reports true for a connected or connecting active network and false when the system has no
     * active network at all.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
    TextView grammarText;
    @Override
    public void onBackPressed() {
        // Back simply closes this activity, matching the on-screen back arrow.
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.therewillbe);
        // Below API 21 the status bar keeps its default look, since setStatusBarColor is
        // unavailable there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(this.getResources().getColor(R.color.color4));
        }
        adView = findViewById(R.id.adView);

        boolean connected;

        connected = isNetworkAvailable();

        // No network means no AdRequest is built and the banner stays blank.
        if(connected) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }



        // The listener only writes load success or failure to the log.
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("TAG","onAdFailedToLoad: fail");

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLoaded() {
                Log.e("TAG","onAdLoaded: loaded");
            }

        });

        grammarText = findViewById(R.id.textViewtherewillbe);
        // The rule text spans several concatenated literals, followed by an Example block and a
        // Practice block separated by newlines.
        grammarText.setText("\nयदि भविष्य मेँ किसी वस्तु के" +
                "अंदर कोई और  वस्तु आ जाएगी या किसी स्थान के" +
                "अंदर कोई दूसरा स्थान आ जाएगा उसे there will be के माध्यम से बनाया जायेगा. \n" +
                "\nExample:-\n" +
                "* कल डब्बे में एक किताब  होगा.\n" +
                "Tomorrow there will be a book in the box.\n" +
                "* कमरे मेँ बहुत सारे लडके होंगे.\n" +
                "There will be many boys in the room.\n" +
                "* अगले साल भारत मेँ 35 राज्य होंगे.\n" +
                "Next year there will be 35 states in India.\n" +
                "\nPractice:-\n" +
                "1. स्कूल मेँ एक गार्डन होगा. \n" +
                "2.मेरे मोबाइल मेँ बहुत सारे गाने होंगे.\n" +
                "3.मशीन मे एक  समस्या होगी .\n" +
                "4.क्लास  रुम मेँ" +
                "बहुत सारे बच्चे होंगे.\n" +
                "5.Exam paper में 50 सवाल होंगे .");

        // The therewillbe layout must provide imgback; tapping it finishes the activity.
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

}
