/*
 * Shows a fixed Hindi-language lesson on active and passive voice, with English grammar terms,
 * inside a scrolling text view, together with a banner ad and a back button. All work happens in
 * onCreate, in this order: inflate the layout, tint the status bar on newer Android versions,
 * request an ad only if a network looks usable, attach a logging ad listener, fill the text view
 * with one long string, and wire the back image. Both the hardware back key and the back image
 * call finish(), so either one closes the screen. The two view fields are assigned only in
 * onCreate and are null before it runs.
 */
package english.hindi.ketchme.dictionary.grammar;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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

public class Voice extends Activity
{
/**
 * Text view from the layout that receives the whole lesson string. It is assigned once in onCreate
 * and never changed after that.
 */
TextView voiceText;
   /**
    * Banner ad view from the layout. An ad is requested into it only when isNetworkAvailable()
    * returns true at creation time.
    */
   AdView adView;

    /**
     * Reports whether the device has a usable default network by asking the system
     * ConnectivityManager for the active network. A network that is still connecting also counts
     * as available, so an ad request can go out before the connection finishes.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo() returns null when there is no default network, for example in
        // airplane mode. The null check must come first because the && short-circuits, and calling
        // isConnectedOrConnecting on null would throw a NullPointerException.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Overrides the Activity back-key handling so that it just ends this activity, returning to
     * whatever screen lies beneath it on the back stack.
     */
    public void onBackPressed()
    {
        finish();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, otherwise those lookups
        // return null and the later setText or setAdListener calls fail.
        setContentView(R.layout.voicegrammar);
        // Window.setStatusBarColor only exists from API 21 (Lollipop). The version check keeps
        // older devices from hitting a missing-method error, so on those devices the status bar
        // keeps its default look.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
        {

            Window window = getWindow();
            // The status bar color set below only takes effect when the window draws the system
            // bar backgrounds itself. Clearing the translucent-status flag matters for the same
            // reason: while that flag is set, the color is not applied.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The color comes from the app's color4 resource, so changing that resource recolors
            // this screen's status bar.
            window.setStatusBarColor(getResources().getColor(R.color.color4));
        }


        // Looked up after setContentView; the id must exist in the voicegrammar layout or adView
        // is null and setAdListener below throws.
        adView = findViewById(R.id.adView);
        // The ad is requested only when a network is reported at creation time. If the device is
        // offline, no request is made, and nothing in this class retries later, so the banner
        // stays empty for the life of this screen.
        if (isNetworkAvailable())
        {
            // A default request with no targeting options; the ad unit and size come from the
            // AdView's layout attributes.
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
        }
        // The listener is used only for logging: load success and failure each write one
        // error-level line under the tag "TAG", and the other three callbacks do nothing.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.e("TAG", "onAdLoaded: loaded");
            }@Override

            public void onAdFailedToLoad(int errorCode) {
                // The errorCode argument is ignored, so the log shows only that loading failed,
                // not why.
                Log.e("TAG", "onAdFailedToLoad: fail");
            }

            // Left empty; leaving the app through an ad needs no handling here.
            @Override
            public void onAdLeftApplication() {
            }

            // Empty; closing an ad's overlay leaves nothing to restore on this screen.
            @Override
            public void onAdClosed() {
            }

            // Empty; opening an ad's overlay needs no pause or save logic here.
            @Override
            public void onAdOpened() {
            }
        });

        // Layout view that receives the lesson text.
        voiceText=findViewById(R.id.textViewvoice);
        // Every part is a string literal joined with +, so the whole text is one compile-time
        // constant. It runs in sections: an introduction, active voice, two types of passive voice
        // with examples, a passive formula for each tense, an exercise list, passive formulas for
        // modals, and a second exercise. The leading "\n" leaves a blank first line above the
        // heading text. The first exercise list jumps from 12 to 14, so editing its numbering
        // means retyping the literals by hand.
        voiceText.setText("\n" +

                "किसी भी बात को हम किस प्रकार से कहते है या किसी बात के कहने के तरीके को voice कहा जाता है. वास्तव में हम किसी भी बात को 2 तरीके से कह सकते है, इसलिए 2 प्रकार के voice  होते है .\n" +
                "1) Active voice\n" +
                "2) Passive voice\n\n" +
                "Active voice:- ऐसा voice  या ऐसा वाक्य जिसमे हम 'subject' को सबसे ज्यादा  importance  देते है और object  को सबसे कम  importance  देते है, active  voice  कहलाता है | अर्थात  हमारे लिए कर्ता  (sub ) ज्यादा महत्वपूर्ण होता है और object  कि importance कम होती है. इसलिए लिखते व  पढ़ते समय 'sub' को सबसे पहले और 'object' को हम अंत  में लिखते है.इस तरह हम कह  सकते  है जितना भी grammar  अब तक पढ़ा है सब के सब active voice  है .\n" +
                "*Mohan has written a letter.\n" +
                "  Sub                                 obj\n\n" +
                "Passive voice:-यह active voice  का ठीक उल्टा होता है,जहाँ  object importance ज्यादा देते है, जबकि subject को सबसे कम | \n" +
                "Passive voice  दो प्रकार के होते है \n" +
                "Type 1:- एक ऐसा Passive voice जहाँ object का  importance '100 %' हो तथा  subject का importance  'zero'  हो।  अर्थात वाक्य में केवल object  का उल्लेख किया जायेगा जबकि subject  नदारद रहेगा |\n" +
                "वास्तव में कभी -कभी ऐसी परिस्थिति  आ जाता है जहाँ  object  ही सब कुछ होता है, object का importance   इतना ज्यादा हो जाता है कि उसे करने वाला अर्थात subject कोई मायने नहीं रखता और उसका उल्लेख करने का कोई कारण  नहीं बनता।\n" +
                "मतलब हमारे लिए object ही सब कुछ है लेकिन जिस प्रकार का कार्य हो रहा है या जिस पर कार्य हो रहा है वही  सब कुछ है, लेकिन उस कार्य को करने वाला कोई भी हो कोई मायने नहीं रखता। \n" +
                "कुछ वर्षो पहले पेपर  हैडलाइन आया था की 'वीरप्पन मारा गया'  यहाँ वीरप्पन  एक obj है  जिसे मार   दिया गया, लेकिन इसे मारने वाला अर्थात  subject के बारे में नहीं बताया गया है, क्योंकि उसका कोई भी importance नहीं है। \n\n" +
                "अन्य उदहारण :\n" +
                "1. धोनी को कैप्टन  चुना गया.\n" +
                "2. भारत को सोने की  चिड़िया कहा जाता है. \n" +
                "3. भारत में पहली  train 1853 में चलाया गया। \n" +
                "4. तुम जरुर चुने जाओगे।\n" +
                "5. पेड़ो को  काटा  जा रहा है। \n" +
                " उपरोक्त सभी में object दिया है लेकिन subject के  बताया गया हैं। क्योकि उसका कोई इम्पोर्टेंस नहीं है। \n\nType 2\n" +
                "एक ऐसा Passive voice  जहाँ  sub  और obj  दोनों  दिया गया हो , लेकिन sub  सीधे  तौर  पर न आके 'द्वारा' के रूप में आया हो type 2  Passive voice  कहलाता है. \n" +
                "1.राम ने रावण  को मारा  (Active voice)\n" +
                "2.रावण  राम के द्वारा मारा गया  (Passive voice )\n" +
                "दोनों ही वाकया में राम sub है और रावण obj है, लेकिन पहला वाक्य active voice है जबकि दूसरा वाक्य   passive voice है क्योकि subject द्वारा के रूप में आ रहा है।  \n\n" +
                "1) Present Indefinite\n" +
                "पहचान :- या जाता है, ई जाती है, ऐ जाते है \n" +
                "F :- O + is/am/are + v3 + by +sub\n\n" +
                "2) Present Continuous\n" +
                "पहचान :- या जा रहा है , आ जा रहा है , ऐ जा रहे है \n" +
                "F :- O + is/am/are + being + v3 + by + sub\n\n" +
                "3) Present Perfect\n" +
                "पहचान :- या जा चुका  है , आ जा चुका  है , ऐ जा चुका  है , या गया है , ऐ  गए है \n" +
                "F :- O + have/has + been + v3 + by + sub\n\n" +
                "4) Past Indefinite\n" +
                "पहचान :-या जाता था , ई जाती थी , ऐ जाते थे   \n" +
                "F :- O + was/were + v3 + by + sub\n\n" +
                "5) Past Continuous\n" +
                "पहचान :- या जा रहा था  , आ जा  था  , ऐ जा रहे थे  \n" +
                "F :- O + was/were + being + v3 + by + sub\n" +
                "6) Past Perfect\n" +
                "पहचान :- या जा चुका   था  , आ जा चुका  था  , ऐ जा चुका  थे  , या गया था  , ऐ  गए थे \n" +
                "F :- O + had + been + v3 + by + sub\n" +
                "7) Future Indefinite\n" +
                "पहचान :- या जायेगा, या जायेगा, ई  जाएगी    \n" +
                "F :- O + will + be + v3 + by + sub\n" +
                "8) Future Perfect\n" +
                "पहचान :- या जा चुका  होगा  , आ जा चुका  होगा  , ऐ जा चुका  होंगे \n" +
                "F :- O + will + have + been + v3 + by + sub\n\n" +
                "Exercise:- \n" +
                "1. शेर कहाँ  पाये जाते है ?\n" +
                "2.  इंग्लिश कहा बोली जाती है ?\n" +
                "3.  सौ लोग मर गए ।\n" +
                "4.  पेड़ कब काटा गया ?\n" +
                "5.  तुम नहीं चुने जाओगे ।\n" +
                "6.  पहला मैच कब खेला गया?\n" +
                "7. खाना कैसे पकाया जाता है ?\n" +
                "8.  तुम्हे नहीं बुलाया जा रहा है। \n" +
                "9. लादेन पकड़ा गया ।\n" +
                "10.  उसे नहीं बुलाया गया था ।\n" +
                "11. तुम चुने जाओगे ।\n" +
                "12.  एक ओवर में छः  गेंदे फेंकी जाती है। \n" +
                "14.  उसे क्यों पीटा जा रहा है?\n" +
                "15.  क्लास कल लिया जायेगा ।\n" +
                "16. क्या बच्चो को बुलाया जा रहा है ?\n" +
                "17. सौ सवाल पूछे गए। \n" +
                "18. आम 15 रू किलो के हिसाब से बेचा  जा रहा है । \n" +
                "19.काम \u0959त्म किया जा चुका है ।\n" +
                "20. पहली क्लास कब लिया गया  ?\n" +
                "21.  हमे फिर से पढ़ाया गया ।\n" +
                "22. क्या किताबे छापी जा रहीं थी ?\n" +
                "23.  उसे कहां बुलाया जा रहा है ?\n" +
                "24.  बच्चो को ईनाम दिया गया।\n" +
                "25.  क्या पत्र लिखा जा चुका था?\n" +
                "26. यात्रियों की तलाशी ली जा रही है ।\n\n" +

                "PASSIVE VOICE OF MODALS\n" +
                "1) पहचान :- या जाना चाहिए । \n" +
                "F :- O + should + be + v3 + by + sub\n" +
                "O + should + not+be + v3 + by + sub\n" +
                "Iw++ should +O+ be + v3 + by + sub\n" +
                "\n" +
                "2) पहचान :-  या जाना चाहिये था । \n" +
                "F :- O + should + have + been  + v3 + by + sub\n" +
                "O + should + not+have + been  + v3 + by + sub\n" +
                "IW+ should +O+ have + been  + v3 + by + sub+?\n" +
                "\n" +
                "3) पहचान :- अवश्य / जरूर + या जाना चाहिये । \n" +
                "F :- O + must + be + v3 + by + sub\n" +
                "O + must + not+be + v3 + by + sub\n" +
                "IW+ must+O + be + v3 + by +sub+?\n" +
                "\n" +
                "4) पहचान :- या जा सकता है । \n" +
                "F :- O + can + be + v3 + by + sub\n" +
                "O + can +not+ be + v3 + by + sub\n" +
                "I.W+can+O + be + v3 + by + sub+?\n" +
                "5)पहचान :- या जा सका / या जा सकी । \n" +
                "F :- O + could+ be + v3 + by + sub\n" +
                "\n" +
                "6) पहचान :- या जा सकता था । \n" +
                "F :- O + could+ have + been  + v3 + by + sub\n" +
                "\n" +
                "7) पहचान :- या जाना है । \n" +
                "F :- O +  have to/ has to + be  + v3 + by + sub\n" +
                "O + do/does+not+have to + be  + v3 + by + sub\n" +
                "IW+ do/does +O+have  to + be  + v3 + by + sub+?\n" +
                "\n" +
                "8) पहचान :- या जाना था  । \n" +
                "F :- O +  had to + be  + v3 + by + sub\n" +
                "O + did+not+have to + be  + v3 + by + sub\n" +
                "IW+did+O+have  to + be  + v3 + by + sub+?\n" +
                "\n" +
                "9 ) पहचान :- या जाना पड़ेगा । \n" +
                "F :- O +  will + have to  + be  + v3 + by + sub\n" +
                "O +  will + not+have to  + be  + v3 + by + sub\n" +
                "IW+  will+O + have to  + be  + v3 + by + sub+?\n" +
                "\n" +
                "10 ) पहचान :- शायद या जा सकता है। \n" +
                "F :- O + may + be  + v3 + by + sub\n" +
                "O + may not+ be  + v3 + by + sub\n" +
                "IW+ may+O + be  + v3 + by + sub\n" +
                "\n" +
                "11) पहचान :- शायद या जा सकता था । \n" +
                "F :-O + might + be  + v3 + by + sub\n" +
                "O + might +not+ be  + v3 + by + sub\n" +
                "IW+ might+O + be  + v3 + by + sub+?\n" +
                "\n" +
                "12) पहचान :- शायद गया / चुका हो । \n" +
                "F :- O + might +have +been + v3 + by + sub\n" +
                "O + might +not+have +been + v3 + by + sub\n" +
                "IW+ might+O +have +been + v3 + by + sub+?\n" +
                "\n" +
                "13) पहचान :- या जाता / आ जाता । \n" +
                "F :- O +would +be + v3 + sub\n" +
                "O +would +not+be + v3 + sub\n" +
                "IW+would+O +be + v3 + sub+?\n" +
                "\n" +
                "14) पहचान :- या गया होता । \n" +
                "F :- O +would + have + been  + v3 + by+sub\n" +
                "O +would + have +not+ been  + v3 + by+sub\n" +
                "IW+would+O + have + been  + v3 + by+sub\n" +
                "\n" +
                "15) पहचान :- या जाने को है । \n" +
                "F :- O + is/am/are + to +be + v3 + by +sub\n" +
                "O + is/am/are + not+to +be + v3 + by +sub\n" +
                "IW+ is/am/are+O + to +be + v3 + by +sub+?\n" +
                "16) पहचान :- या जाने को था  । \n" +
                "F :-  O + was/were + to +be + v3 + by +sub.\n" +
                "O + was/were +not+ to +be + v3 + by +sub.\n" +
                " IW++ was/were+O + to +be + v3 + by +sub+?\n" +
                "\n" +
                " Exercise:\n" +
                "1. मैच कहां खेला जाना है ?\n" +
                "2. तुम चुने जा सकते हो । \n" +
                "3. क्या बच्चो को ईनाम दिया जाना है? \n" +
                "4. पुलिस  को जरूर बुलाया जाना है \n" +
                "5. कैच लिया जा सकता था । \n" +
                "6. यह किया जा सकता है । \n" +
                "7. उसे रोज पढाया जाना चाहिये । \n" +
                "8. क्या किताबे बाँटी जानी थी? \n" +
                "9. ताला तोड़ा जाना पड़ेगा । \n" +
                "10. मैच नहीं जीता जा सका । \n" +
                "11. इन्कम टैक्स दिया जाना चाहिए । \n" +
                "12. क्या लेटर लिखा जाना चाहिए ?\n" +
                "13. पैसा लौटाया जाना पड़ेगा । \n" +
                "14. क्या खाना पकाया जाना था ?");

        // The back image gives the same result as the hardware back key. The listener is an
        // anonymous inner class, so it holds a reference to this activity for as long as the view
        // keeps the listener.
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends this activity; no result is set, so a caller waiting for a result would get
                // the default cancelled result.
                finish();
            }
        });
    }

}
