/*
 * Shows one static grammar lesson on have/has to, had to and will have to, with a banner ad
 * beneath it. When the activity is created it inflates its layout, tints the status bar on
 * Lollipop and later, and requests an ad only if a network connection is reported. It then fills a
 * single text view with the lesson text. Both the system back action and the on-screen back image
 * close the activity.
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

public class HasHaveTo extends Activity {
    /**
     * Text view that receives the lesson; it is looked up once in onCreate and written only there.
     */
    TextView textView;

    /**
     * Reports whether any network is connected or in the middle of connecting, so onCreate can
     * skip the ad request when the device is offline.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so the null check
        // comes first and turns that case into false rather than an exception.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Banner ad view from the layout; its ad listener is attached even when no ad was requested.
     */
    AdView adView;

    /**
     * Closes the activity directly instead of calling the superclass, so back always ends this
     * screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, otherwise the lookups return
        // null and the later calls on them would throw.
        setContentView(R.layout.hashaveto);
        // Window.setStatusBarColor exists only from API 21, so older devices keep the theme's
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The colour set next only shows if the window draws the bar background and the status
            // bar is not translucent, hence these two flag changes.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.color4));
        }
        adView = findViewById(R.id.adView);
        // When offline, no ad request is made at all.
        if (this.isNetworkAvailable()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
        // Only load failure and success do anything, and each only writes an error-level log line
        // under the tag TAG; the other callbacks are empty.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("TAG", "onAdFailedToLoad: fail");
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
                Log.e("TAG", "onAdLoaded: loaded");
            }
        });
        textView = findViewById(R.id.textViewhasto);


        // The whole lesson is one concatenated literal with embedded newlines and tabs for layout,
        // so changing the content means editing this string.
        textView.setText("\n\nHave/has to का प्रयोग एक ऐसे कार्य के बताने के लिए किया जाता है जिसे हम अपनी स्वेच्छा से ना करते हुए किसी म\u095bबूरी से कर रहे हो |\n" +
                "\t\t हम अपने दैनिक जीवन में  अनेक काम मजबुरन करते है, इच्छा न होते हुए भी हमे करना प\u095cता है , तथा कुछ मजबूरन कार्य हमारे  दैनिक रोज मर्रा का हिस्सा बन जाते है, उन सभी कार्यो  को Have/has to से बनाते है  |\n"+
                "\n"+
                "पहचान:- ना प\u095cता है,ना प\u095cती है |\n" +
                "(A) Sub+have/has+to+v1+obj\n" +
                "(N) Sub+do/does+not+have+to+v1+obj\n" +
                "(I) I.W+do/does+sub+have+to+v1+obj\n" +
                "\n" +
                "Note:- जब भी do/does  का प्रयोग करेंगे तो Has to का प्रयोग नहीं होगा;\n" +
                "\n" +

                "1. उसे बहुत सारा काम करना है |\n" +
                "He has to do many work.\n" +
                "2.मुझे दवाईया लेना है |\n" +
                "I have to take medicines.\n" +
                "3 .हमे फिर से नहाना है |\n" +
                "We have to take a bath  again. \n" +
                "\n" +
                "Practice\n" +
                "1.कल मुझे एग्जाम देना है |\n" +
                "2.मुझे स्कूल जाना है |\n" +
                "3.मुझे होम वर्क करना है |\n" +
                "4.आपको क्या पूछना है ?\n" +
                "5.क्या आपको दुबारा नहाना है ?\n" +
                "\n" +
                "\t\tHad to:\n" +
                "\n" +
                "कोई पुरानी म\u095bबूरी को बताने  के लिये   Had to का प्रयोग किया जायेगा |\n" +
                "\n" +
                "पहचान:-ना प\u095cा,ना था,ना प\u095cता था \n" +
                "(A)  Sub+had+to+v1+obj\n" +
                "(N) Sub+did+not+have+to+v1+obj\n" +
                "(I) I.W+did+sub+have+to+v1+obj.\n" +
                "\n" +
                "1.मुझे पैसे लौटाने प\u095cे |\n" +
                "I had to return money.\n" +
                "2.क्या तुम्हे फिर से नहाना प\u095cा ?\n" +
                "Did you have to take a bath again ?\n" +
                "3.कल पांच बजे मुझे दिल्ली जाना प\u095cा |\n" +
                "Yesterday i had to go to Delhi at 5 o'clock.\n" +
                "\n" +
                "Practice\n" +
                "1.हमे उसे पीटना प\u095cा |\n" +
                "2.मुझे दवाई लेनी प\u095cती थी |\n" +
                "3.मुझे उससे मांफी मांगना प\u095cा |\n" +
                "\n" +
                "\t\t Will have to:\n" +
                "\n" +
                "भविष्य में किये जाने वाले म\u095bबूरन  कार्योँ  को will have to के माध्यम  से बताया जायेगा \n" +
                "\n" +
                "पहचान:-ना होगा,ना प\u095cेगा \n" +
                "(A) Sub+will+have+to+v1+obj\n" +
                "(N) Sub+will+not+have+to+v1+obj\n" +
                "(I) I.W+will+sub+have+to+v1+obj+?\n" +
                "\n" +
                "e.g\n" +
                "1.तुम्हे पैसे लौटाने  प\u095cेंगे |\n" +
                "  You will have to return money.\n" +
                "2.तुम्हे वहाँ नहीं जाना प\u095cेगा |\n" +
                " You will not have to go there.\n" +
                "3.तुम्हे पार्टी में वहाँ क्यों जाना प\u095cेगा ?\n" +
                " Why will you have to go there in the party ?\n" +
                "\n" +
                "Practice\n" +
                "1.तुम्हे शराब छो\u095cनी प\u095cेगी |\n" +
                "2.मुझे कहाँ सोना प\u095cेगा ?\n" +
                "3.क्या मुझे भी गाना गाना प\u095cेगा?\n" +
                "4. तुम्हे कल आना पडेगा  |\n" +
                "5 . मुझे क्या करना होगा ?");
        // The back image in the layout ends the activity the same way as the back key.
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();


            }
        });
    }
}
