/*
 * Shows one Hindi lesson on the past forms there was and there were, with five translated examples
 * and seven practice sentences. onCreate sets the layout, colors the status bar from API 21 on,
 * requests a banner ad only when isNetworkAvailable reports a connection, logs the ad load
 * outcome, fills the lesson text and makes the back arrow close the screen. State lives in two
 * fields filled during onCreate.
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

public class ThereWas  extends Activity {
    AdView adView;

    /**
     * A missing active network gives null and so false; otherwise the result follows
     * isConnectedOrConnecting, so a network that is still connecting counts as available.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
    TextView grammarText;
    @Override
    public void onBackPressed() {
        // Ends the activity directly, the same as tapping the imgback view.
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.therewas);
        // The window flags are set before the color because the status bar color is drawn only
        // when the window draws system bar backgrounds and the translucent status flag is cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(this.getResources().getColor(R.color.color4));
        }
        adView = findViewById(R.id.adView);

        boolean connected;

        connected = isNetworkAvailable();

        // The ad request is skipped with no network, leaving the AdView empty while the rest of
        // the screen still loads.
        if(connected) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }



        // Only load success and failure produce log lines; closing, opening and leaving the app do
        // nothing here.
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

        grammarText = findViewById(R.id.textViewTherewas);
        // The lesson opens with one newline, then the rule, the paired Hindi and English examples,
        // and the practice list, all joined by string concatenation.
        grammarText.setText("\n" +
                "यदि किसी वस्तु के अंदर कोई दूसरी वस्तु थी  या किसी स्थान के अंदर दूसरा कोई स्थान था , तो उसे there was/there were से बनाते हैं\n" +
                "\t\t यदि वस्तु और स्थान एक थी  तो there was का प्रयोग करेंगे और एक से ज्यादा थी  तो there were का प्रयोग करेंगे\n" +
                "\n" +
                " 1. अलमारी में  शर्ट थी \n" +
                " There was a shirt in the wardrobe\n" +
                "\n" +
                "2. डब्बे में घ\u095cी थी\n" +
                "There was a watch in the box\n" +
                "\n" +
                " 3. डोंगरग\u095d में बहुत सारे मंदिर थे \n" +
                " There were many temples in Dongargarh\n" +
                "\n" +
                "4. भिलाई में एक गार्डन थी\n" +
                "There was a garden at Bhilai\n" +
                "\n" +
                " 5. भारत में अनेक नदियां थी\n" +
                "There were many rivers in India\n" +
                "\nPractice\n" +
                "1.बगीचे में बहुत सारे पौधे थे |\n" +
                "2.मोबाइल में बहुत सारे गाने थे |\n" +
                "3.इन्द्रधनुष में सात रंग थे |\n" +
                "4.पुस्तक के अंदर तुम्हारा \u095eोटो था |\n" +
                "5.मेरे परिवार में पांच सदस्य थे |\n" +
                "6.डब्बे में पेन थी|\n" +
                "7.घर में लैपटॉप थी|");

        // The back arrow and the back key both call finish, so neither exit keeps this screen on
        // the stack.
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

}
