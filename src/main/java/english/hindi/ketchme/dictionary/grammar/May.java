/*
 * Shows one screen that teaches Hindi readers the English modal may, built the same way as Let.
 * onCreate sets the layout, colours the status bar from API 21, loads a banner ad only when a
 * network is reported, and registers a listener that logs load results. It then writes a fixed
 * lesson into the text view and makes the back image finish the activity.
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

public class May extends Activity
{
    TextView textView;
    AdView adView;
    /**
     * Returns false when no network is active (a null NetworkInfo). Otherwise it returns true if
     * the active network is connected or connecting.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();

        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
    /**
     * Unlike Let, the superclass handler runs first; for a plain Activity that already finishes
     * the screen, and the finish call below asks for the same result.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.may);
        // Status bar colouring is available only from API 21, so older devices skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            // Drawing the bar background must be on and translucency off for the colour to take
            // effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.color4));
        }

        adView = findViewById(R.id.adView);
        // An ad is requested only when a network is reported; the listener is registered whether
        // or not a request was sent.
        if (isNetworkConnected()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
        }
// Set an AdListener.
        adView.setAdListener(new AdListener() {
            // Load success and failure are only logged at error level under one tag; the other
            // events do nothing.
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

        textView=findViewById(R.id.textViewMaynew);
        // The lesson starts with two blank lines, then a Hindi explanation, three formula lines
        // for the plain, negative and question forms, three numbered examples, a note comparing
        // can and may, and practice sentences.
        textView.setText("\n\n" +
                "यदि कोई व्यक्ति या हम किसी से आज्ञा लेना या देना चाहते हैं, या किसी  से निवेदन करना चाहते हैं तो  may का प्रयोग करेंगे|\n" +
                "\t\t ऐसे कई काम होते है जो हम  बिना  पूछे नहीं करते, या हम उसके लिए आज्ञा मांग  लेते है.  जैसे किसी का पेन लेना हो , कमरे में जाना हो , या फिर किसी से बात करना  हो इत्यादि । तो हम May  का प्रयोग करेंगे | \n" +
                "\n" +
                "पहचान :- सकता है  सकती है ,सकता हू|\n" +
                "(A) Sub+may +V1+Obj\n" +
                "(N) Sub+may+not+V1+Obj\n" +
                "(I) I.W.+may+Sub +V1+Obj.?\n" +
                "\n" +
                "1. क्या मैं अंदर आ सकता हूँ ?  \n" +
                " May I come in?\n" +
                "2 . आप बैठ सकते है  |\n" +
                "You may sit.\n" +
                "3.आप मुझसे बात नहीं कर सकते |\n" +
                "You may not talk to me.\n" +
                "\n" +
                "Note:- ध्यान रखे can तथा may का पहचान एक ही होता है लेकिन दोनों के प्रयोग में भिन्नता है जहा Can ताकत के लिए तो वहीं  May का प्रयोग आज्ञा के लिए किया जाता है अतः पहचान में न जाते हुए मैसेज में धयान देना है |\n" +
                "\n" +
                "Self Practise:-\n" +
                "1.क्या मै आपकी मदद कर सकता हू ?\n" +
                "2.मै आपकी कैसे  मदद कर सकता हू ?\n" +
                "3.आप दवाईया ले सकते है |\n" +
                "4.आप अंदर नहीं जा सकते है| \n" +
                "5.क्या मै  आपका नाम जान  सकता हू ?\n" +
                "6.आप फिर से कोशिश  कर सकते है| \n" +
                "7.बच्चे गाना गा सकते है| \n" +
                "6.आप यहाँ खड़े नहीं हो सकते है| ");

        // The back image ends the activity with finish, just as the back button does.
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
