/*
 * Presents a short fixed lesson on interjections, mixing Hindi explanation with English examples
 * and a numbered list of feelings and their interjections, above a banner ad. onCreate follows the
 * same order as the other lesson screens: layout, status bar colour on Lollipop and later, a
 * connectivity-gated ad request, listener registration, then the lesson text. Leaving happens
 * through finish from either the back key or the back image.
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

public class Interjection extends Activity {
    TextView textView;

    /**
     * Returns true for a connected or connecting active network and false when none is active.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    AdView adView;

    @Override
    public void onBackPressed() {
        // Back finishes the activity without delegating to the superclass.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.interjection);
        // Guarded by API level because setStatusBarColor was added in Lollipop; the flags are
        // adjusted first so the colour takes effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.color4));
        }
        adView = findViewById(R.id.adView);
        // Without connectivity the ad view is left unloaded, though the listener below is still
        // attached.
        if (this.isNetworkAvailable()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
        // Success and failure are logged with Log.e under the tag TAG; no other callback has a
        // body.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("TAG", "onAdFailedToLoad: fail");
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
                Log.e("TAG", "onAdLoaded: loaded");
            }
        });
        // setContentView above must already have run for this lookup to find the view.
        textView = findViewById(R.id.textViewinter);


        // Bullets are written as a bullet character plus a tab, and list alignment relies on
        // spaces and dashes inside the literal, so layout changes mean editing the text itself.
        textView.setText("\n\n Interjectionss वे शब्द हैं जो मन में एकाएक उठने  वाले भावो का बोध कराते हैं ’\n" +
                "जैसे \n" +
                "•\tOh! you are here\n" +
                "•\tHurrah! Mohan has won\n" +
                "\n" +
                "याद रखिये \n" +
                "1 ) Interjections वाक्यो के आरम्भ में आता हैं \n" +
                "2 ) Interjections के बाद विस्मयादिबोधक  चिन्ह (!) लगा होता हैं \n" +
                "3 ) Interjections का ग्रामर कि दृष्टि से वाक्यो के अन्य शब्दो से कोई सम्बन्ध नहीं होता |\n" +
                "\n" +
                "कुछ भावो के ‘Interjections’ निम्नलिखित हैं \n" +
                "\n" +
                "1 Joy- ---------Hurrah!, Ha !, Aha ! \n" +
                "2  Grief - --------- Alas !, Oh !, Ah ! \n" +
                "3 Surprise - ------O !,Lo !, Behold !, Strange !, What ! \n" +
                "4 Praise -  ------Bravo !, Well-done !, Hear ! \n" +
                "5 Address - ---- Ho !, Hallo !, Hullo !,Hello ! \n" +
                "6 Contempt - -----Phish !, Tush !, Tut-tut !,Pooh ! \n" +
                "7 Welcome - ----Hail !,Hail !, Welcome ! \n" +
                "8 Doubt - ----Hum !, Humph ! \n" +
                "9 Reproof - ---Fie !, Hish ! ,Begone !,Nonsense ! \n" +
                "10 Attention - --- Hark !,Hush !,Hish !,Listen !,Look !, Steady ! \n" +
                "11 Farewell - -----Good-bye ! ,Adieu ! ,Fare -well ! \n");
        // Tapping the back image finishes the activity, matching onBackPressed.
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }
}
