/*
 * Shows one fixed lesson screen on the "able to" grammar pattern, with a banner ad and a back
 * button. onCreate does all the work in one pass: it inflates the layout, tints the status bar
 * where the platform allows, and requests an ad only when isNetworkConnected reports a network. It
 * then attaches a logging listener to the banner, fills the text view and wires the back image.
 * The system back key and the back image both simply finish the activity.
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

public class AbleTo extends Activity {
    TextView textView;
    //---------------------------------------- admob ad----------------------------------------
    AdView adView;

    /**
     * Returns true for an active network that is connected or still connecting, so a
     * half-established link counts as online. getActiveNetworkInfo gives null when no network is
     * active, which is why the null check comes first.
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
        // Finishes directly instead of calling the superclass; for a plain Activity the visible
        // result is the same, a return to the previous screen.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain adView, textViewAbleto and imgback, since the lookups below use
        // them without null checks.
        setContentView(R.layout.ableto);
// Colour the status bar on Lollipop and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // draw system bar backgrounds and clear FLAG_TRANSLUCENT_STATUS:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // A translucent status bar would ignore the colour set next, so the flag is cleared
            // first.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.color4));
        }
        //---------------------------------------- admob ad----------------------------------------
        adView = findViewById(R.id.adView);

        // Offline, no request is made at all, and nothing retries later, so the banner stays empty
        // while this screen is open.
        if (this.isNetworkConnected()) {
            AdRequest adRequest;
            adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
        }

        // The listener is attached whether or not a request was sent; with no request its
        // callbacks never fire.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                // Success and failure are only logged at error level under the tag "TAG"; the
                // failure code is dropped.
                Log.e("TAG", "onAdLoaded: loaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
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
        textView = findViewById(R.id.textViewAbleto);
        // The whole lesson is one literal and not a string resource. It gives present, past and
        // future affirmative (A), negative (N) and interrogative (I) formulas, each with Hindi and
        // English examples, then an unanswered practice list.
        textView.setText("\n" +
                "\n" +
                "पहचान:- पाता है,सक्षम है, लायक है , योग्य है \n" +
                "(A)Sub+is/am/are+able to+v1+obj\n" +
                " (N)Sub+is/am/are+not+able to+v1+obj\n" +
                "(I) I.W+is/am/are+sub+able to+v1+obj+?\n" +
                " \n" +
                " Example:-\n" +
                " 1. तुम अकेले जाने में सक्षम हो. \n" +
                " You are able to go alone.\n" +
                " 2.तुम अंग्रेजी बोलने में सक्षम नहीं हो. \n" +
                " You are not able to speak English. \n" +
                "\n" +
                " Past:\n" +
                "\n" +
                " पहचान:-पाता था,सक्षम था, लायक था  , योग्य था \n" +
                " (A) Sub+was/were+able to+v1+obj\n" +
                " (N) Sub+was/were+not+able to+v1+obj\n" +
                " (I) I.W+was/were+sub+able to+v1+obj+?\n" +
                "\n" +
                "\n" +
                " 1. क्या वह अकेले जाने में सक्षम था? \n" +
                " Was he able to go alone?\n" +
                " 2.वह तेज नहीं दौ\u095c पाती थी. \n" +
                " She was not able to run fast. \n" +
                "\n" +
                " Future:\n" +
                "\n" +
                " पहचान:-सकेगा,पाएगा\n" +
                " (A) Sub+will+be+able to+v1+obj\n" +
                " (N) Sub+will+not+be+able to+v1+obj\n" +
                " (I)  I.W+will+sub+be+able to+v1+obj+?\n" +
                "\n" +
                "\n" +
                " 1.हम अकेले नहीं जा पायेंगे.\n" +
                "  We will not be able to go alone.\n" +
                " 2.भारत मैच नहीं जीत पायेगा. \n" +
                "India will not be able to win the match.\n" +
                " \n" +
                " Practice\n" +
                " 1.क्या तुम अकेले जाने में सक्षम हो?\n" +
                " 2.तुम हराने में सक्षम हो\n" +
                " 3.मै खाना नहीं खा पाता था\n" +
                " 4.मै खेलने में सक्षम था\n" +
                " 5.क्या वह कार चला पायेगा?\n" +
                " 6.मै तुम्हारी मदद नहीं कर पाऊंगा\n" +
                " 7.हम पैसा नहीं दे पायेगे। \n" +
                " 8.वह झूठ नहीं बोल पाती  है.\n" +
                " 9.क्या वह बच्चो को पढने में सक्षम था ?\n" +
                " 10.क्या मोहन lock खोल पायेगा ?");

        findViewById(R.id.imgback).
                setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Matches the system back key, so both ways out behave the same.
                        finish();
                    }
                });

    }

}
