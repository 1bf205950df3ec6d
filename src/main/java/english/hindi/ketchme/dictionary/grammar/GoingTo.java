/*
 * Shows one fixed lesson screen. onCreate sets the goingto layout, tints the status bar on API 21
 * and later, and asks for a banner ad only when isNetworkAvailable reports a connection. It then
 * fills a TextView with Hindi and English text on present and past "going to" sentences, followed
 * by practice items. The back key and the imgback view both close the screen with finish().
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

public class GoingTo extends Activity {
    TextView textView;
    AdView adView;

    /**
     * Returns true only when an active network exists and is connected or connecting. With no
     * active network, getActiveNetworkInfo gives null and the method returns false instead of
     * throwing.
     */
    public boolean isNetworkAvailable()
    {
        ConnectivityManager cm=(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo=cm.getActiveNetworkInfo();
        return networkInfo!=null && networkInfo.isConnectedOrConnecting();

    }
    /**
     * Back only finishes this activity, the same action as the imgback view.
     */
    @Override
    public void onBackPressed()
    {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or those lookups find no
        // views.
        setContentView(R.layout.goingto);
        // Status bar colouring needs API 21, so older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // setStatusBarColor only takes effect when the window draws system bar backgrounds and
            // translucent status is off, so both flag changes come before it.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.color4));
        }
        adView = findViewById(R.id.adView);
        // When offline, this onCreate sends no ad request and the banner stays empty.
        if(isNetworkAvailable())
        {
            AdRequest adRequest=new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }

        // The listener only logs load success or failure under the tag "TAG"; the other ad
        // callbacks do nothing.
        adView.setAdListener(new AdListener() {
            public void onAdClosed() {
            }

            public void onAdFailedToLoad(int i) {
                Log.e("TAG", "onAdFailedToLoad: fail");
            }

            public void onAdLeftApplication() {
            }

            public void onAdLoaded() {
                Log.e("TAG", "onAdLoaded: loaded");
            }

            public void onAdOpened() {

            }
        });
        textView=findViewById(R.id.textViewgoing);
        // The lesson is one concatenated literal: a present-tense block, a past block under
        // "Past:", and a "Self Practice" list. The leading "\n" lines push it down from the top of
        // the view.
        textView.setText("\n" +
                "\n" +
                "Going to का प्रयोग निकट भविष्य में किये जाने वाले कार्य के लिए किया जाता हैं  |\n" +
                "पहचान:-ने जा रहा हैं,ने जा रही हैं\n" +
                "(A)  Sub+is/am/are+going to+v1+obj\n" +
                "(N)  Sub+is/am/are+not+going to+v1+obj\n" +
                "(I)    I.W+is/am/are+sub+going to+v1+obj+?\n" +
                "\n" +
                "1.मोहन राधा से शादी  करने जा रहा है |\n" +
                "Mohan is going to marry Radha.\n" +
                "2.मै कार खरीदने जा रहा हुँ | \n" +
                " I am going to buy a car.\n" +
                "3.मै बुक नहीं खरीदने जा रहा हुँ |\n" +

                " I am not going to buy a book.\n" +
                "\n" +

                "\tPast:\n" +
                "पहचान:-ने जा रहा था,ने जा रही थी\n" +
                "(A)  Sub+was/were+going to+v1+obj\n" +
                "(N)  Sub+was/were+not+going to+v1+obj\n" +
                "(I)    I.W+was/were+sub+going to+v1+obj+?\n" +
                "\n" +
                "1.मै नास्ता करने जा रहा था | \n" +
                " I was going to take breakfast.\n" +
                "2.मै कार्यक्रम शुरू नही करने जा रहा था |\n" +
                " I was not going to start the  programme.\n" +
                "3.वह कहाँ खरीदने जा रहा था?\n" +

                "Where was he going to buy?\n" +
                "\n" +
                " Self Practice\n" +
                "1.मै एक नया business शुरू करने जा रहा हुँ|\n" +
                "2.वह अपना घर क्यों बेचने जा रहा है?\n" +
                "3.वह पे\u095c काटने जा रहा था |\n" +
                "4.तुम उसे क्यों तलाक देने जा रहे थे ?\n" +
                "5.आप क्या  पकाने जा रहे थे ?\n" +
                "6.वह अपनी नौकरी छो\u095cने जा रहा था |\n" +
                "7.क्या तुम अनीता से शादी करने जा रहे हो ?");

        // The on-screen back view closes the activity just as the back key does.
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
