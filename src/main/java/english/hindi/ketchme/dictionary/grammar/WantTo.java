/*
 * Presents a fixed Hindi-language lesson on English "want to" and "wants to", with a banner ad
 * above or beside it. The flow matches the other grammar screens. onCreate sets the wantto layout
 * and colors the status bar on API 21 and later. It loads an ad only if isNetworkConnected reports
 * an active or connecting network, registers a logging ad listener and fills the text view with
 * the lesson. Leaving the screen, by the back key or the imgback view, calls finish.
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

public class WantTo extends Activity {
    TextView explanationView;

    /**
     * Gives false both when getActiveNetworkInfo returns null, meaning there is no default
     * network, and when the network is neither connected nor connecting. A network that is still
     * connecting already yields true.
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
     * Back simply finishes this activity, just as tapping imgback does.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wantto);
        // The status-bar color call needs API 21. Adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and
        // clearing FLAG_TRANSLUCENT_STATUS lets the window paint the bar with color4.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.color4));
        }

        // The wantto layout must contain views with ids adView, textViewwantto and imgback.
        // Otherwise findViewById returns null and the calls made on these views throw.
        adView = findViewById(R.id.adView);
        // The ad request is built and sent only when a network is present; offline the ad view
        // stays empty.
        if (isNetworkConnected()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            adView.loadAd(adRequest);
        }
        // Success and failure each write one error-level log line under "TAG"; the error code is
        // not logged, and opened, left-application and closed do nothing.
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
        explanationView = findViewById(R.id.textViewwantto);

        // One string holds the lesson. Newlines split the affirmative, negative, interrogative and
        // interro-negative patterns with their notes on want/wants and do/does, three examples for
        // most patterns and fifteen exercise sentences.
        String explationFromJava = "\n\n\n यदि कोई व्यक्ति या हम अपनी किसी चाहत के बारे में बताना चाहते हैं तो Want to /Wants to का प्रयोग करेंगें ।\nपहचान :- चाहता हैं, चाहती हैं, चाहता हूँ।\n\nAffirmative:- sub+want to/wants to +v1+obj\nnote:- यदि sub- he, she, it, N.S हो तो wants to का प्रयोग करें और यदि sub- I, we , you, they, N.P  हो तो want to का प्रयोग करेगें ।\n\nExample :- \n1 मैं एक मोबाईल खरीदना चाहाता हॅू ।\nI want to buy a mobile .\n2. वह इंगलिश सीखना चाहता है ।\nHe wants to learn English  .\n3. हम आपसे मिलना चाहते है ।\nWe want to meet you .\n\nNegative :- sub+do/does+not +want to +v1+obj \n\n Note : - (1) जब भी हम do/does का प्रयोग करते है, तो wants to का प्रयोग नहीं किया जाता हैं ।\n(2) He , She , It , N.s के साथ does का प्रयोग किया जाता हैं। जबकि I, we, you, they, N.p के साथ do का प्रयोग किया जायेगा ।\n\nExample :- \n1. मै नही जाना चाहता हैं ।\nI do not want to go .\n2. वह नहीं जाना चाहता है ।\nHe does not want to go .\n3. हम नहीं खेलना चाहतें है।\nWe do not want to play. \n\nInterrogative:- I.w.+do/does+sub+want to +V1+obj+?\n1. तुम क्रिकेट क्यों खेलना चाहते हो ?\nWhy do you want to play cricket ?\n2. क्या तुम जाना चाहते हो ?\nDo you want to go ?\n3. तुम क्रिकेट कहॉं खेलना चाहते हो ?\nWhere do you want to play Cricket ?\n\nInterro-negative :\nI.W+do/does+not+sub+want to+V1+obj+?\nI.W+do/does+sub+not+want to +V1+obj+?1. तुम क्रिकेट क्यों नहीं खेलना चाहते हो ?\n Why do not you want to play cricket ?\n\t\t\t\t\t\t\t\t\t\t\t or \nWhy do you not want to play cricket ?\n\n Exercise:-\n1.    मै  आपसे मिलना चाहता हूँ ।\n2.    वह एक गाना गाना चाहती है। \n3.     हम एक लेटर लिखना चाहते है ।\n4.    मेँ आपका कॉलेज ज्वाइन करना चाहता हूँ\n5.    नहीँ आना चाहती है ।\n6.     हम आपसे बात नहीँ करना चाहते है ।\n7.    क्या आप पिकनिक  जाना चाहते हो? \n8.    वह क्या  खरीदना चाहती है? \n9.    आप मुझसे कब मिलना चाहते है?\n10.  वह बच्चो को पढ़ना चाहता है। \n11. तुम क्रिकेट कैसे  खेलना चाहते हो?\n12.  मेँ आपका घर देखना चाहता हूँ।\n13. राधा मोहन से शादी करना चाहती है।  \n14. क्या आप अपना घर बेचना चाहते हो ?\n15. तुम मुझसे क्यों नहीं मिलना चाहते हो ?";
        explanationView.setText(explationFromJava);

        // The back image closes the screen the same way as the system back key.
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WantTo.this.finish();
            }
        });
    }
}
