/*
 * Presents a built-in lesson on must, with formulas, examples and practice sentences, above a
 * banner ad. onCreate sets the must layout, colours the status bar where the API allows, loads an
 * ad only if a network is up, and writes the lesson into textViewmust. The back button and the
 * back image both end the screen with finish.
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

public class Must extends Activity {

     TextView textView;
     AdView adView;
    /**
     * Yields false when there is no active network, because the null check short-circuits.
     * Otherwise it yields whether that network is connected or connecting.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) this.getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set first, because the later lookups of adView, textViewmust and
        // imgback depend on it.
        setContentView(R.layout.must);
        // This branch runs only on API 21 and up, where setStatusBarColor is available. Clearing
        // the translucent flag lets the colour color4 show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(this.getResources().getColor(R.color.color4));
        }
        adView = findViewById(R.id.adView);
        // Checked only at creation, so a screen opened offline never requests an ad in this code.
        if (isNetworkAvailable()) {
            AdRequest adRequest = new  AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
        adView.setAdListener(new AdListener() {
           @Override
           public void onAdClosed() {
           }
           @Override
           public void onAdFailedToLoad(int errorCode) {
               // Code to be executed when an ad request fails.
               Log.e("TAG", "onAdFailedToLoad: fail" );
           }
           @Override
           public void onAdLeftApplication() {
           }
           @Override
           public void onAdOpened() {
           }
           @Override
           public void onAdLoaded() {
               // Code to be executed when an ad loads.
               Log.e("TAG", "onAdLoaded: loaded" );
           }
       });

   textView=findViewById(R.id.textViewmust);
   textView.setText(" " +
           "\n" +
           "\n" +
           "Must का प्रयोग एक आवश्यक व जरुरी सलाह लेने व देने के लिए Present व past में करते है  |\n" +
           "\t\tकभी कभी ऐसे मौके आते है जहाँ  हम किसी को सलाह देना चाहते है, लेकिन  साथ में यह भी जोर देना चाहते है कि सलाह उसके लिए बहुत आवश्यक है, बहुत जरुरी है तो Must  का प्रयोग करेगे |\n" +
           "\n" +
           "पहचान :-अवश्य /जरुर +ना चाहिए\n" +
           "(A) Sub+must+v1+obj.\n" +
           "(N) Sub+must+not+v1+obj.\n" +
           "(I)  I.W+must+sub+v1+obj?\n" +
           "\n" +
           "1.तुम्हे डॉक्टर से जरुर मिलना चाहिए | \n" +
           " You must meet a doctor.\n" +
           "2. तुम्हे पिताजी से जरुर बात करनी चाहिए|You must talk to father.\n" +
           "3.क्या हमे वहां जाना चाहिए?\n" +
           "Must we go there?\n" +
           "\n" +
           "Practice\n" +
           "1.हमे जरुर बच्चो से मिलना चाहिए |\n" +
           "2.तुम्हे जरुर यह मूवी देखनी चाहिए |\n" +
           "3.उसे अवस्य क्रिकेट खेलना चाहिए |\n" +
           "\n" +
           "पहचान:-अवश्य/ जरुर+ होना चाहिए\n" +
           " F:Sub+must+be+noun/adj\n" +
           "पहचान:-अवश्य/ जरुर+ना चाहिए था\n" +
           "F:Sub+must+have+v3+obj");

   // Tapping the back image finishes the activity, matching onBackPressed.
   findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
       @Override
       public void onClick(View view) {
          finish();
       }
   });





    }

}
