/*
 * Shows one fixed lesson screen on "can", with a banner ad and a back button. onCreate inflates
 * the layout and colours the status bar on Lollipop and later. It requests an ad only when
 * isNetworkConnected finds a network and logs load results through a listener. Last it sets the
 * lesson text and makes the back image finish the activity. No state outlives onCreate except the
 * two view fields.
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

public class Can extends Activity {
    TextView textView;
    //---------------------------------------- admob ad----------------------------------------
    AdView adView;

    /**
     * A null NetworkInfo, meaning no active network, makes this return false; a connecting network
     * counts as connected.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnectedOrConnecting();
    }
    //---------------------------------------- admob ad----------------------------------------

    //---------------------------------------------back press ------------------------------------------
    @Override
    public void onBackPressed() {
        // Ends this screen without calling the superclass, giving the same result as the default
        // back action for a plain Activity.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must define adView, textViewcan and imgback, all used below without null
        // checks.
        setContentView(R.layout.can);
// Colour the status bar on Lollipop and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // draw system bar backgrounds and clear FLAG_TRANSLUCENT_STATUS:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Without clearing translucency, the colour set below would not show on the status
            // bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.color4));
        }
        //---------------------------------------- admob ad----------------------------------------
        adView = findViewById(R.id.adView);

        // Skipping the request offline leaves the banner blank, and no later attempt is made.
        if (this.isNetworkConnected()) {
            AdRequest adRequest;
            adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
        }

        // Registered after loadAd; the load completes asynchronously and reports back here.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                Log.e("TAG", "onAdLoaded: loaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Only a fixed message is logged; the error code passed in is not used.
                Log.e("TAG", "onAdFailedToLoad: fail");
            }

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
        textView = findViewById(R.id.textViewcan);
        textView.setText("\n" +
                "'Can का प्रयोग अपनी ताकत या शक्ति को प्रदर्शित करने के लिये किया जाता है ‘\n" +
                "\n" +
                "पहचान :- सकता है ,सकती है\n" +
                "(A) Sub+can+v1+obj\n" +
                "(N) Sub+can+not+v1+obj \n" +
                "(I) I.w+can+Sub+v1+obj+?  \n" +
                "\n" +
                "1.मै आपके लिए क्या कर सकता हूँ ? \n" +
                "What can I do for you ?\n" +
                "2.क्या तुम बच्चो को प\u095dा सकते हो ?  \n" +
                "Can you teach the children ?\n" +
                "3.आप English बोल सकते हो  |   \n" +
                "You can speak English.\n" +
                "4.हम आपको पैसा नही दे सकते है |    \n" +
                "We can not give you money.  \n" +
                "\n" +
                "पहचान :- हो सकता है ,बन सकता है\n" +
                "\n" +
                "F- Sub+can+be+noun/adj  \n" +
                "1.वह बीमार हो सकता है |\n" +
                "He can be sick.\n" +
                "2.हम धोखेबाज नहीं हो सकते है |\n" +
                "We can not be cheater.\n" +
                "3.सवाल कठिन हो सकता है | \n" +
                "Question can be tough.\n" +
                "\n" +
                "Self Practice:- \n" +
                "1.वह यह कैसे कर सकता है ? \n" +
                "2.तुम Exam पास कर सकते हो |\n" +
                "3.आप मार्केट नहीं जा सकते हो |\n" +
                "4.क्या तुम मेरे साथ क्रिकेट खेल सकते हो ? \n" +
                "5.क्या आप Bike चला सकते है ?\n" +
                "\n" +
                "Note:- हमें ध्यान रखना चाहिए can व may का पहचान एक होता है लेकिन दोनों का भाव (Sense) अलग अलग होता है   ''Can'' का प्रयोग ताकत के लिए ''may'' का प्रयोग Permission के लिए किया जाता है ");

        // The back image duplicates the back key by finishing the activity.
        findViewById(R.id.imgback).
                setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

    }

}
