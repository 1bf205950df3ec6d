/*
 * Displays a list of exclamations on a single screen with a back image and a banner ad. The flow
 * in onCreate is fixed: layout first, then status bar colouring on API 21 and newer, an ad request
 * gated by isNetworkAvailable, a listener whose only work is logging, the list text, and finally
 * the back image click handler. No state is kept beyond the two view fields, and finish() is the
 * only way the code leaves the screen.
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
 * This is a plain framework Activity, so it calls the Window APIs directly, guarded by the SDK
 * check in onCreate.
 */
public class Exclamatory extends Activity {
    /**
     * Both fields are assigned in onCreate after setContentView and are read nowhere else.
     */
    TextView textView;
    AdView adView;

    /**
     * A network that is still being set up counts as available because isConnectedOrConnecting is
     * used rather than a connected-only check, so an ad request can go out before the link is
     * fully up.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Ends the activity instead of delegating to the superclass, so the back key and the back
     * image behave identically.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exclamatory);
        // Below API 21 this block is skipped and the status bar keeps the theme's default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Translucent status would keep the bar see-through and hide the colour set on the
            // next line.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.color4));
        }
        // Looked up in the exclamatory layout inflated above; the same id adView is used by the
        // other screens here.
        adView = findViewById(R.id.adView);
        if (isNetworkAvailable()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
        // Only onAdLoaded and onAdFailedToLoad do anything. The opened, left-application and
        // closed callbacks are empty overrides, so ad clicks and closings leave this screen
        // untouched.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // The failure reason is dropped; only a fixed message goes to the log.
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
        // The id textViewcouldexclmatory must match the layout exactly as spelled; otherwise
        // findViewById returns null and the setText call below throws.
        textView=findViewById(R.id.textViewcouldexclmatory);
        // Fifty numbered entries, each a Devanagari phrase in escapes paired with its English
        // exclamation, joined by \n. Some pairs put " -" between the two parts and some only a
        // space, and the string ends with trailing spaces.
        textView.setText("\n1. \u0935\u093e\u0939 \u0935\u093e\u0939 ! -Marvellous! \n2. \u0936\u093e\u092c\u093e\u0936 ! -Well done ! Bravo!\n3 .\u0905\u0924\u093f \u0938\u0941\u0902\u0926\u0930 ! -Beautiful!\n4. \u0905\u0930\u0947 ! Oh!\n5 .\u0939\u093e\u092f ! -Whoa !\n6. \u0939\u0930\u0947 \u0930\u093e\u092e ! Oh God!\n7. \u0906\u092a\u0928\u0947 \u0924\u094b \u0915\u092e\u093e\u0932 \u0915\u0930 \u0926\u093f\u092f\u093e ! -Done wonderful !\n8. \u092c\u0947\u0936\u0915 ! -Certainly !\n9. \u0908\u0936\u094d\u0935\u0930  \u0915\u094b \u0927\u0928\u094d\u092f\u0935\u093e\u0926 ! -Thank God !\n10. \u0907\u0936\u094d\u0935\u0930 \u0915\u0940 \u0915\u0943\u092a\u093e \u0938\u0947 ! -By God\u2019s grace !\n11. \u0916\u0941\u0926\u093e \u0906\u092a\u0915\u094b \u092c\u0930\u0915\u0924 \u0926\u0947 ! -May God bless you !\n12. \u0906\u092a\u0915\u094b \u092d\u0940 ! Same to you!\n13. \u092c\u0939\u0941\u0924 \u092c\u095d\u093f\u092f\u093e! Excellent!\n14. \u092c\u095c\u0947 \u0926\u0941\u0903\u0916 \u0915\u093e \u0938\u092e\u093e\u091a\u093e\u0930 ! A matter of great sorrow!\n15. \u0915\u093f\u0924\u0928\u0940 \u092c\u095c\u0940 \u0935\u093f\u091c\u092f ! -What a great victory !\n16. \u092a\u094d\u0930\u092d\u0941  \u092e\u0947\u0930\u0947 (\u0938\u0947 ) ! My Goodness !\n17. \u0938\u0941\u0928\u093f\u090f ! -Hello !\n18. \u092b\u091f\u093e\u092b\u091f \u0915\u0930\u093f\u092f\u0947 ! -Hurry up, Please !\n19. \u0915\u093f\u0924\u0928\u093e \u092d\u092f\u093e\u0928\u0915 ! -How terrible !\n20. \u0915\u093f\u0924\u0928\u0947 \u0905\u092a\u092e\u093e\u0928 \u0915\u0940 \u092c\u093e\u0924 \u0939\u0948 ! -How disgraceful !\n21. \u092c\u095c\u0940 \u092b\u093f\u091c\u0942\u0932 \u092c\u093e\u0924 \u0939\u0948 ! -How absurd !\n22. \u0909\u0938\u0915\u0940 \u0907\u0924\u0928\u0940 \u0939\u093f\u092e\u094d\u092e\u0924 ! -How dare he !\n23. \u0915\u094d\u092f\u093e \u0916\u0942\u092c ! -How sweet !\n24. \u0915\u093f\u0924\u0928\u093e \u0938\u0941\u0902\u0926\u0930 ! -How beautiful !\n25. \u0910\u0938\u093e \u0915\u0939\u0928\u0947 \u0915\u0940 \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u0940 \u0939\u093f\u092e\u094d\u092e\u0924 \u0915\u0948\u0938\u0947 \u0939\u0941\u0908 ! -How dare you say that !\n26. \u092a\u094d\u092f\u093e\u0930\u0947 ! Oh dear!\n27. \u091c\u0932\u094d\u0926\u0940 \u091a\u0932\u094b ! Hurry up!\n28. \u091a\u0941\u092a \u0930\u0939\u093f\u092f\u0947 ! -Quiet please !\n29. \u0939\u093e\u0901 , \u0910\u0938\u093e \u0939\u0940 ! -Quite so !\n30. \u0938\u091a\u092e\u0941\u091a ! Really!\n31. \u0938\u091a ! Indeed!\n32. \u0927\u0928\u094d\u092f\u0935\u093e\u0926 ! Thanks!\n33. \u0906\u092a\u0915\u093e \u0927\u0928\u094d\u092f\u0935\u093e\u0926 ! Thank you!\n34. \u092d\u0917\u0935\u093e\u0928 \u0915\u093e \u0932\u093e\u0916-\u0932\u093e\u0916 \u0936\u0941\u0915\u094d\u0930 \u0939\u0948 ! Thank God!\n35.\u092f\u0947 \u0926\u093f\u0928 \u092c\u093e\u0930-\u092c\u093e\u0930 \u0906\u092f\u0947 ! -Many Many happy returns of the day !\n36. \u0905\u0939\u093e \u092e\u0948\u0902\u0928\u0947 \u092e\u0948\u091a \u091c\u093f\u0924 \u0932\u093f\u092f\u093e ! -Hurrah ! I won the match !\n37. \u0906\u092a\u0915\u0947  \u0915\u0947 \u0938\u094d\u0935\u093e\u0938\u094d\u0925  \u0932\u093f\u090f ! -To your good health !\n38. \u0906\u092a \u0915\u0940 \u0938\u092b\u0932\u0924\u093e \u092a\u0930 \u092c\u0927\u093e\u0908 ! Congratulations on your success!\n39. \u0915\u093f\u0924\u0928\u0940 \u092c\u0947\u0939\u0942\u0926\u0917\u0940 \u0939\u0948 ! -What a nonsense !\n40. \u0915\u093f\u0924\u0928\u0940 \u0936\u0930\u094d\u092e \u0915\u0940 \u092c\u093e\u0924 \u0939\u0948 ! -What  a shame !\n41. \u0915\u093f\u0924\u0928\u0940 \u0926\u0941\u0916\u0926 \u092c\u093e\u0924 \u0939\u0948 ! -What a tragedy !\n42. \u0915\u093f\u0924\u0928\u093e \u0906\u0936\u094d\u091a\u0930\u094d\u092f! -What a surprise !\n43. \u0906\u0936\u094d\u091a\u0930\u094d\u092f \u091c\u0928\u0915 ! -Wonderful !\n44. \u091b\u0940 \u091b\u0940 ! -Nasty !\n45. \u0959\u092c\u0930\u0926\u093e\u0930 ! -Beware !\n46. \u0915\u093f\u0924\u0928\u0947 \u0926\u0941\u0903\u0916 \u0915\u0940 \u092c\u093e\u0924 \u0939\u0948 ! -What a pity !\n47. \u0915\u093f\u0924\u0928\u0940 \u092c\u095d\u093f\u092f\u093e \u0938\u0942\u091d ! -What an idea !\n48. \u0938\u094d\u0935\u093e\u0917\u0924  \u0936\u094d\u0930\u0940\u092e\u093e\u0928 \u0915\u093e ! -Welcome, sir !\n49. \u0939\u0947 \u0930\u093e\u092e ! Oh God!\n50. \u092c\u0927\u093e\u0908 \u0939\u094b ! Congratulations!   ");
        // Registered last; tapping the back image calls finish(), matching onBackPressed.
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
