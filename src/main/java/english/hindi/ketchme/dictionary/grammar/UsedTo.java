/*
 * Shows a fixed Hindi-language lesson on the English "used to" construction under a banner ad.
 * onCreate inflates the usedto layout and tints the status bar on Lollipop and newer. It requests
 * an ad only when isNetworkConnected finds a network, attaches a listener that logs the ad result,
 * then puts the lesson string into the text view. The system back key and the imgback view both
 * close the activity with finish.
 */
package english.hindi.ketchme.dictionary.grammar;

import android.app.Activity;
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

public class UsedTo extends Activity {
    TextView explanationView;

    /**
     * Returns true when the active network is connected or still connecting, so a network that is
     * only connecting already counts as available; a null NetworkInfo, meaning no default network,
     * gives false.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null || !ni.isConnectedOrConnecting()) {
            // No active or connecting network.
            return false;
        } else
            return true;

    }

    AdView adView;


    /**
     * Ends this screen with finish, the same action as the imgback click listener set in onCreate.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.usedto);
        // setStatusBarColor exists only from API 21, so older devices keep the default status bar.
        // The translucent flag is cleared and the system-bar-background flag added so that the
        // color is drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.color4));
        }

        adView = findViewById(R.id.adView);
        // With no network, the ad view gets no request, so no ad is fetched offline.
        if (isNetworkConnected()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            adView.loadAd(adRequest);
        }
        // Only ad load success and failure are logged, both at error level under the tag "TAG";
        // the other callbacks do nothing.
        adView.setAdListener(new AdListener() {
            public void onAdLoaded() {
                Log.e("TAG", "onAdLoaded: loaded");
            }
            public void onAdFailedToLoad(int errorCode) {
                Log.e("TAG", "onAdFailedToLoad: fail");
            }


            public void onAdOpened() {
            }

            public void onAdLeftApplication() {
            }

            public void onAdClosed() {
            }

        });
        explanationView = findViewById(R.id.textViewusedto);

        // One literal holds the whole lesson. Newlines separate the past-habit patterns (A, N, I),
        // the did/use to note, the examples, the present is/am/are pattern and ten practice
        // sentences.
        String explationFromJava = "\n\n“Used to का प्रयोग हम अपनी किसी पुरानी आदत को बताने के लिए करते है, जिसे छोड़ चुके है”\n\nपहचान:- किया करता था, किया करती थी ,का आदी था\n(A)  Sub+used to+v1+obj\n(N)  Sub+did+not+use to+v1+obj\n(I)    I.W+did+sub+use to+v1+obj+?\n\nNote : जब भी did का प्रयोग  होगा तो use to का प्रयोग  करेंगे  न  कि Used to का \n\n1.वह रोज झुठ बोला करता था.\nHe used to tell a  lie daily.\n2.वह सिगरेट पिया करता था.\nHe used to smoke. \n(सिगरेट पिने के लिए smoke का प्रयोग होता  है) \n3.वह गाना गाया करती थी.\nShe used to sing a song.\n\nपहचान:-किया करता है, किया करती है ,का आदी है\n(A)  Sub+is/am/are+used to+v1+obj\n(N)  Sub+is/am/are+not+used to+v1+obj\n(I)    I.W+is/am/are+sub+used to+v1+obj+?\n\n1.हम 12 घंटे काम किया करते है.\n We are used to  work at 12 hours . \n2.मै शराब पिने का आदी नहीं हु.\n I am not used to drink.\n\nPractice\n1.मै भिलाई में रहा करता था.\n2.वह लेट आया करती थी.\n3.तुम उसे क्यों पीटा करते हो?\n4.हम गार्डन में मिला करते थे.\n5.मै रोज कसरत किया करता हु\n6.तुम कब आया करते थे ?\n7.क्या तुम रोज लड़ा करते थे ?\n8.वह कहा जाया करता है ?\n9.तुम रोज late क्यों आया करते हो ?\n10  हम बच्चो  को पढ़ाया करते थे ";
        explanationView.setText(explationFromJava);

        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UsedTo.this.finish();
            }
        });
    }
}
