/*
 * Shows a fixed Hindi and English lesson on may and might on one screen with a banner ad. onCreate
 * inflates the maymight layout, tints the status bar on newer devices, and requests an ad only
 * when isNetworkAvailable reports a connection. It then fills the text view with a built-in lesson
 * string. Both the system back button and the on-screen back image close the screen through
 * finish.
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

public class MayMight extends Activity {

     /**
      * Both views are looked up in onCreate after setContentView, so they stay null until onCreate
      * has run.
      */
     TextView textView;
     AdView adView;
    /**
     * Returns true only when the system reports an active network that is connected or connecting.
     * With no active network, getActiveNetworkInfo returns null, and the short-circuit makes the
     * result false without calling isConnectedOrConnecting.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) this.getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
    @Override
    public void onBackPressed() {
        // Closes the screen at once, the same action as the back image handler below.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById call, since the adView, textViewmay and imgback
        // lookups search this layout and would return null otherwise.
        setContentView(R.layout.maymight);
        // setStatusBarColor exists only from API 21. The translucent flag is cleared and the
        // draw-backgrounds flag is set so the window paints color4 behind the status bar, while
        // older devices keep their default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(this.getResources().getColor(R.color.color4));
        }
        adView = findViewById(R.id.adView);
        // Connectivity is checked once here. If the device is offline, no request is sent, and the
        // banner stays empty even if the network comes back while the screen is open.
        if (isNetworkAvailable()) {
            AdRequest adRequest = new  AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
        // Only onAdFailedToLoad and onAdLoaded do anything, and both just write a log line. The
        // other callbacks are left empty.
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

   textView=findViewById(R.id.textViewmay);
    // The lesson is a literal string, so changing it means editing this code rather than a
    // resource. The two leading newlines leave blank space above the first line of text.
    textView.setText("\n" +
            "\n" +
            "May का प्रयोग संदेह या संभावना व्यक्त करने के लिए present tense में किया जाता है । \n" +
            "पहचान :- शायद सकता है । शायद सकती है । \n" +
            "F :- Sub + may + v1 + obj.\t\n" +
            "\n" +
            "आज शायद  बाद में बारिश हो सकती है।\n" +
            "1.It may rain later today.\n" +
            "2.राहुल  हमारे साथ शायद आ सकते हैं|\n" +
            "Rahul may come with us.\n" +
            "\n" +
            "\n" +
            "पहचान :- शायद हो सकता है । शायद ना सकती है । \n" +
            "F :- Sub + may + be + noun\n" +
            "पहचान :- शायद सकता था । \n" +
            "F:- Sub + might + v1 + obj\n" +
            "पहचान  :- शायद चूका होगा । \n" +
            "F:- Sub + might + have + v3 + obj/\n" +
            "\n" +
            "May का प्रयोग आज्ञा मांगने व देने के लिए भी किया जाता है । \n" +
            "\n" +
            "practice session:\n" +
            "1.  शायद वह आज आ सकती है । \n" +
            "2. शायद हम कल जा सकते है । \n" +
            "3. शायद  वह गाड़ी से जा  सकता था । \n" +
            "4. शायद  वह  मोबाइल ले सकता है । \n" +
            "5. शायद  इंडिया मैच जीत सकता है । \n" +
            "6. शायद वह देख सकता है |\n" +
            "7. शायद राकेश मीना के साथ कोचिंग आ सकता है । \n" +
            "8. वह शायद तेज़ नहीं दौड़ सकता । \n" +
            "9. शायद वह बस मे नहीं जा सकता है । \n" +
            "10. मै शायद इसे पूरा नहीं कर सकता हू । \n" +
            "11. शायद वह मेरे लिए कुछ कर सकता है । \n" +
            "12. शायद पानी गिर सकता था । \n" +
            "13. शायद हम पॉलिटिक्स ज्वाइन कर सकते है । \n" +
            "14. शायद वह तुम्हे पीट सकता है । \n" +
            "15. शायद वह 15 अगस्त मना सकता है । \n" +
            "16. शायद वह आर्मी ज्वाइन कर सकता था । \n" +
            "17. शायद वह तुम्हे बरदस्त नहीं कर सकता । \n" +
            "18. शायद मै आपकी प्रतिछा कर सकती था । \n" +
            "19. शायद वह मुझे निराश कर सकता हैं । \n" +
            "20. शायद मै तुम्हे तंग कर सकती हू । ");

   findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
       @Override
       public void onClick(View view) {
          finish();
       }
   });





    }

}
