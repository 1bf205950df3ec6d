/*
 * Shows one fixed lesson screen. onCreate sets the had layout, colours the status bar on API 21
 * and later, loads a banner ad only while isNetworkAvailable reports a connection, and places
 * Hindi example sentences with English translations and a numbered exercise list into a TextView.
 * The back key and the imgback view both end the screen through finish().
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

public class Had extends Activity {

    TextView textView;
    AdView adView;

    /**
     * Yields false when there is no active network, because getActiveNetworkInfo then returns
     * null. Otherwise it reports whether that network is connected or connecting.
     */
    public boolean isNetworkAvailable()
    {
        ConnectivityManager cm=(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo=cm.getActiveNetworkInfo();
        return networkInfo!=null && networkInfo.isConnectedOrConnecting();

    }
    /**
     * Back closes only this activity through finish(), matching the imgback click.
     */
    @Override
    public void onBackPressed()
    {
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call has to come first, since every findViewById below searches the view tree it
        // creates.
        setContentView(R.layout.had);
        // On API 21 and later, drawing system bar backgrounds must be on and translucent status
        // off for the colour set on the next lines to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.color4));
        }
        adView = findViewById(R.id.adView);
        // No ad request is sent without a connection, leaving the banner blank for this onCreate.
        if(isNetworkAvailable())
        {
            AdRequest adRequest=new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }

        // Load results are only logged; close, open and leave events have empty handlers.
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
        textView=findViewById(R.id.textViewhad);

        // Fixed lesson text: a Hindi explanation, an "Example:-" block pairing Hindi lines with
        // English ones, and an "Exercise:-" list of ten Hindi sentences.
        textView.setText("\n" +
                "यदि हमारे पास या किसी व्यक्ति के पास बीते हुए समय मे\u0901 कोई वस्तु हुआ करती थी, उसे Had के माधय\u094dम  से बताएँगे। \n" +

                "\n" +
                "Example:-\n" +
                "*कल मेरे पास एक मोबाइल  था.\n" +
                "Yesterday I had a mobile.\n" +
                "*कल हमारे  पास एक कार था. \n" +

                "Yesterday we had a car\n" +
                "*उसके पास एक मोबाइल था.\n" +
                "He had a mobile.\n" +

                "\n" +
                "Exercise:-\n" +
                "1.बच्चो के पास खिलौने थे.\n" +
                "2.मुझे एक समस्या थी.\n" +
                "3.उसके दो भाई थे.\n" +
                "4.हमारे पास एक अच्छा  प्लान था.\n" +
                "5.उसे एक समस्या थी. \n" +
                "6.मोहन के बहुत सारे दोस्त थे.\n" +
                "7.मेरे पास केवल दस रुपए थे. \n" +
                "8.मुझे 13 साल का अनुभव था .\n" +
                "9.मेरे पास केवल दो घंटे थे. \n" +
                "10.उसके पास चोरी का मोबाइल था .");
        // The imgback view finishes the activity, the same as the back key.
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
