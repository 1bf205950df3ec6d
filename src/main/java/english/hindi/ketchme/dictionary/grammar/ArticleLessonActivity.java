/*
 * Shows a fixed lesson on choosing "a" or "an" above a banner ad. onCreate sets the layout and
 * tints the status bar on Lollipop and later. It requests an ad only when a network is connected,
 * and fills the title and body views with literal text. The back image and the back key both
 * finish the activity.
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
 * Lesson on using the articles "a" and "an".
 */
public class ArticleLessonActivity extends Activity {
    AdView adView;

    TextView titleView, bodyView;
    /**
     * True only when an active network exists and is connected or connecting; a null network info,
     * as with no connection, gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }


    /**
     * Ends the activity directly instead of using the default back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must contain adView, textViewcan, textViewcan1 and imgback, since each is
        // looked up and used without a null check.
        setContentView(R.layout.can);
        // clear FLAG_TRANSLUCENT_STATUS flag:
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.color4));
        }
        adView = findViewById(R.id.adView);
        // With no connection, no ad request is made at all.
        if(isNetworkAvailable()){
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);

        }
        // The listener only logs load success or failure; both use Log.e with the tag "TAG", and
        // the other callbacks do nothing.
        adView.setAdListener(new AdListener() {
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

            // errorCode is not logged, so this log line cannot tell one load failure from another.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("TAG", "onAdFailedToLoad: fail");
            }

            @Override
            public void onAdClosed() {
            }
        });
        // textViewcan holds the lesson body and textViewcan1 the title.
        bodyView = findViewById(R.id.textViewcan);
        titleView = findViewById(R.id.textViewcan1);

        titleView.setText("A / An");

        // The lesson is one literal string rather than a string resource. It holds Hindi
        // explanation lines, numbered examples that mark the wrong and the right English sentence,
        // and word pairs that show the article, all separated by newlines. The lesson text is
        // changed here.
        bodyView.setText("\n" +


                "\n" +
                "जब  कभी हिंदी के वाक्यो में 'एक ' शब्द  आये,  तो उसके लिए one का प्रयोग न करते हुए “a/an”  लगायेगे।\n" +
                "जैसे :- \n" +
                "1. मै  एक डॉक्टर हूँ . \n" +
                "I am one doctor (wrong) \n" +
                "I am a doctor(right) \n" +
                "2. वह एक इंजीनियर है. \n" +
                " He is one engineer(wrong) \n" +
                "He is an engineer (right) \n" +
                "\n" +
                "Note:\n" +
                " वे शब्द जो vowel(स्वर ) से शुरू हो जैसे a,e,i,o,u इत्यादि तो 'an' का प्रयोग करेंगे और यदि consonant (व्यंजन ) से शुरू हो जैसे b,c,d,f,g,h,j,k,l, इत्यादि तो  'a' का प्रयोग करेंगे .\n" +
                "NCC  officer \n" +
                "an NCC\n" +
                "\n" +
                "Owl \n" +
                "an owl\n" +
                "\n" +
                "HOB\n" +
                " an HOD\n" +
                "\n" +
                "X-Ray machine \n" +
                " an X-Ray machine\n" +
                "\n" +
                "Useful pan \n" +
                " a Useful pan\n" +
                "\n" +
                "Hair \n" +
                "a Hair\n" +
                "\n" +
                "Unique car \n" +
                " a Unique car\n" +
                "\n" +
                "Honest \n" +
                "an Honest\n" +
                "\n" +
                "B.A\n" +
                "aB.A\n" +
                "\n" +
                "Hour \n" +
                "an hour\n" +
                "\n" +
                "M.B.A \n" +
                "anM.B.A\n" +
                "\n" +
                "Note:जब कभी भी हम अंग्रेजी के नियम का पालन करते हैं तो अनेक कठिनाइयों का सामना करना पढता है, अतः हमे हिंदी के नियम का पालन करना चाहिए.\n" +
                "इस नियम के अनुसार दिए गए शब्द को सबसे पहले हिंंदी में लिखा लिया जाता है और  यदि उसका पहला अक्षर हिंदी का स्वर हो. \n" +
                "जैसे अ, आ, इ ,ई,  ए ,ऐ , ओ, औ ,उ ,ऊ ,अं ,तो “an”प्रयोग करेंगे और यदि पहला अक्षर व्यंजन हो जैसे:\n" +
                " क, ख, ग ,घ,  इत्यादि तो “a” का प्रयोग करेंगे . \n" +
                "an NCC (एन. सी. सी ) \n" +
                "\n" +
                "NCC का पहला अक्षर “ए” है जोकि हिंदी का स्वर है अतः “an” का प्रयोग करेंगे।  लेकिन english के नियम के अनुसार a का प्रयोग कर देते  जो की गलत है। ");
        // The back image on the layout closes the screen the same way the back key does.
        View image = findViewById(R.id.imgback);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                finish();
            }
        });



    }
}
