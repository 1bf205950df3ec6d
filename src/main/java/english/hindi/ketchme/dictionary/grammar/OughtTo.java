/*
 * Displays a short lesson on ought to, with a formula, examples and ten practice sentences, on a
 * screen with a banner ad. onCreate applies the oughtto layout, sets the status bar colour on API
 * 21 and newer, and asks for an ad only when a connection is reported. It then puts the lesson
 * text into textViewOught. Pressing back or tapping the back image calls finish.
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

public class OughtTo extends Activity {

     TextView textView;
     AdView adView;
    /**
     * A null active network, as when no network exists, gives false. Otherwise the answer is the
     * network's connected-or-connecting state.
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
        // Must precede the findViewById calls below, which look up adView, textViewOught and
        // imgback in this layout.
        setContentView(R.layout.oughtto);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(this.getResources().getColor(R.color.color4));
        }
        adView = findViewById(R.id.adView);
        // The ad is requested once, only if a network was available at creation. Offline, the
        // AdView is left without content.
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

   textView=findViewById(R.id.textViewOught);
    // The lesson text is hard-coded here and opens with a space and two blank lines. Edits to the
    // wording belong in this string.
    textView.setText(" " +
            "\n" +
            "\n" +
            "पहचान :- ना चाहिए ( नैतिक सलाह )\n" +
            "F:- Sub + ought to +v1 + obj\n" +
            "\n" +
            "Example:-\n" +
            "1. हमें  तिरंगे का सम्मान करना चाहिए । \n" +
            " We ought to respect the national flag.\n" +
            "2. हमें  झूठ नहीं बोलना चाहिए। \n" +
            "We ought not to tell a lie. \n" +
            "\n" +
            "Practice:-\n" +
            "1. हमे तिरंगे का सम्मान करना चाहिये । \n" +
            "2. हमे झूठ नहीं बोलना चाइये । \n" +
            "3. तुम्हे गरीबो की मदद करना चाइये । \n" +
            "4. हमे बाये चलना चाहिए । \n" +
            "5.तुम्हे क्लास में रेगुलर होना चाहिए । \n" +
            "6. उसे बड़ो का कहना मानना चाहिए । \n" +
            "7. अनिता को भगवान की पूजा करनी चाहिए । \n" +
            "8. हमे जानवरों को नहीं मारना चाहिए । \n" +
            "9. हमे स्कूल रोज जाना चाहिए । \n" +
            "10. हमे रोज व्यायाम करना चाहिए ।  ");



   // The on-screen back image closes the screen the same way the system back button does.
   findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
       @Override
       public void onClick(View view) {
          finish();
       }
   });





    }

}
