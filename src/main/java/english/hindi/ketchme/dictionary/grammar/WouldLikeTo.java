/*
 * Shows a fixed lesson screen on the "would like to" pattern, with the same structure as the other
 * grammar screens. onCreate sets the layout and colors the status bar on API 21 and above. It
 * requests a banner ad only when a connection is active or connecting, then fills the text view.
 * Back press and the back image both call finish().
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

public class WouldLikeTo extends Activity{
	
	TextView textView;
	AdView adView;
	/**
	 * Returns true only if an active network exists and is connected or connecting. A null active
	 * network gives false.
	 */
	public boolean isNetworkAvailable() {
		 ConnectivityManager connectivityManager 
	          = (ConnectivityManager) getSystemService(WouldLikeTo.this.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}
	/**
	 * Ends the activity directly, matching the imgback listener.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		  // Must run before the findViewById lookups below, which search this layout.
		  setContentView(R.layout.wouldliketo);
		  
		  // The status bar color API exists only from Lollipop. Translucent status has to be
		  // cleared and bar backgrounds enabled for the color to show.
		  if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			{
				Window window = WouldLikeTo.this.getWindow();
				  window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			      
				  window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
						window.setStatusBarColor(getResources().getColor(R.color.color4));

			}
            
			adView = findViewById(R.id.adView);	
			// When offline the ad view gets no request and stays blank.
			if(isNetworkAvailable()){
				AdRequest adRequest = new AdRequest.Builder().build();					
				adView.loadAd(adRequest);
			}
		// Load success and failure are only logged under "TAG". The other callbacks are left
		// empty.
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
		  
		  textView=findViewById(R.id.textViewwouldlike);
		  
		  // The lesson lists sentence formulas for the (A), (N) and (I) forms, then four numbered
		  // Hindi/English examples. It ends with five Hindi practice sentences that have no
		  // translations.
		  String text="\n\nपहचान:-ना चाहूँगा,ना पसंद करूँगा\n" +
"(A)  Sub+would like to+v1+obj\n" +
"(N)  Sub+would+not+like to+v1+obj\n" +
"(I)   I.W+would+sub+like to+v1+obj+?\n\n" +
"1.मैं सुबह जल्दी उठना चाहूँगा | \n" +
" I would like to wake up early in the morning .\n\n" +
"2.आज मै morning walk में नही जाना चाहुँगा |\n"+
" Today I would not like to go in morning walk.\n\n" +
"3.तुम कहाँ बैठना चाहोगे"+"\n"+
" Where would you like to sit ?\n\n" +
"4.क्या तुम खाना खाना चाहोगे?"+" \n"+
"Would you like to eat food?\n\n" +
"Practice\n" +
"1.क्या तुम मेरे साथ जाना चाहोगे?\n" +
"2.मै आज से कोचिंग जाना चाहूँगा |\n" +
"3.वह ताज महल नहीं देखना चाहेगा |\n" +
"4.आप क्या लेना चाहोगे, चाय या कॉफी?\n" +
"5.मै तुम्हारे साथ movie देखना चाहूंगा |";
		  
		  textView.setText(text);
		  
		  findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					finish();
				}
			});

	
	}

}
