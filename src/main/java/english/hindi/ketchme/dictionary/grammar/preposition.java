/*
 * Shows a fixed Hindi–English lesson on prepositions and similar joining words, such as in, on,
 * at, by, until and although, along with a banner ad and a back button. onCreate does all of the
 * work in one pass. It loads the layout, tints the status bar on newer devices and asks for an ad
 * only when a network check passes. It then registers an ad listener that only logs, fills the
 * lesson text and wires the back image. Both the system back key and the back image end the
 * activity, so control returns to whatever screen started it.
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

/**
 * Activity that holds no state beyond its two view references, which are looked up from the layout
 * inflated in onCreate.
 */
public class preposition extends Activity {

    /**
     * Text view from the layout that receives the whole lesson text; it is assigned only after
     * setContentView has run.
     */
    TextView prepositionText;
    /**
     * Banner ad view from the layout; a load is requested on it only when isNetworkAvailable
     * returns true at creation time.
     */
    AdView adView;

    /**
     * Returns true only when the system reports an active network that is connected or still
     * connecting. Returns false when there is no active network at all, for example with every
     * radio turned off.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // The && short-circuits, so isConnectedOrConnecting is never called on a null NetworkInfo.
        // A network that is still connecting counts as available, so an ad request can go out
        // before the link is fully up, and that request may then fail.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
    /**
     * Ends this activity directly with finish, which has the same effect as the back image's click
     * handler further down.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Calling super.onCreate is required by the Activity lifecycle. setContentView has to run
        // before any findViewById call below, or those lookups would return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preposition);

        // setStatusBarColor is only available from API 21 (Lollipop), so older devices skip the
        // tint and keep their default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();
            // The status bar color only takes effect when the window draws the system bar
            // backgrounds and the translucent-status flag is cleared, so both flag changes have to
            // come before setStatusBarColor.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Reads the color4 resource and applies it as the status bar background.
            window.setStatusBarColor(getResources().getColor(R.color.color4));
        }

        // If the layout has no view with this id, adView is null and the setAdListener call below
        // throws.
        adView = findViewById(R.id.adView);

        // When offline, no request is sent and nothing retries later, so the banner stays empty
        // for the life of this activity instance.
        if (isNetworkAvailable())
        {
            // Builds a default request with no targeting or extras; loadAd then fetches
            // asynchronously, so onCreate does not wait for it.
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }

        // The listener is attached after loadAd. Ad callbacks are delivered on the main thread,
        // which is still busy running onCreate, so they cannot fire before this registration is in
        // place. Only the load and fail events do anything, and they just write to the log.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Logged at error level under the tag "TAG" even though a successful load is not
                // an error, so filtering logcat by that tag shows both outcomes.
                Log.e("TAG", "onAdLoaded: loaded" );
            }
            @Override
            public void onAdFailedToLoad(int i) {
                Log.e("TAG", "onAdFailedToLoad: fail"  );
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


        // The lesson text is one string literal built in code rather than taken from a resource.
        // Any change to the content means editing this literal. It begins with two newlines for
        // spacing and runs through sections, each naming a word with its Hindi meaning, numbered
        // usage rules and example sentence pairs.
        prepositionText = findViewById(R.id.textViewpreopo);
        prepositionText.setText("\n\n" +
                "किसी noun का दूसरे noun  के सापेक्ष उनकी स्थिति कैसी हैं  , preposition  के माध्यम से बताया जाता हैं  |\n" +
                "दो शब्दो या दो वाक्यो को जो\u095cने के लिए जिस शब्द का प्रयोग किया जाता हैं  conjunction कहलाता हैं  |\n" +
                "\n" +
                "In (में ) \n" +
                "\n" +
                "1. यदि ’में’ का प्रयोग ब\u095cे शहरो के लिए किया गया हो\n" +
                "जैसे :- \n" +
                "•\tमैं दिल्ली में रहता हूँ   |\n" +
                "I live in Delhi . \n" +
                "2.’में’  का प्रयोग महीनो, साल या मौसम के नाम के साथ किया गया हो. \n" +
                "जैसे :- \n" +
                "•\tवह जनवरी में आएगा  |\n" +
                "He  will come in January. \n" +
                "•\tवह 2001  में आया  |\n" +
                "He came in 2001. \n" +
                "•\tतुम गर्मी में  कहाँ  जा रहे हो ? \n" +
                "Where are you going in summer? \n" +
                "3. यदि ’में’  का प्रयोग समय अवधि के लिए किया गया हो\n" +
                "जैसे :- \n" +
                "•\tमैं दो घंटे में आ रहा हूँ\n" +
                "I am coming in 2 hrs\n" +
                "4. यदि ’में’  का प्रयोग राज्य के नाम, देश के नाम या महाद्धीप के नाम के साथ किया गया हो\n" +
                "जैसे :- \n" +
                "•\tहम एशिया में रहते हैं  |\n" +
                "We live in Asia. \n" +
                "5. यदि ’में’  का प्रयोग नदी ,ग्रह, उपग्रह ,खा\u095cी ,जंगल इत्यादि के लिए किया गया हो |\n" +
                "जैसे :- \n" +
                "•\tहम पृथ्वी में रहते हैं  |\n" +
                "We live in the Earth . \n" +
                "6. यदि ’में’  का प्रयोग गाँव शब्द के लिए किया गया हो, न कि किसी गांव के नाम के साथ\n" +
                "जैसे :- \n" +
                "•\tमोहन गांव में रहता हैं  |\n" +
                "Mohan lives in the village. \n" +
                "7. यदि ’में’  का प्रयोग किसी भी शहर के location  के साथ किया गया हो तो in का प्रयोग होगा. \n" +
                "जैसे :- \n" +
                "•\tमैं रिसाली सेक्टर में रहता हूँ  |\n" +
                "I live in Risali Sector. \n" +
                "8. किसी वस्तु के अंदर दूसरी वस्तु हो तो in का प्रयोग करते हैं\n" +
                "जैसे :- \n" +
                "•\tडब्बे में एक पेन हैं  |\n" +
                "There is a pen in the box. \n" +
                "\n" +
                " On (पर, को ) \n" +
                "1. यदि ’को’ का प्रयोग दिनों के नाम के साथ किया गया हो\n" +
                "जैसे:- \n" +
                "•\tवह सोमवार को आयेगा  |\n" +
                "He will come on Monday. \n" +
                "2.  यदि ‘ को’  का प्रयोग दिनाँक या तारीख के लिए किया गया हो\n" +
                "जैसे :- \n" +
                "•\tमोहन 15 अगस्त को दिल्ली जायेगा |\n" +
                "Mohan will go to Delhi on 15 August . \n" +
                "3. कोई वस्तु किसी वस्तु के ऊपर हो और आपस में touch हो तो ’पर’शब्द के लिए on का प्रयोग करेगे\n" +
                "जैसे :- \n" +
                "•\tटेबल पर एक किताब हैं. \n" +
                "There is a book on the table.\n" +
                "4.अन्य\n" +
                "•\tहम ड्यूटी पर हैं. \n" +
                "We are on duty. \n" +
                "\n" +
                "At (में)\n" +
                " \n" +
                "1 .यदि ‘में’ का प्रयोग छोटे शहरो के साथ किया गया हो. \n" +
                "जैसे :- \n" +
                "•\tहम भिलाई में रहते हैं.\n" +
                "We live at Bhilai. \n" +
                "2. यदि ‘में’ का प्रयोग किसी गाँव  के नाम के साथ किया गया हो\n" +
                "जैसे :- \n" +
                "•\tवह रामपुर में रहता हैं. \n" +
                "He lives at Rampur. \n" +
                "3. यदि घ\u095cी  के किसी समय पर कोई अन्य कार्य हो रहा हैं तो उसे ‘at’ लगाकर बनायेगे\n" +
                "जैसे :- \n" +
                "•\tमैं दिल्ली 2 बजे जा रहा हूँ . \n" +
                "I am going to Delhi at 2 o' clock. \n" +
                "\n" +
                "From(से) \n" +
                "\n" +
                "1.यदि ‘से’ का प्रयोग किसी स्थान के लिए किया गया हो. \n" +
                "जैसे :- \n" +
                "•\tमैं दिल्ली से आ रहा हूँ  |\n" +
                "I am coming from Delhi. \n" +
                "2. दो समय बिंदु या दो स्थानो के लिए\n" +
                "जैसे :- \n" +
                "•\tसुबह से शाम तक |\n" +
                "From morning to evening. \n" +
                "3. किसी बीमारी से ग्रसित हो\n" +
                "जैसे\n" +
                "•\tमैं बुखार से ग्रसित हूँ  |\n" +
                "I am suffering from fever. \n" +
                "नोट:- लेकिन किसी बीमारी से मृत हो जाये तो ‘of’ का प्रयोग करेगे\n" +
                "जैसे :- \n" +
                "•\tवह कैंसर से मरा\n" +
                "He died of cancer. \n" +
                "\n" +
                "By( से,द्वारा,तक ) \n" +
                "\n" +
                "1 .यदि ‘से’ का प्रयोग किसी यातायात के साधन के लिए किया गया हो. \n" +
                "जैसे :- \n" +
                "•\tमैं दिल्ली ट्रेन से जा रहा हूँ  |\n" +
                "I am going to Delhi by train. \n" +
                "2 .हम जानते हैं कि ’तक’ के लिए ‘till’ का प्रयोग किया जाता हैं लेकिन  भविष्य में ‘तक’ के लिए ‘by’ का प्रयोग होगा\n" +
                "जैसे :- \n" +
                "•\tवह दो बजे तक  प\u095dता  हैं  |\n" +
                "He reads till 2 o' clock. \n" +
                "•\tवह दो बजे आएगा |\n" +
                "He will come by 2 o' clock . \n" +
                "3 .Passive voice में subject को by लगा कर लिखा जाता हैं.\n" +
                "जैसे :-•रावण राम के द्वारा मारा गया |Ravan was killed by Ram.\n" +
                "\n" +
                "\n" +
                "For ( के लिए )\n" +
                "\n" +
                "•\tमैं मोहन के लिए खाना पका रहा हूँ  |\n" +
                "I am cooking food for Mohan. \n" +
                "\n" +
                "Otherwise(अन्यथा,नहीं तो)\n" +
                " \n" +
                "•\tजल्दी आओ अन्यथा, मै  दरवा\u095bा बंद कर दूंगा  |\n" +
                "Come soon otherwise I will close the door. \n" +
                "\n" +
                "With (से, के साथ ) \n" +
                "1. किसी वस्तु का प्रयोग किसी काम के लिए किया गया हो\n" +
                "जैसे :- \n" +
                "•\tमैं लेटर पेन से लिख रहा हूँ  |\n" +
                "I am writing the letter with a pen. \n" +
                "2. किसी के साथ होने कि बात हो. \n" +
                "जैसे :- \n" +
                "•\tमोहन मेरे साथ हैं  |\n" +
                "Mohan is with me. \n" +
                "\n" +
                "Beside (के बाजु में ) \n" +
                "\n" +
                "•\tस्कूल के बाजु में एक मैदान हैं |\n" +
                "Beside the school there is a ground. \n" +
                "\n" +
                "Behind (के पीछे ) \n" +
                "\n" +
                "•\tस्कूल के पीछे एक मार्केट हैं |\n" +
                "There is a market behind the school. \n" +
                "\n" +
                "In-front of ( के सामने ) \n" +
                "\n" +
                "•\tस्कूल एक सामने एक गार्डन हैं |\n" +
                "There is a garden in front of the school. \n" +
                "\n" +
                "Under ( के नीचे ) \n" +
                "\n" +
                "•\tपे\u095c के निचे एक बन्दर हैं  |\n" +
                "There is a monkey under the tree. \n" +
                "\n" +
                "A part from ( के अलावा ) \n" +
                "\n" +
                "•\tदस बच्चे जा रहे हैं ,मोहन के अलावा |\n" +
                "Ten boys are going a part from Mohan. \n" +
                "\n" +
                "Since (चूँकि ) \n" +
                "\n" +
                "•\tचूँकि वह बीमार था |\n" +
                "Since he was sick. \n" +
                "\n" +
                "So that (अतः इस लिये ) \n" +
                "\n" +
                "•\tचूँकि वह भूखा  था ,इसलिए मैंने खाना दिया |\n" +
                "Since he was hungry so that I gave him food . \n" +
                "\n" +
                "Before(के पहले ) \n" +
                "•\tतुम दो बजे के पहले नहीं आ सकते हो |\n" +
                "You can not come before 2 o’ clock. \n" +
                "\n" +
                "After ( के बाद ) \n" +
                "\n" +
                "•\tवह दो बजे के बाद आया |\n" +
                "He came after 2 o’ clock. \n" +
                "\n" +
                "Between ( के मध्य में, के बीच  में ) \n" +
                "\n" +
                "दो व्यक्ति या वस्तु या स्थान के लिए\n" +
                "जैसे :- \n" +
                "•\tमैं मोहन व सोहन के बीच बैठुंगा|\n" +
                "I will sit between Mohan and Sohan. \n" +
                "\n" +
                "Among ( के मध्य में ,के बीच  में ) \n" +
                "\n" +
                "दो से अधिक व्यक्ति वस्तु या स्थान के लिए\n" +
                "जैसे :- \n" +
                "•\tमैं बच्चो के बीच बैठुंगा |\n" +
                "I will sit among the children. \n" +
                "\n" +
                "Within ( के भीतर ) \n" +
                "\n" +
                "•\tवह दो घंटे के भीतर आ सकता हैं  |\n" +
                "He can come within 2 hrs. \n" +
                "\n" +
                "As (जैसा कि ) \n" +
                "\n" +
                "•\tजैसा कि मेरे दोस्त ने कहा |\n" +
                "As my friend told. \n" +
                "\n" +
                "Therefore ( अतः ) \n" +
                "\n" +
                "•\tवह पैसे नहीं दे रहा था अतः मैंने उसे पीटा |\n" +
                "He was not giving money therefore I beat him. \n" +
                "\n" +
                "Although ( हालांकि ) \n" +
                "•\tहालांकि वह बीमार था, पर वह आया |\n" +
                "Although he was sick but he came. \n" +
                "\n" +
                "Until( जब तक  )\n" +
                " \n" +
                "•\tजब तक वह नहीं आयेगा ,हम दरवा\u095bा नहीं खोलेगे |\n" +
                "Until he does not come we will not open the door . \n" +
                "\n" +
                "Unless( जब तक नहीं ) \n" +
                "\n" +
                "•\tवह जब तक खाना नहीं पकायेगा हम नहीं जायेगे |\n" +
                "Unless he cooks the food we will not go.\n" +
                "\n" +
                "If ( यदि, अगर )\n" +
                " \n" +
                "•\tयदि आप जायेगे |\n" +
                "If you will go . \n" +
                "\n" +
                "And (और ) \n" +
                "•\tराम और मोहन मेरे साथ जा रहे हैं  |\n" +
                "Ram and Mohan are going with me. \n" +
                "\n" +
                "In spite of (के बावजूद ) \n" +
                "\n" +
                "•\tगरीबी के बावजूद वह पढाई पूरा किया |\n" +
                "He completed study in spite of poverty.\n" +
                "\n" +
                "Instead of (बदले में )\n" +
                " \n" +
                "•\tबात करने के बदले में कुछ काम करना शुरू करो |\n" +
                "Instead of talking start of doing something.");




        // The back image lookup is not stored in a field. If the id is missing from the layout,
        // this line throws when the activity is created.
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ends the activity the same way onBackPressed does, so the on-screen arrow and
                // the system back key behave the same.
                finish();

            }
        });

    }
}
