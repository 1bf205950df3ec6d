/*
 * Presents a lesson on how sentences are built from subject, verb and object, plus verb forms and
 * adverbs, as one text block on a screen with a back image and a banner ad. onCreate drives
 * everything in order: it inflates the layout, tints the status bar where the API allows, loads an
 * ad only if isNetworkAvailable reports a network, installs a logging ad listener, sets the text
 * and hooks the back image to finish(). The system back key calls finish() too, so the two exits
 * match.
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

public class FormationOfSentence extends Activity {
    TextView textView;
    AdView adView;

    /**
     * Queries ConnectivityManager on each call, so the answer reflects the moment onCreate asks
     * and is not cached.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Replaces the default back handling with a direct finish().
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Everything below depends on this layout holding adView, textViewformation and imgback.
        setContentView(R.layout.formationsentence);
        // Guards Window calls that do not exist before API 21; on older devices the screen still
        // works, just without a coloured status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The colour comes from the resource color4, which the other grammar screens shown
            // here also use, so changing it recolours all of them.
            window.setStatusBarColor(getResources().getColor(R.color.color4));
        }
        adView = findViewById(R.id.adView);
        // The check happens once; if the network comes up later, this code does not retry the
        // banner.
        if (isNetworkAvailable()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
        // The two active callbacks only log under the tag TAG and never touch the UI, so a failed
        // load simply leaves the banner blank.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
                Log.e("TAG", "onAdFailedToLoad: fail");
            }

            @Override
            public void onAdLeftApplication() {
            }


            @Override
            public void onAdLoaded() {
                Log.e("TAG", "onAdLoaded: loaded");
            }

            @Override
            public void onAdClosed() {
            }

        });

        // Fetched after the ad setup. The order does not matter here because the code never links
        // the text view to the ad view.
        textView=findViewById(R.id.textViewformation);
        // Constant lesson text: the headings Subject, Verb and Object, a four-column verb table
        // with the rows Go Went Gone Going and Break Broke Broken Breaking, and example sentences
        // whose Sub, obj and verb label rows are placed with runs of spaces and \t characters. The
        // layout therefore depends on how the text view renders tabs and spaces.
        textView.setText("\n\u0915\u094b\u0908 \u092d\u0940 \u0935\u093e\u0915\u094d\u092f \u092e\u0941\u0916\u094d\u092f \u0930\u0942\u092a \u0938\u0947 \u0924\u0940\u0928 \u0918\u091f\u0915\u094b \u0938\u0947 \u092e\u093f\u0932\u0915\u0930 \u092c\u0928\u0924\u093e  \u0939\u0948:-\n1) Subject \n2) Verb \n3) Object\n\nVERB (\u0915\u094d\u0930\u093f\u092f\u093e):- \u0935\u0947 \u0938\u093e\u0930\u0947 \u0936\u092c\u094d\u0926 \u091c\u094b \u0939\u092e\u0947 \u092f\u0939 \u092c\u0924\u093e\u092f\u0947 \u0915\u093f \u0935\u093e\u0915\u094d\u092f \u092e\u0947\u0902 \u0915\u093f\u0938 \u092a\u094d\u0930\u0915\u093e\u0930 \u0915\u093e \u0915\u093e\u0930\u094d\u092f \u0939\u094b \u0930\u0939\u093e \u0939\u0948 Verb \u0915\u0939\u0932\u093e\u0924\u093e \u0939\u0948   \n\u091c\u0948\u0938\u0947 :- \u0935\u0939  \u0915\u092a\u095c\u093e  \u0927\u094b  \u0930\u0939\u0940 \u0939\u0948 ! \n                       (Verb)\n\nNote: - Verb \u091a\u093e\u0930 \u0930\u0942\u092a \u0939\u094b\u0924\u0947 \u0939\u0948 \n1st            2nd         3rd              4rth\nGo            Went       Gone           Going\nBreak       Broke      Broken        Breaking  \n\n\t\tAdverb (\u0915\u094d\u0930\u093f\u092f\u093e \u0935\u093f\u0936\u0947\u0937\u0923):- \u0935\u0947 \u0938\u093e\u0930\u0947 \u0936\u092c\u094d\u0926 \u091c\u094b \u0915\u093f\u0938\u0940 verb \u0915\u0940 \u0935\u093f\u0936\u0947\u0937\u0924\u093e \u092c\u0924\u093e\u092f\u0947 \u201cadverb\u201d \u0915\u0939\u0932\u093e\u0924\u093e \u0939\u0948!\n \u091c\u0948\u0938\u0947  :- Mohan \u0930\u094b\u091c \u0926\u094c\u095c\u0924\u093e \u0939\u0948 !   \n \t\t\t\t\t\t\t\t\t\t\t\t\t\t(Verb)\n Mohan \u0930\u094b\u091c   \u0924\u0947\u091c   \u0926\u094c\u095c\u0924\u093e \u0939\u0948!\n\t\t\t\t\t\t\t\t\tAdverb\tverb\n\nSubject (\u0915\u0930\u094d\u0924\u093e):- \u0935\u0947 Noun \u092f\u093e pronoun \u091c\u094b \u0935\u093e\u0915\u094d\u092f \u092e\u0947\u0902 \u0915\u093f\u0938\u0940 \u092a\u094d\u0930\u0915\u093e\u0930 \u0915\u093e \u0915\u093e\u0930\u094d\u092f \u0915\u0930\u0947 subject  \u0915\u0939\u0932\u093e\u0924\u093e \u0939\u0948!\n \u091c\u0948\u0938\u0947 :- 1. \u0905\u0928\u0940\u0924\u093e  \u091a\u093e\u092f \u092c\u0928\u0924\u0940 \u0939\u0948 |\n\t            Sub\n           2. \u0935\u0939 \u0915\u094d\u0930\u093f\u0915\u0947\u091f \u0916\u0947\u0932\u0924\u093e \u0939\u0948|\n\t\t        Sub\n\nObject (\u0915\u094d\u0930\u093f\u092f\u093e):- \u0935\u0947 \u0938\u093e\u0930\u0947 \u0936\u092c\u094d\u0926 \u091c\u093f\u0938\u0915\u0947 \u0932\u093f\u090f \u092f\u093e \u091c\u093f\u0938\u0915\u0947 \u090a\u092a\u0930 \u0915\u0930\u094d\u0924\u093e \u0915\u093e\u0930\u094d\u092f \u0915\u0930\u0947 object \u0915\u0939\u0932\u093e\u0924\u093e \u0939\u0948.\u092f\u093e \u0939\u092e \u0910\u0938\u093e  \u0938\u092e\u091d \u0932\u0947, \u091c\u092c \u0935\u093e\u0915\u094d\u092f  \u092e\u0947\u0902 subject \u0914\u0930 verb \u0926\u094b\u0928\u094b\u0902 \u092e\u093f\u0932  \u091c\u093e\u092f\u0947 \u0924\u094b \u092c\u091a\u093e \u0939\u0941\u0906 \u0936\u092c\u094d\u0926  object \u0915\u0939\u0932\u093e\u092f\u0947\u0917\u093e \u0939\u0948 !\n\u091c\u0948\u0938\u0947 :-\n1. \u092e\u094b\u0939\u0928   \u0915\u093e\u0930    \u091a\u0932\u0924\u093e \u0939\u0948 !\n\t Sub     obj      verb   \n2. \u0935\u0939   \u091a\u093e\u092f   \u092c\u0928\u093e\u0924\u0940  \u0939\u0948!  \n\t\tSub  obj   verb       \n3. \u0939\u092e     \u092c\u091a\u094d\u091a\u094b  \u0915\u094b  \u092a\u095d\u093e\u090f\u0902\u0917\u0947! \n\t Sub      obj        verb   ");


        // Last step of onCreate; the click ends the activity exactly as onBackPressed does.
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
