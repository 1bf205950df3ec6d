/*
 * Shows one fixed lesson screen listing rules for the article the. It shares its structure with
 * the other grammar lesson screens: onCreate inflates the layout, colors the status bar on API 21
 * and later, and requests a banner ad only if a network is active or connecting. It then attaches
 * a listener that only logs load results and sets a constant block of rules and examples into a
 * text view. Leaving by the back key or the back image simply finishes the activity. Nothing is
 * saved or restored, so each create rebuilds the same screen.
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

public class The extends Activity {

    /**
     * Filled once in onCreate with the lesson text; it is read nowhere else.
     */
    TextView textView;
    /**
     * Found in the inflated layout; it stays empty for any launch where the network check fails.
     */
    AdView adView;

    /**
     * Asks the connectivity service for the active network and returns true only if one exists and
     * is connected or connecting. With no active network the call yields null and the method
     * returns false, so no ad request is attempted.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly with no extra handling, the same exit the back image uses.
        The.this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below reads this inflated layout, so it must come first; lookups made
        // before it would return null and the calls on them would throw.
        setContentView(R.layout.the);

        // The bar flag and setStatusBarColor need API 21, so on older versions the theme's own
        // status bar is left as is. The translucent-status flag is cleared because it would
        // otherwise keep the chosen color from showing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.color4));
        }

        adView = findViewById(R.id.adView);
        // The request is built with no custom targeting; when this check fails the banner view
        // stays in the layout but never loads.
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

            // The error code is not examined, so every failure produces the same log line and the
            // banner stays empty.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("TAG", "onAdFailedToLoad: fail");
            }


            // Success is only logged, at error level under a generic tag; nothing on screen reacts
            // to it.
            @Override
            public void onAdLoaded() {
                Log.e("TAG", "onAdLoaded: loaded");
            }

        };
        // This listener is attached only after loadAd has been called when online, and when
        // offline it is attached but never called.
        adView.setAdListener(listener);
        //Check Ad loaded or Not End


        textView = findViewById(R.id.textViewthe);
        // The rules are kept as one constant string rather than a resource, starting with two
        // blank lines; editing the lesson means editing this literal, and each rule's example
        // lines follow directly after it.
        textView.setText("\n\nThe का प्रयोग countable noun  और uncountable noun  के साथ होता है\n" +
                "\n" +
                "Rule  1:-  पूरी जाति  को बोध कराने  के लिए singular  countable  noun  के पहले The  का प्रयोग करते है\n" +
                "The cow gives milk\n" +
                "The dog is faithful\n" +
                "\n" +
                "Rule 2:- अनिश्चित  noun  के आगे the  लगता है\n" +
                "The man was mad and the dog was black\n" +
                "I gave the pen to my sister and the books to my friend\n" +
                "\n" +
                "Rule 3:- ग्रह उपग्रह unique वस्तु के आगे the आता है\n" +
                "The earth is round\n" +
                "The sky is blue\n" +
                "The moon shines\n" +
                "\n" +
                "Rule 4  उन singular nouns  से पहले जो अपने पुरे class  को बोध कराते  है\n" +
                "The cow is useful animal\n" +
                "\n" +
                "Rule 5  मरुस्थल नदियो, सागरो , झीलो, \u0916\u093e\u095c\u0940,  जंगल द्विप  समूहो तथा \u092a\u0939\u093e\u095c\u094b के नाम के पहले The  आता है\n" +
                "The Red sea is a small\n" +
                "The Ganga is a holy river\n" +
                "\n" +
                "Rule 6 पुस्तको ,अखबारो एव ग्रंथो के नाम के पहले\n" +
                "The Times of\n" +
                "India\n" +
                "The Hindu\n" +
                "The Gita\n" +
                "\n" +
                "Rule 7  संगीत वध्यो यंत्रो से पहले\n" +
                "The tabla,The guitar\n" +
                "\n" +
                "Rule 8 superlative adjective/ adverb से पहले\n" +
                "The tallest, The oldest, The best boy\n" +
                "\n" +
                "Rule 9 जब वाक्यो में noun + preposition +noun  का प्रयोग हो तो प्रथम noun के पहले the  आता है\n" +
                "The gold of Africa is famous\n" +
                "The water of this glass is fresh\n" +
                "\n" +
                "Rule 10 किसी अविष्कार के पहले The  लगाते है\n" +
                "I hate the telephone\n" +
                "Who invented the radio?\n" +
                "\n" +
                "Rule 11  धार्मिक समुदाय राजनितिक दल राष्ट्रीयता /नागरिकता बताने वाले शब्दो के पहले\n" +
                "The congress party\n" +
                "The German\n" +
                "\n" +
                "Rule 12 उसे common noun   के पहले जो adjective noun   दिखाता हो\n" +
                "The father of  him come to his support at last\n" +
                "\n" +
                "Rule 13 armed forces तथा कानून लागू करने वाले नामो  से पहले\n" +
                "The army, The navy\n" +
                "\n" +
                "Rule 14 ordinal adj के पहले\n" +
                "The first boy, The second of January\n" +
                "\n" +
                "Rule 15 professions  के लिए\n" +
                "Ram Kumar has joined the bar\n" +
                "He has gone to the navy\n" +
                "\n" +
                "Rule 16 before common noun used as noun to proper nouns\n" +
                "Delhi is the capital of India\n" +
                "Rana Pratap the great warrior\n" +
                "\n" +
                "Rule 17 Proper noun  के बाद आने वाले countable  noun  के पहले\n" +
                "1 Kalpana the cook\n" +
                "2 Rahman the book seller\n" +
                "\n" +
                "Rule 18 Idioms के पहले the का प्रयोग करेगे\n" +
                "He went to the office at 11 am\n" +
                "Does she after go to the cinema\n" +
                "\n" +
                "Rule 19 मुहावरेदार  प्रयोग में The आता है\n" +
                "What is The matter?\n" +
                "Speak to The point\n" +
                "\n" +
                "Rule 20 aero plane ship तथा train के नाम के पहले\n" +
                "The Victoria, The Rajdhani express\n" +
                "Rule 21क्रम बताने के लिए\n" +
                "The  first The back, The bottom\n" +
                "\n" +
                "Rule 22 Names of the branches of govt, के पहले\n" +
                "The ministry of education\n" +
                "The executive\n" +
                "\n" +
                "Rule 23 committee , foundation तथा club के  पहले\n" +
                "The Sahu committee\n" +
                "The Royal group\n" +
                "\n" +
                "Rule 24 साम्राज्य ,वंशज ,ऐतिहासिक काल  तथा घटनाओ के पहले\n" +
                "The civil war, The middle ages\n" +
                "\n" +
                "Rule 25 Part of the body के पहले\n" +
                "Ram hit me on the head I caught him by the arm\n" +
                "\n" +
                "Rules 26 The+ adj का प्रयोग plural noun  कि  तरह किया जाता है\n" +
                "The poor, The educated\n" +
                "\n" +
                "Rule 27 यदि comparative degree से selection or contrast का बोध हो\n" +
                "Ravi is The stronger of the two\n" +
                "This is the better of the two books");

        // Tapping the back image finishes the activity just as the back key does, returning to the
        // screen that opened this lesson.
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


}
