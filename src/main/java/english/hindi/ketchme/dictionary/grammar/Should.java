/*
 * Shows one fixed lesson screen on using should. onCreate inflates the layout, tints the status
 * bar on Lollipop and later, and requests a banner ad only when a network connection is reported.
 * It then attaches a listener that only logs whether the ad loaded, and fills a text view with
 * constant Hindi and English lesson text. The back key and the back image both just finish the
 * activity. No state is kept between launches; each create rebuilds the screen from the layout and
 * the constant text.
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

public class Should extends Activity {

    /**
     * Kept only so onCreate can fill it with the lesson; no other method reads it.
     */
    TextView textView;
    /**
     * Looked up on every create; an ad is requested into it only when the network check passes.
     */
    AdView adView;

    /**
     * Returns true only when an active network exists and is connected or connecting; a null
     * active network gives false. The result only decides whether an ad is requested, so false
     * leaves the banner empty instead of failing the screen.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        // Ends this screen with no confirmation or cleanup, returning to whichever activity
        // started it.
        Should.this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.should);

        // The system-bar flag and setStatusBarColor exist only from API 21, so older devices keep
        // the theme's bar. Clearing the translucent-status flag is needed or the color set below
        // would not show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.color4));
        }

        adView = findViewById(R.id.adView);
        // When offline no request is made, so the listener below never reports anything for that
        // launch.
        if (isNetworkAvailable()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
        }

        //Check Ad loaded or Not Start
        final AdListener listener = new AdListener() {
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            // errorCode is ignored; failure and success are both logged at error level under a
            // generic tag and change nothing on screen.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("TAG", "onAdFailedToLoad: fail");
            }


            @Override
            public void onAdLoaded() {
                Log.e("TAG", "onAdLoaded: loaded");
            }

        };
        adView.setAdListener(listener);
        //Check Ad loaded or Not End


        textView = findViewById(R.id.textViewShould);
        // The lesson is a single constant string that starts with two blank lines; pattern
        // abbreviations such as Sub, v1 and I.W. stand as the lesson writes them.
        textView.setText("\n\nShould का प्रयोग सलाह लेने व देने के लिए Present और Past में किया जाता है .\n" +
                " \n" +
                " पहचान:-ना चाहिए |\n" +
                "\n" +
                " (A) Sub+should+v1+obj\n" +
                " (N) Sub+should+not+v1+obj\n" +
                " (I)  I.W.+should+sub+v1+obj+?\n" +
                "\n" +
                "Example:- \n" +
                "\n" +
                " 1.तुम्हे डॉक्टर से मिलना चाहिए |\n" +
                " You should meet a doctor.\n" +
                " 2.तुम्हे एम.बी.ए.की तैयारी करनी चाहिए |\n" +
                " You should prepare for M.B.A.\n" +
                "\n" +
                " पहचान:-होना चाहिए |\n" +
                " F:Sub+should+be+noun/adj\n" +
                " पहचान :-(वस्तु ) होना चाहिए \n" +
                " F: Sub+should+have+noun\n" +
                " पहचान:-रहा होना चाहिए |\n" +
                " F:Sub+should+be+v4+obj\n" +
                " पहचान:-ऊ ,ए (आये ,जाये खाये )\n" +
                " F:Sub+should+v1+noun/adj\n" +
                " पहचान :-ना चाहिए था |\n" +
                " F:Sub+should+have+v3+obj\n" +
                " पहचान:-होना चाहिए था |\n" +
                " F:Sub+should+have+been+noun/adj\n" +
                " पहचान:-रहा होना चाहिए था |\n" +
                " F:Sub+should+have+been+v4+obj \n" +
                " \n" +
                " Exercise:-\n" +
                "1.तुम्हे जाना चाहिए।\n" +
                "2.आपको सोना चाहिए।\n" +
                "3.हमें कहाँ जाना चाहिए?\n" +
                "4.आपको यहाँ आना चाहिए।\n" +
                "5.\tमुझे क्या लाना चाहिए?\n" +
                "6.आपको अभ्यास करना चाहिए।\n" +
                "7.अब मैं क्या करूं?\n" +
                "8.आपको माफी मांगनी चाहिए।\n" +
                "9.आपको \u0915\u0921\u093c\u0940 मेंहनत करना चाहिए।\n" +
                "10.मुझे एसएन कॉलेज चुनना चाहिए था।\n" +
                "11.उन्हें ट्रेन से यात्रा करना चाहिए था|\n" +
                "12.उसे सच बता देना चाहिए था।\n");

        // The back image gives the same exit as the back key.
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


}
