/*
 * Shows one Hindi lesson on choosing between there is and there are, with five translated examples
 * and seven practice sentences. onCreate inflates the layout, tints the status bar on newer
 * Android versions, asks for a banner ad only when a network is active, fills the lesson text and
 * wires the back arrow. isNetworkAvailable is the only check that gates the ad request. The adView
 * and grammarText fields are set in onCreate and read nowhere else in this class.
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

public class ThereIs  extends Activity {
    AdView adView;


    /**
     * Returns true only when the system reports an active network that is connected or connecting;
     * with no active network the null check fails first, so isConnectedOrConnecting is never
     * called on null.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
    TextView grammarText;
    @Override
    public void onBackPressed() {
        // The system back key and the on-screen back arrow both just call finish, so the two exits
        // behave the same.
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thereis);
        // setStatusBarColor exists only from API 21, and the window must draw system bar
        // backgrounds and not be translucent for the color to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(this.getResources().getColor(R.color.color4));
        }
        // findViewById works only after setContentView, so this lookup and the later ones must
        // stay below it.
        adView = findViewById(R.id.adView);

        boolean connected;

        connected = isNetworkAvailable();

        // Offline, no request is sent and the banner stays empty, but the listener below is still
        // attached either way.
        if(connected) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }



        // Only the load outcome is logged, under the tag TAG; the other callbacks are left empty.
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

        grammarText = findViewById(R.id.textViewthereis);
        // The two leading newlines push the lesson down inside the text view, while tab and
        // newline escapes lay out the rule, the numbered examples and the practice list.
        grammarText.setText("\n\n" +
                "यदि किसी वस्तु के अंदर कोई दूसरी वस्तु हो या किसी स्थान के अंदर दूसरा कोई स्थान हो तो उसे there is/there are से बनाते हैं\n" +
                "\t\tयदि वस्तु और स्थान एक हो तो there is का प्रयोग करेंगे और एक से ज्यादा हो तो there are का प्रयोग करेंगे\n" +
                "\n" +
                " 1. अलमारी में  शर्ट है\n" +
                " There is a shirt in the wardrobe\n" +
                "\n" +
                " 2. डब्बे में घ\u095cी है\n" +
                "There is a watch in the box\n" +
                "\n" +
                " 3. डोंगरग\u095d में बहुत सारे मंदिर है\n" +
                "There are many temples in Dongargarh\n" +
                "\n" +
                "4. भिलाई में एक गार्डन है\n" +
                "There is a garden at Bhilai\n" +
                "\n" +
                " 5. भारत में अनेक नदियां है|\n" +
                " There are many rivers in India\n\n" +
                "Practice" +
                "\n1.बगीचे में बहुत सारे पौधे है.\n" +
                "2.मोबाइल में बहुत सारे गाने है.\n" +
                "3.इन्द्रधनुष में सात रंग है.\n" +
                "4.पुस्तक के अंदर तुम्हारा \u095eोटो है.\n" +
                "5.मेरे परिवार में पांच सदस्य है.\n" +
                "6.डब्बे में पेन है.\n" +
                "7.घर में लैपटॉप है. ");

        // imgback must exist in the thereis layout, or this call fails with a null view.
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

}
