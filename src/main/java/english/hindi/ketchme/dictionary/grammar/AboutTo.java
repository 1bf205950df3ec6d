/*
 * Shows one fixed lesson screen on "about to", covering present and past forms, under a banner ad
 * with a back button. Everything happens in onCreate. It sets up the layout and status bar colour,
 * asks isNetworkConnected whether to send an ad request, and registers a listener that only logs
 * load results. It then fills the lesson text and makes the back image finish the activity, as the
 * back key does.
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

public class AboutTo extends Activity {
    /**
     * Assigned in onCreate and used there only to show the lesson string.
     */
    TextView textView;
    //---------------------------------------- admob ad----------------------------------------
    AdView adView;

    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null here means no active network, and the method then reports false rather than
        // throwing.
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // isConnectedOrConnecting also accepts a connection still being set up, so an ad request
        // may be sent before the link is usable.
        return ni != null && ni.isConnectedOrConnecting();
    }
    //---------------------------------------- admob ad----------------------------------------

    //---------------------------------------------back press ------------------------------------------
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views looked up below come from this layout, so it must be set first; findViewById
        // before this would return null.
        setContentView(R.layout.aboutto);
// Colour the status bar on Lollipop and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor exists only from Lollipop, so older devices keep the theme's
            // default status bar.
            Window window = getWindow();
            // draw system bar backgrounds and clear FLAG_TRANSLUCENT_STATUS:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.color4));
        }
        //---------------------------------------- admob ad----------------------------------------
        adView = findViewById(R.id.adView);

        // The network check is made once; if the device comes online later, the ad is not
        // requested again.
        if (this.isNetworkConnected()) {
            AdRequest adRequest;
            adRequest = new AdRequest.Builder()
                    .build();
            // The load runs asynchronously, and its outcome is reported through the listener
            // registered just after.
            adView.loadAd(adRequest);
        }

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                Log.e("TAG", "onAdLoaded: loaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("TAG", "onAdFailedToLoad: fail");
            }

            // Opened, left-application and closed events are accepted but do nothing.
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
        //---------------------------------------- admob ad----------------------------------------
        textView = findViewById(R.id.textViewAboutto);
        textView.setText("\n" +
                "यदि कोई व्यक्ति या  हम किसी ऐसे  कार्य के बारे मेँ बताना चाहते है, जिसे  निकट भविष्य मेँ करने वाले है About to का प्रयोग करेंगे \n" +
                "पहचान:- ने वाला है , ने वाली है , ने  वाला हूँ\n" +
                "(A)  Sub+is/am/are+about to+v1+obj\n" +
                "(N)  Sub+is/am/are+not+about to+v1+obj\n" +
                "(I)    I.W+is/am/are+sub+about  to+v1+obj+?\n" +
                "\n" +
                "e.g\n" +
                "वह आने वाला है |\n" +
                "He is about to come.\n" +
                "हम कार खरीदने वाले है  |\n" +
                "We are about to buy a car.\n" +
                "तुम क्या प\u0922\u093cाने वाले हो ?\n" +
                "What are you about to teach?\n" +
                "\n" +
                "Practice:-\n" +
                "1.वह अनिता से शादी करने वाला है |\n" +
                "2.अजय अपनी नोकरी छोडने वाला है |\n" +
                "3.आप क्या पूछने वाले हो?  \n" +
                "4.वे नहीँ जाने वाले है |\n" +
                "5.क्या आप अपने मोबाइल बेचने वाले हो?\n" +
                "6.वह मरने वाला है |\n" +
                "\n" +
                "Past (was/were) with about to\n" +
                "पहचान:- ने वाला था  , ने वाली था  ,ने  वालाथा \n" +
                "(A)  Sub+was/were/are+aboutto+v1+obj\n" +
                "(N)  Sub+was/were/are+not+aboutto+v1+obj\n" +
                "(I) I.W.+was/were/are +sub+ about to +v1+ obj+?\n" +
                "\n" +
                "e.g\n" +
                "1.वह आने वाली थी|\n" +
                "She was about to come\n" +
                "2.वह नहीं बैठने वाला था|\n" +
                " He was not about to sit\n" +
                "\n" +
                "Practice\n" +
                "1.क्या वह आने वाला था.\n" +
                "2.वर्षा होने वाली थी.\n" +
                "3.क्या वह पे\u095c काटने वाला था. \n" +
                "4.पुलिस उसे छो\u095cने वाली थी. \n" +
                "5.तुम  क्या खरीदने वाले थे? \n" +
                "6.क्या वह अनीता से शादी करने वाला था ? \n" +
                "7.वह अपना कार बेचने वाला  था. \n" +
                "8.वह क्या पूछने वाला था ? \n" +
                "9.बच्चे नहीं जाने वाले थे। ");

        // The back image closes the screen the same way onBackPressed does.
        findViewById(R.id.imgback).
                setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

}
