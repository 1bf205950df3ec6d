/*
 * Shows a fixed lesson on interrogative sentences in Hindi and English, together with an ad view.
 * onCreate inflates the layout, tints the status bar on newer Android versions, and checks
 * isNetworkAvailable before it asks for an ad. It then fills the title and body text views and
 * wires the back image. Both the back image and the system back key end the activity with
 * finish().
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
 * The two text views and the ad view are looked up in onCreate after setContentView, so they are
 * null before then.
 */
public class Intronegative extends Activity {
    TextView titleText, explanationText;
    AdView adView;
    /**
     * Returns true only when an active network exists and is connected or connecting, so a network
     * that is still connecting already counts. A null NetworkInfo, which means no network is
     * active, yields false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
            // Calls finish() directly instead of super, so back closes only this screen, the same
            // as the back image handler.
            finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.can);
        // setStatusBarColor exists only from API 21, so older devices keep their default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The colour shows only because the window draws system bar backgrounds and
            // translucency was cleared just above.
            window.setStatusBarColor(getResources().getColor(R.color.color4));
        }
        adView = findViewById(R.id.adView);
        // An ad is requested only when isNetworkAvailable is true. When offline, the ad view stays
        // empty and no later retry is made.
        if (isNetworkAvailable()){
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);}
        // The listener is attached whether or not a request was sent. It only logs load success or
        // failure, and the other callbacks do nothing.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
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
        explanationText=findViewById(R.id.textViewcan);
        // Title and body are set in code here, replacing any text the layout gives these views.
        titleText=findViewById(R.id.textViewcan1);
        titleText.setText("Interrogative Sentence");
        explanationText.setText("\n\nयदि हम किसी से प्रश्न पूछना चाहते है या कोई हमसे प्रशन पूछना चाहता है, तो “Interrogative sentence” का प्रयोग करेगा ।\nलेकिन Interrogative Sentence बनाने या बोलने के लिए interrogative  words की जरुरत होगी \n\nजैसे:- \nकब - when\nकहां - where\nकैसे - how\nकौन - who\nक्या - what\n\nCase 1. किसी भी टेंस या  मॉडल्स के interrogative sentence के लिए  सबसे I.W पहले को लिखा जायेगा उसके बाद उस ग्रामर के helping verbs को लिखा जायेगा तथा फिर subject को लिखेंगे फिर बचे हुए अन्य शब्दों को. \nजैसे :- \nPresent Continuous \n\nI.W+is/am/are+sub+v4+obj+?\nतुम खाना क्यों पका रहे हो ? \nWhy are you cooking food? \nवह क्रिकेट कहाँ खेल रहा हैं ? \nwhere is he playing cricket? \n\nNote :- कुछ लोगो को लगता है की पहले वाक्य  में why के साथ are का प्रयोग करते है, \nजो की गलत धारणा  हैं।  चूँकि sub 'you' है अतः are  का प्रयोग हुआ  उसी तरह दूसरे वक्या में sub  'he' था इसलिए 'is' का प्रयोग हुआ. \n\nCase 2 :- यदि किसी वाक्य की शुरुवात 'क्या ' से हो, अर्थात जिसका उत्तर हम 'हा' या 'न' से दे , तो उसे translate करते समय “क्या” के लिए 'what' का प्रयोग नहीं करेंगे जैसे:- \nक्या तुम जा रहे हो? \nWhat are you going?(wrong) \nAre you going?(right) \n\nCase 3:- यदि किसी वाक्य में 'कौन' शब्द आये तो उसे interrogative formula से न बना कर affirmative formula से बनाते है. \nजैसे :- \nPast Indefinite \n(A) Sub+v2+obj. \n(N) sub+ did+not+v1+obj.\n(I) I.W+did+sub+v1+obj+?\n\nखाना कौन पकाया ? \nWho did cook food(wrong) \nWho cooked food(right) \n\ncase 4:-यदि किसी वाक्य में 'कितना ' शब्द आये तो उसके लिए how much या  how many का प्रयोग करते है , लेकिन इसके साथ में object को भी जो\u095c देंगे \nजैसे:- \nPresent Continuous \nI.W+is/am/are+sub+v4+obj+?\n\nतुम कितने पेन खरीद रहे हो ? \nHow many are you purchasing pens?(wrong) \nHow many pens are you purchasing?(right).");
        // The layout must contain imgback; otherwise findViewById returns null and this call
        // throws.
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
