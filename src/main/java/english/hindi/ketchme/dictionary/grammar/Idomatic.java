/*
 * Displays a fixed list of English "as ... as" comparison phrases, one per line, with a banner ad
 * on the screen. onCreate sets the layout, colours the status bar on API 21 and above, asks for an
 * ad only when the device reports connectivity, and then writes the whole list into one text view.
 * The back key and the back image both finish the activity, returning to whatever started it.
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

public class Idomatic extends Activity {
    /**
     * Holds the view that shows the phrase list; it is assigned after setContentView so the lookup
     * can succeed.
     */
    TextView textView;

    /**
     * Checks the active network through ConnectivityManager; a connecting network counts as
     * available, so an ad request may be sent before the link is fully up.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives a null NetworkInfo, which short-circuits to false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    AdView adView;

    /**
     * Calls finish rather than super.onBackPressed, so back has no other handling on this screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.idomatic);
        // Status bar colouring is skipped below Lollipop because the window API it relies on is
        // absent there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.color4));
        }
        adView = findViewById(R.id.adView);
        // The ad is requested only here, at creation; if the device comes online later, nothing in
        // this activity requests one.
        if (this.isNetworkAvailable()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
        // The callbacks just log loaded or failed at error level; closing, opening and leaving the
        // app are ignored.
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
        // This id is specific to this layout; a mismatch would leave textView null and make
        // setText throw.
        textView = findViewById(R.id.textViewidomaticcom);


        // Each phrase ends with a newline except the last, and the leading newline pushes the list
        // down one line; the list is plain text with no markup.
        textView.setText("\nAs bitter as gall\n" +
                "As black as coal\n" +
                "As blind as mule/bat\n" +
                "As bright as day/silver\n" +
                "As attractive as a butterfly\n" +
                "As busy as a bee\n" +
                "As changeable as the moon/weather\n" +
                "As cheerful as lark\n" +
                "As clear as crystal\n" +
                "As cold as ice\n" +
                "As cunning as a fox\n" +
                "As dark as midnight\n" +
                "As deep as well\n" +
                "As dry as dust\n" +
                "As dumb as statue\n" +
                "As easy as ABC\n" +
                "As fair as a lily\n" +
                "As faithful as dog\n" +
                "As fast as a hare\n" +
                "As fat as a pig\n"+
                "As fierce as a tiger\n"+
                "As firm as rock\n"+
                "As free as air\n"+
                "As fresh as rose\n"+
                "As gentle as a lamb\n"+
                "As pure as gold\n"+
                "As graceful as swan\n"+
                "As grave as a judge\n"+
                "As greedy as wolf/dog\n"+
                "As green as grass\n"+
                "As hard as flint/stone\n"+
                "As hoarse as a crow\n"+
                "As hot as fire/sun\n"+
                "As hungry as a hawk/horse\n"+
                "As light as feather\n"+
                "As loud as thunder\n"+
                "As mute as a fish\n"+
                "As obstinate as a mule\n"+
                "As old as hills\n"+
                "As poor as a church mouse\n"+
                "As proud as peacock\n"+
                "As quick as thought\n"+
                "As quiet as lamb\n"+
                "As rapid as lightening\n"+
                "As red as blood\n"+
                "As round as ball\n"+
                "As sharp as razor\n"+
                "As silent as grave\n"+
                "As silly as sheep\n"+
                "As slippery as eel\n"+
                "As slow as snail\n"+
                "As soft as wax\n"+
                "As sour as vinegar\n"+
                "As strong as horse\n"+
                "As stupid as ass\n"+
                "As sure as death\n"+
                "As sweet as honey\n"+
                "As swift as arrow\n"+
                "As tame as chicken\n"+
                "As timid as a hare\n"+
                "As tricky as a monkey\n"+
                "As vain  a a peacock\n"+
                "As warm as wool\n"+
                "As weak as kitten\n"+
                "As white as snow\n"+
                "As wise as a serpent\n"+
                "As yellow as saffron\n"+
                "As brittle as glass\n"+
                "As merry as cricket\n"+
                "As regular as clockwork\n"+
                "As rich as jew\n"+
                "As harmless as dove\n"+
                "As tall as poplar\n"+
                "As smooth as velvet");
        // Same result as the back key: the activity is finished.
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }
}
