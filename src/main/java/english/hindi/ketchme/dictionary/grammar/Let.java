/*
 * Shows one screen that teaches Hindi readers the uses of the English word let. onCreate sets the
 * layout, colours the status bar on newer devices, and requests a banner ad only when
 * isNetworkConnected finds a network. It then attaches a listener that logs ad results, fills the
 * text view with a fixed lesson, and makes the back image close the screen. The system back button
 * and the back image both end the activity with finish, so no result goes back to the caller.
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

public class Let extends Activity
{
    TextView textView;
    AdView adView;

    /**
     * Returns false when getActiveNetworkInfo gives null, which means no network is active.
     * Otherwise it returns true if that network is connected or still connecting, so a link that
     * is coming up also counts.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();

        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
    /**
     * Calls finish directly and skips the superclass handler, so the back button acts exactly like
     * tapping the back image.
     */
    @Override
    public void onBackPressed()
    {
        finish();
    }
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.let);
        // setStatusBarColor exists only from API 21 (LOLLIPOP), so older devices keep their
        // default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            // The window must draw the system bar backgrounds and must not be translucent, or the
            // colour set below is not shown.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.color4));
        }

        adView = findViewById(R.id.adView);
        // With no network, no request is made and the banner stays empty; the listener below is
        // attached in both cases.
        if (isNetworkConnected()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
        }
// Set an AdListener.
        adView.setAdListener(new AdListener() {
            // Both logging callbacks write at error level under the same tag, so each load result
            // shows up in logcat.
            @Override
            public void onAdLoaded() {
                Log.e("TAG", "onAdLoaded: loaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

                Log.e("TAG", "onAdFailedToLoad: fail");

            }

            // Opened, left-application and closed events are received and ignored.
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

        textView=findViewById(R.id.textViewlet);
        // The whole lesson is one string. It starts with two blank lines and a Hindi introduction,
        // followed by five numbered groups of Hindi sentences, each paired with its English let
        // form, mostly separated by a tab.
        textView.setText("\n\n" +
                "अंग्रेजी भाषा में let का प्रयोग अनेक स्थानों पर किया जाता है. जैसे- सुझाव या सलाह देने के लिए, कोई सेवा प्रस्तुत करने के लिए, कोई जानकारी देने के लिए या अनुमति देने के लिए. अनुमति देने वाले structures में let का प्रयोग ‘आदेशात्मक’ हो जाता है. निम्नलिखित उदाहरणों से let का व्यापक महत्व समझ में आ जाएगा. \n\n" +
                " (i) \n\n" +
                "आओ बाज़ार चलें.Let’s go to market. \n" +
                "आओ पुलिस को सूचित करें.\tLet’s inform the police. \n" +
                "आओ आनंद मनाएं.\tLet’s enjoy. \n" +
                "आओ कॉफ़ी पियें.\tLet’s have coffee. \n" +
                "आओ अब खेलें.\tLet’s play now. \n" +
                "\n" +
                "(ii) \n" +
                "\n" +
                "अब हमें सो जाना चाहिए.\tLet’s sleep now. \n" +
                "हमें ईश्वर से प्रार्थना करनी चाहिए.\tLet’s pray to God. \n" +
                "हमें यह फिल्म देखनी चाहिए.Let’s watch this movie. \n" +
                "हमें यह कार्य क़त्म कर देना चाहिए.\tLet’s finish this work. \n" +
                "हमें मंदिर में दान देना चाहिए.\tLet’s donate in temple. \n" +
                "\n" +
                "(iii) \n" +
                "\n" +
                "आपको चाय दूँ.\tLet me give you tea. \n" +
                "आपके लिए कुर्सी लाऊं.Let me bring a chair for you. \n" +
                "आपको कागज़ और पेन दूँ.\tLet me give you paper and a pen. \n" +
                "आपके लिए कुछ लाऊं.\tLet me bring something for you. \n" +
                "आपको पढने दूँ.\tLet me read you. \n" +
                " \n" +
                "(iv) \n" +
                "\n" +
                "मैं बताता हूँ कि चोर कौन है.\tLet me tell who the thief is. \n" +
                "मैं स्पष्ट करता हूँ कि क्या हुआ.\tLet me explain what happened. \n" +
                "मैं बताता हूँ कि उन्हें क्या चाहिए.\tLet me say what they want. \n" +
                "मैं स्पष्ट करता हूँ कि मामला क्या है.\tLet me clarify what the matter is. \n" +
                "मैं वर्णन करता हूँ कि वह धनी कैसे बना.\tLet me describe how he became rich. \n" +
                "\n" +
                " (v) \n" +
                "\n" +
                "मुझे अखबार पढने दो.\tLet me read the newspaper. \n" +
                "बच्चों को खेलने दो.\tLet the children play. \n" +
                "प्रकाश को कपड़े धोने दो.\tLet Prakash wash the clothes. \n" +
                "उसे जाने दो.\tLet her go. \n" +
                "उसे भाषण तैयार करने दो.\tLet him prepare the speech. \n" +
                "पाकिस्तान के साथ एक युद्ध होने दो.\tLet there be a war with Pakistan. \n" +
                "जो हो रहा है उसे होने दो.\tLet it happen what’s happening.");

        // Tapping the back image closes the screen, the same as the overridden back button.
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
