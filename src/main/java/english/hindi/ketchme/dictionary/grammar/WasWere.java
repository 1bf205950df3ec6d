/*
 * Shows a fixed lesson screen on using "was" and "were", with a banner ad and a colored status
 * bar. onCreate sets the layout and tints the status bar on API 21 and above. It asks for an ad
 * only when isNetworkAvailable reports a connection, then fills the text view with a built-in
 * bilingual lesson. Both the system back press and the on-screen back image close the screen with
 * finish().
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

public class WasWere extends Activity{
	
	TextView textView;
	AdView adView;
	/**
	 * Returns false when the system reports no active network, and true only for a network that is
	 * connected or still connecting. onCreate uses this to skip the ad request when offline.
	 */
	public boolean isNetworkAvailable() {
		 ConnectivityManager connectivityManager 
	          = (ConnectivityManager) getSystemService(WasWere.this.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}
	/**
	 * Calls finish() directly, the same as the imgback click handler, so both exits behave alike.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		  // The layout has to be set first, because every findViewById call below searches this
		  // view tree.
		  setContentView(R.layout.waswere);
		  
		  // setStatusBarColor exists only from API 21. The bar-background flag must be added and
		  // translucent status cleared, or the color is not drawn.
		  if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			{
				Window window = WasWere.this.getWindow();
				  window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			      
				  window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
						window.setStatusBarColor(getResources().getColor(R.color.color4));

			}
            
			adView = findViewById(R.id.adView);	
			// With no connection no request is made, so the banner stays empty and no load
			// callback is expected.
			if(isNetworkAvailable()){
				AdRequest adRequest = new AdRequest.Builder().build();					
				adView.loadAd(adRequest);
			}
		// Only load success and failure are logged, both at error level under the tag "TAG". The
		// other callbacks do nothing.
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
		  
		  textView=findViewById(R.id.textViewwaswere);
		  
		  String text="\n\nIs/am/are का जो कार्य present tense में है, वहीं कार्य was/ were का past tense में है. Was/ were का हिंदी में अर्थ ‘था, थी,थे’होता है.\n"+
"निम्नलिखित उदाहरणों से इनका प्रयोग समझ में आ जाएगा :\n\n" +
				"Note:-he,she,it,noun singular,I ---was\n\n"+
		"We,you,they,noun plural-----were\n\n"+
"Examples:\n"+
"वह एक राजा था.\nHe was a king.\n\n" +

"आरती एक ल\u095cकी थी.\nArti was a girl.\n\n"+

"वह मेरा नौकर था.\nHe was my servant.\n\n"+

"यह मेरा स्कूल था.\nThis was my school.\n\n"+

"वे खिलाडी थे.\nThey were players.\n\n"+

"वे मेरे मित्र थे.\nThey were my friends.\n\n"+

"हम दुखी थे.\nWe were sad.\n\n"+

"वो खुश थी.\nShe was happy.\n\n"+

"मैं सोया हुआ था.\nI was asleep.\n\n"+


"तुम वहाँ थे.\nYou were there.\n\n"+


"क्या वह दुल्हन थी?\t\n Was she a bride?\n\n" +

"क्या वह मस्जिद थी?\nWas it a mosque?\n\n"+

"क्या गन्ना मीठा था?\nWas the sugarcane sweet?\n\n"+

"क्या हम भूखे थे?\nWere we hungry?\n";
		  textView.setText(text);
		  
		  findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					finish();
				}
			});

	
	}

}
