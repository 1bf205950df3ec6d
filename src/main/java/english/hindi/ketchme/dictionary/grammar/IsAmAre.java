/*
 * Shows a fixed lesson on is/am/are sentences, with Hindi explanations and English example pairs,
 * together with an ad view. onCreate inflates the isamare layout, tints the status bar on newer
 * Android versions, and asks isNetworkAvailable whether to request an ad. It then puts the lesson
 * into one text view and wires the back image. Both the back image and the system back key end the
 * activity with finish().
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

/**
 * Unlike the interrogative screen, this one has a single text view and no title view set from
 * code.
 */
public class IsAmAre extends Activity {

    /**
     * Assigned in onCreate after setContentView, so it is null before that runs.
     */
    TextView explanationText;
    AdView adView;

    /**
     * A null active NetworkInfo, meaning no network at all, returns false. A network that is
     * connected or still connecting returns true, so an ad request may be sent before the link is
     * fully up.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        // Skips super.onBackPressed and ends the activity itself, which closes only this screen.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.isamare);
        // setStatusBarColor exists only from API 21, so this block is skipped on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The colour takes effect only because system bar backgrounds are drawn and
            // translucency was cleared on the lines above.
            window.setStatusBarColor(getResources().getColor(R.color.color4));
        }
        adView = findViewById(R.id.adView);
        // With no network, no request is built and the ad view stays blank for the life of this
        // activity, since nothing retries.
        if (isNetworkAvailable()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
        // Attached even when no request was sent. Only load and failure are logged, and the open,
        // leave and close callbacks are empty.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Logged at error level under the tag "TAG", so it shows in error-filtered logcat
                // output.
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
        // textViewIsAmAre must exist in the isamare layout; otherwise setText on the next line
        // throws.
        explanationText = findViewById(R.id.textViewIsAmAre);
        explanationText.setText("अंग्रेजी भाषा में is/ am/ are का प्रयोग सबसे आसान वाक्य बनाने में किया जाता है. इन तीनों का प्रयोग वर्तमान काल में simple sentences बनाने में किया जाता है. इनका प्रयोग आसान भी है और उपयोगी भी. आइए इस प्रकार के वाक्यों का अभ्यास करें :\n" +
                "\n" +
                "Memorable Points :\n" +
                "(i). Am का प्रयोग I के साथ किया जाता है. जबकि is का प्रयोग singular subjects जैसे he, she, Ram, Sita, this, that आदि के साथ तथा are का प्रयोग plural subjects जैसे we, you, they, these, those आदि के साथ होता है.\n" +
                "(ii). Negative sentences बनाने के लिए is/are/am के बाद ‘not’ का प्रयोग किया जाता है.\n" +
                "(iii). Interrogative sentences बनाने के लिए is/are/am को वाक्य के शुरू में लगाया जाता है.\n" +
                "\n" +
                "Affirmative Sentences (सकारात्मक वाक्य)\n" +
                "\n" +
                "मैं एक डॉक्टर हूँ.\n" +
                " I\u2019m a doctor.\n" +
                "\n" +
                "यह कार है.\n" +
                "This is a car.\n" +
                "\n" +
                "यह साइकिल है.\n" +
                "This is a cycle.\n" +
                "\n" +
                "वह मंदिर है.\n" +
                "That\u2019s a temple.\n" +
                "\n" +
                "यह हमारी फैक्ट्री है.\n" +
                "This is our factory.\n" +
                "\n" +
                "उसका नाम पूजा है.\n" +
                " Her name is Pooja.\n" +
                "\n" +
                "यह मेरी चाची हैं.\n" +
                "This is my aunt.\n" +
                "\n" +
                "वह एक ल\u095cका है.\n" +
                "That\u2019s a boy.\n" +
                "\n" +
                "यह एक पेंसिल है.\n" +
                "This is a pencil.\n" +
                "\n" +
                "यह कुर्सी पुरानी है.\n" +
                "This chair is old.\n" +
                "\n" +
                "Negative sentences:- \n" +
                "\n" +
                "यह कार नहीं है.\n" +
                "This is not a car.\n" +
                "\n" +
                "यह साइकिल नहीं है.\n" +
                "This is not a cycle.\n" +
                "\n" +
                "वह मंदिर नहीं है.\n" +
                "That\u2019s not a temple.\n" +
                "\n" +
                "तुम उदास नहीं हो.\n" +
                "You\u2019re not sad.\n" +
                "\n" +
                "वे खुश नहीं हैं.\n" +
                "They\u2019re not happy.\n" +
                "\n" +
                "हम विद्यार्थी नहीं हैं.\n" +
                "We\u2019re not students.\n" +
                "\n" +
                "वे खिला\u095cी नहीं हैं.\n" +
                "They\u2019re not players\n" +
                "\n" +
                "Interrogative sentences:- \n" +
                "\n" +
                "क्या वह बैलगा\u095cी है?\n" +
                "Is that a bullock cart? \n" +
                "\n" +
                "क्या यह तुम्हारा पेन है?\n" +
                "Is this your pen?\n" +
                "\n" +
                "क्या सुजीत एक लेखक है?\n" +
                "Is Sujeet a writer?\n" +
                "\n" +
                "क्या वह भूखी है?\n" +
                "Is she hungry?\n" +
                "\n" +
                "क्या तुम बीमार हो?\n" +
                "Are you ill?\n" +
                "\n" +
                "क्या वे सैनिक हैं?\n" +
                "Are they soldiers?\n" +
                "\n" +
                "क्या हम मजदूर हैं?\n" +
                "Are we labourers?\n" +
                "\n" +
                "क्या बक्सा भारी है?\n" +
                "Is the box heavy?\n" +
                "\n" +
                "क्या ये प्लेटें हैं?\n" +
                "Are these dishes?\n" +
                "\n");
        // The layout must contain imgback, or findViewById returns null and the listener call
        // throws. A tap ends the activity just as the back key does.
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
