/*
 * Shows one fixed lesson screen. onCreate sets the hashave layout, applies the color4 status bar
 * colour on API 21 and later, and requests a banner ad only if isNetworkAvailable finds a
 * connection. It then writes a Hindi and English lesson on have/has sentence patterns, with
 * examples and a practice list, into a TextView. isNetworkAvailable is the only gate on the ad
 * request, and both the back key and the imgback view call finish().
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

public class HasHave extends Activity {
    TextView textView;
    AdView adView;

    /**
     * Checks the active network from ConnectivityManager. A null result, meaning no active
     * network, returns false; otherwise the result is true when the network is connected or
     * connecting.
     */
    public boolean isNetworkAvailable()
    {
        ConnectivityManager cm=(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo=cm.getActiveNetworkInfo();
        return networkInfo!=null && networkInfo.isConnectedOrConnecting();

    }
    /**
     * Overrides back to call finish() directly, so it behaves like the imgback view.
     */
    @Override
    public void onBackPressed()
    {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This comes before any findViewById; looking up views before the layout is set would give
        // null.
        setContentView(R.layout.hashave);
        // The window APIs used here exist from API 21. Adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // and clearing FLAG_TRANSLUCENT_STATUS is what lets the colour set after them appear.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.color4));
        }
        adView = findViewById(R.id.adView);
        // Without a connection the request is skipped, and the AdView stays empty for this
        // onCreate.
        if(isNetworkAvailable())
        {
            AdRequest adRequest=new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }

        // Only two callbacks act, and both just log, success or failure, under "TAG".
        adView.setAdListener(new AdListener() {
            public void onAdClosed() {
            }

            public void onAdFailedToLoad(int i) {
                Log.e("TAG", "onAdFailedToLoad: fail");
            }

            public void onAdLeftApplication() {
            }

            public void onAdLoaded() {
                Log.e("TAG", "onAdLoaded: loaded");
            }

            public void onAdOpened() {

            }
        });
        textView=findViewById(R.id.textViewhas);

        // The lesson is one literal string built by concatenation. It holds an explanation, four
        // pattern lines for the forms with have/has and do/does, a note, three Hindi-English
        // examples, and a practice session of seventeen Hindi sentences.
        textView.setText("\n" +
                "\n" +
                " यदि हमारे पास या किसी व्यक्ति के पास कोई वस्तु हो तो उसे have या has के माध्यम से बताया जा सकता है । \n" +
                " पहचान:- पास (तुम्हारे,मेरे,उनके,उसके) है.\n" +
                " (A) Sub+have/has+obj\n" +
                " (N) Sub+do/does+not+have+obj \n" +
                " (N) Sub+have/has+no+obj\n" +
                " (I) I.W+do/does+sub+have+obj\n" +
                "\n" +
                "Note:- जब भी do/does का प्रयोग करेंगे तो has का प्रयोग नहीं करेंगे. \n" +
                "\n" +
                "Example:- \n" +
                "1.मेरे पास एक साइकल है. \n" +
                "  I have a bicycle. \n" +
                "2.क्या तुम्हारे पास पेन है? \n" +
                "  Do you have a pen ? \n" +
                "3.तुम्हारे पास क्या है? \n" +
                "  What do you have ? \n" +
                "\n" +
                "Practice session: \n" +
                "1. मेरे पास केवल 100 रु. है । \n" +
                "2. मेरे पास एक साइकिल है । \n" +
                "3. क्या तुम्हारे पास पेन है? \n" +
                "4. तुम्हारे पास कितने पेन है ? \n" +
                "5. तुम्हारे पास क्या है ? \n" +
                "6. मेरे पास कुछ भी नहीं है । \n" +
                "7. चाचा के पास लाठी है । \n" +
                "8. उसके पास जिन्स है । \n" +
                "9. मेरे पास अछा आईडिया है। \n" +
                "10. हमारे पास कोई अच्छी तरकीब है । \n" +
                "11. आपके पास कोई एक्सपीरियंस है । \n" +
                "12. मेरे पास  बहुत काम है । \n" +
                "13. हमारे पास एक अछा प्रोग्राम है । \n" +
                "14. क्या तुम्हारे पास लिए दो घंटे है । \n" +
                "15. मेरे पास एक बहुत अछा प्लान है । \n" +
                "16. उससे बच के रहना उसके पास एक चाकू है। \n" +
                "17. क्या तुम्हारे पास पेट्रोल के लिए पैसे है । ");
        // The on-screen back view closes the activity, mirroring onBackPressed.
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
