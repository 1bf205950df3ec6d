/*
 * Shows a fixed grammar lesson on the modal could on a single screen with a back image and a
 * banner ad. onCreate inflates the layout, colours the status bar on API 21 and later, requests an
 * ad only when a network is active, attaches a listener that just logs load results, fills the
 * text view and wires the back image. Both the system back key and the back image end the activity
 * by calling finish().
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

public class Could extends Activity {
    TextView textView;
    AdView adView;
    /**
     * Returns true only when the system reports an active network that is connected or still
     * connecting; getActiveNetworkInfo() yields null when there is no default network, and the
     * null check turns that into false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
    /**
     * Closes this screen directly with finish(), the same action the back image performs.
     */
    @Override
    public void onBackPressed() {
finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before any findViewById call, since the ad view, the text view and the
        // back image are all looked up in this layout.
        setContentView(R.layout.could);
        // setStatusBarColor exists from API 21 on. The colour only shows once the window draws
        // system bar backgrounds and translucent status is cleared, which is why the two flag
        // changes come first.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.color4));
        }
        adView = findViewById(R.id.adView);
        // When offline, no request is sent, so neither logging callback below fires and the banner
        // stays empty for the life of this screen.
        if(isNetworkAvailable()){
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {}

            @Override
            public void onAdFailedToLoad(int i) {
                // The int error code is ignored; both outcomes are logged at error level under the
                // tag TAG.
                Log.e("TAG", "onAdFailedToLoad: fail");
            }

            @Override
            public void onAdLeftApplication() {}


            @Override
            public void onAdLoaded() {
                Log.e("TAG", "onAdLoaded: loaded");
            }

            @Override
            public void onAdClosed() {}

        });
        textView=findViewById(R.id.textViewcould);
        // The lesson is one constant string of Devanagari escapes mixed with English formula lines
        // such as Sub+could+v1+obj, example sentences, ten practice items with no English answers,
        // and a closing note. The \n breaks set the layout, and the two leading ones leave blank
        // space at the top.
        textView.setText("\n\n\u092a\u0939\u091a\u093e\u0928  :- \u0938\u0915\u093e , \u0938\u0915\u0940 ,\u0938\u0915\u0947  \u0964 \nF:- Sub+could+v1+obj\n\nExample:- \n1.\u092e\u0948  \u0928\u0939\u0940\u0902 \u091c\u093e \u0938\u0915\u093e. \n I could not go. \n2.\u0939\u092e \u0915\u093e\u0930  \u0928\u0939\u0940\u0902 \u091a\u0932\u093e \u0938\u0915\u0947\u0964\n We could not drive a car. \n3.\u0915\u094d\u092f\u093e \u0935\u0939 \u092e\u0948\u091a \u091c\u0940\u0924 \u0938\u0915\u093e ? \n Could he win the match? \n\n\u092a\u0939\u091a\u093e\u0928 :- \u0939\u094b \u0938\u0915\u093e , \u092c\u0928 \u0938\u0915\u093e \u0964 \nF : Sub + could + be + noun/adj\n\n\u092a\u0939\u091a\u093e\u0928 :- \u0938\u0915\u0924\u093e  \u0925\u093e , \u0938\u0915\u0924\u0940  \u0925\u0940 , \u0938\u0915\u0924\u0947 \u0925\u0947 \nF : Sub + could + have + v3 + obj\n\n\u092a\u0939\u091a\u093e\u0928 :- \u0939\u094b \u0938\u0915\u0924\u093e \u0925\u093e , \u092c\u0928  \u0938\u0915\u0924\u093e \u0925\u093e \nF : Sub + could + have + been + noun/adj\n\nPractice:- \n1.\u0915\u094d\u092f\u093e \u0935\u0939 \u0938\u094d\u0915\u0942\u0932 \u091c\u093e \u0938\u0915\u093e ? \n2.\u0935\u0939 \u092a\u0948\u0938\u0947 \u0928\u0939\u0940\u0902 \u0926\u0947 \u0938\u0915\u0940 . \n3.\u0939\u092e \u0909\u0938\u0947 \u0928\u0939\u0940\u0902 \u092a\u0940\u091f  \u092f\u0939\u0940 \u0938\u0915\u0947 . \n4.\u092e\u0948  \u090f\u0917\u094d\u091c\u093e\u092e \u092a\u093e\u0938 \u0928\u0939\u0940\u0902 \u0915\u0930 \u0938\u0915\u093e .\n5.\t\u0924\u0941\u092e \u0905\u0915\u0947\u0932\u0947 \u091c\u093e \u0938\u0915\u0924\u0947 \u0925\u0947 . \n6.\u092d\u093e\u0930\u0924 \u092e\u0948\u091a \u091c\u0940\u0924 \u0938\u0915\u0924\u0940 \u0925\u0940 . \n7.\u0935\u0939 \u0917\u093e\u0928\u093e  \u0928\u0939\u0940\u0902 \u0917\u093e  \u0938\u0915\u0924\u0940 \u0925\u0940. \n8.\u0915\u094d\u092f\u093e \u0924\u0941\u092e \u0909\u0938\u0947 \u092a\u095d\u093e \u0938\u0915\u0924\u0947 \u0925\u0947 ? \n9.\u0935\u0939 \u0915\u0939\u093e\u0901  \u091c\u093e \u0938\u0915\u0924\u093e \u0925\u093e ? \n10.\u0939\u092e \u0926\u0930\u0935\u093e\u091c\u093e \u0924\u094b\u095c \u0938\u0915\u0924\u0947 \u0925\u0947 . \n\nNote :- \u0915\u092d\u0940  \u0915\u092d\u0940 can \u0915\u0940 \u091c\u0917\u0939  \u0939\u092e could \u0915\u093e \u092a\u094d\u0930\u092f\u094b\u0917 \u0915\u0930\u0924\u0947 \u0939\u0948, \u091c\u092c \u0939\u092e \u0915\u093f\u0938\u0940 \u0938\u0947 polite request  \u0915\u0930\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u094b .");

    // The back image mirrors onBackPressed, so either path ends the activity.
    findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    });
    }
}
