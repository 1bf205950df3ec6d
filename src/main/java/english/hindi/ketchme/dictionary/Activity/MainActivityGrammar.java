/*
 * Grammar topic menu: it shows 32 topic titles in a ListView and opens the lesson screen that
 * matches the tapped row. A banner ad is loaded when a network is connected. Titles are added to
 * topics in onCreate and drawn by TopicAdapter. The click switch maps each row position to a
 * lesson class, so list order and case numbers must stay in step.
 */
package english.hindi.ketchme.dictionary.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import english.hindi.ketchme.dictionary.MitUtils.AdsGridServiceUtils.AppController;
import english.hindi.ketchme.dictionary.R;
import english.hindi.ketchme.dictionary.grammar.ArticleLessonActivity;
import english.hindi.ketchme.dictionary.grammar.AbleTo;
import english.hindi.ketchme.dictionary.grammar.AboutTo;
import english.hindi.ketchme.dictionary.grammar.Can;
import english.hindi.ketchme.dictionary.grammar.Could;
import english.hindi.ketchme.dictionary.grammar.Exclamatory;
import english.hindi.ketchme.dictionary.grammar.FormationOfSentence;
import english.hindi.ketchme.dictionary.grammar.GoingTo;
import english.hindi.ketchme.dictionary.grammar.Had;
import english.hindi.ketchme.dictionary.grammar.HasHave;
import english.hindi.ketchme.dictionary.grammar.HasHaveTo;
import english.hindi.ketchme.dictionary.grammar.Idomatic;
import english.hindi.ketchme.dictionary.grammar.Interjection;
import english.hindi.ketchme.dictionary.grammar.Intronegative;
import english.hindi.ketchme.dictionary.grammar.IsAmAre;
import english.hindi.ketchme.dictionary.grammar.It;
import english.hindi.ketchme.dictionary.grammar.Let;
import english.hindi.ketchme.dictionary.grammar.May;
import english.hindi.ketchme.dictionary.grammar.MayMight;
import english.hindi.ketchme.dictionary.grammar.Must;
import english.hindi.ketchme.dictionary.grammar.OughtTo;
import english.hindi.ketchme.dictionary.grammar.Should;
import english.hindi.ketchme.dictionary.grammar.The;
import english.hindi.ketchme.dictionary.grammar.ThereIs;
import english.hindi.ketchme.dictionary.grammar.ThereWas;
import english.hindi.ketchme.dictionary.grammar.ThereWillBe;
import english.hindi.ketchme.dictionary.grammar.UsedTo;
import english.hindi.ketchme.dictionary.grammar.Voice;
import english.hindi.ketchme.dictionary.grammar.WantTo;
import english.hindi.ketchme.dictionary.grammar.WasWere;
import english.hindi.ketchme.dictionary.grammar.WouldLikeTo;
import english.hindi.ketchme.dictionary.grammar.preposition;

import java.util.ArrayList;

public class MainActivityGrammar extends AppCompatActivity {

	ListView topicList;
	TopicAdapter topicAdapter;
	/**
	 * Empty for each new instance and filled once in onCreate. Its indexes 0 to 31 are the
	 * positions the click switch uses.
	 */
	ArrayList<String> topics = new ArrayList<String>();
	ImageView backButton;
	AdView bannerAd;

	/**
	 * Returns false when no active network exists, and true when one is connected or connecting.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager
				= (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}

	/**
	 * Finishes this screen, as the on-screen back button does, and returns to whichever screen
	 * opened it.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainpagegrammar);
		AppController.getInstance().logSelectContent("10","Grammar Activity");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
			Window window = getWindow();
			window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(getResources().getColor(R.color.color4));
		}

		bannerAd = findViewById(R.id.adView);
		// The banner is requested only when connected. Nothing here retries, so it stays empty if
		// offline at creation.
		if(isNetworkAvailable()) {
			AdRequest request = new AdRequest.Builder().build();
			bannerAd.loadAd(request);
		}
		bannerAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// Code to be executed when an ad finishes loading.
				Log.e("TAG", "onAdLoaded: loaded");
			}
			@Override
			public void onAdFailedToLoad(int errorCode) {
				// Code to be executed when an ad request fails.
				Log.e("TAG", "onAdFailedToLoad: fail");
			}
			@Override
			public void onAdClosed() {
				// Code to be executed when the user is about to return
				// to the app after tapping on an ad.

			}
			@Override
			public void onAdLeftApplication() {
				// Code to be executed when the user has left the app.
			}
			@Override
			public void onAdOpened() {
				// Code to be executed when an ad opens an overlay that
				// covers the screen.

			}
		});

		// These lookups need the layout set by setContentView just above.
		topicList=	findViewById(R.id. listViewmain);
		backButton=	findViewById(R.id.btn_Back);

		// Order matters: each title's index is the case number that opens its lesson below. For
		// example, "Can" is index 8 and opens Can, and " Use of A/An" is index 28 and opens
		// ArticleLessonActivity. Inserting or removing a title shifts every later row to another
		// lesson unless the cases are renumbered to match.
		topics.add("Sentence formation");
		topics.add("Interrogative Sentence");
		topics.add("Use of it");
		topics.add("Use of is/am/are");
		topics.add("Use of was/were");
		topics.add("Use of there is/ there are");
		topics.add("Use of there Was/ there Were");
		topics.add("Have/has");
		topics.add("Can");
		topics.add("May");
		topics.add("Have to / has to");
		topics.add("Had");
		topics.add("There will be");
		topics.add("Able to");
		topics.add("About to");
		topics.add("Going to");
		topics.add("Would like to");
		topics.add("Used to");
		topics.add("May/might");
		topics.add("Should");
		topics.add("Must");
		topics.add("Ought to");
		topics.add("Could");
		topics.add("Use of let");
		topics.add("Use of the");
		topics.add("Preposition/Conjunction");
		topics.add("The Interjection");
		topics.add("Exclamatory Sentences");
		topics.add(" Use of A/An");
		topics.add("Voice");
		topics.add("Want to/ Wants to");
		topics.add("Idiomatic Comparision");

		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// The adapter keeps this same list, not a copy, so later changes to topics also change
		// what it reports.
		topicAdapter=new TopicAdapter(this,R.layout.relative,topics);

		topicList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {

				// position is zero-based from the top row. There are exactly 32 rows and cases 0
				// to 31, so every row opens a lesson.
				switch(position)
				{
					case 0:
						startActivity(new Intent(getApplicationContext(), FormationOfSentence.class));
						break;

					case 1:
						startActivity(new Intent(getApplicationContext(), Intronegative.class));
						break;

					case 2:
						startActivity(new Intent(getApplicationContext(), It.class));
						break;
					case 3:
						startActivity(new Intent(getApplicationContext(), IsAmAre.class));
						break;

					case 4:
						startActivity(new Intent(getApplicationContext(), WasWere.class));
						break;

					case 5:
						startActivity(new Intent(getApplicationContext(), ThereIs.class));
						break;

					case 6:
						startActivity(new Intent(getApplicationContext(), ThereWas.class));
						break;

					case 7:
						startActivity(new Intent(getApplicationContext(), HasHave.class));
						break;

					case 8:
						startActivity(new Intent(getApplicationContext(), Can.class));
						break;

					case 9:
						startActivity(new Intent(getApplicationContext(), May.class));
						break;

					case 10:
						startActivity(new Intent(getApplicationContext(), HasHaveTo.class));
						break;
					case 11:
						startActivity(new Intent(getApplicationContext(), Had.class));
						break;

					case 12:
						startActivity(new Intent(getApplicationContext(), ThereWillBe.class));
						break;
					case 13:
						startActivity(new Intent(getApplicationContext(), AbleTo.class));
						break;
					case 14:
						startActivity(new Intent(getApplicationContext(), AboutTo.class));
						break;
					case 15:
						startActivity(new Intent(getApplicationContext(), GoingTo.class));
						break;

					case 16:
						startActivity(new Intent(getApplicationContext(), WouldLikeTo.class));
						break;

					case 17:
						startActivity(new Intent(getApplicationContext(), UsedTo.class));
						break;

					case 18:
						startActivity(new Intent(getApplicationContext(), MayMight.class));
						break;

					case 19:
						startActivity(new Intent(getApplicationContext(), Should.class));
						break;

					case 20:
						startActivity(new Intent(getApplicationContext(), Must.class));
						break;

					case 21:
						startActivity(new Intent(getApplicationContext(), OughtTo.class));
						break;

					case 22:
						startActivity(new Intent(getApplicationContext(), Could.class));
						break;

					case 23:
						startActivity(new Intent(getApplicationContext(), Let.class));
						break;

					case 24:
						startActivity(new Intent(getApplicationContext(), The.class));
						break;

					case 25:
						startActivity(new Intent(getApplicationContext(), preposition.class));
						break;

					case 26:
						startActivity(new Intent(getApplicationContext(), Interjection.class));
						break;
					case 27:
						startActivity(new Intent(getApplicationContext(), Exclamatory.class));
						break;
					case 28:
						// Row 28 is the article lesson, whose title keeps its leading space in the
						// list.
						startActivity(new Intent(getApplicationContext(), ArticleLessonActivity.class));
						break;
					case 29:
						startActivity(new Intent(getApplicationContext(), Voice.class));
						break;
					case 30:
						startActivity(new Intent(getApplicationContext(), WantTo.class));
						break;
					case 31:
						// The last row, index 31, is the highest case. Any new topic added at the
						// end needs case 32.
						startActivity(new Intent(getApplicationContext(), Idomatic.class));
						break;

				}

			}
		});

		topicList.setAdapter(topicAdapter);

	}

	/**
	 * Minimal adapter over a list of strings: getItem returns the title, and the count is the list
	 * size.
	 */
	public class TopicAdapter extends BaseAdapter
	{

		Context context;
		int layoutResId;
		ArrayList<String> items;
		public TopicAdapter(Context context,int layoutResourceId,ArrayList<String> data)
		{
			this.context=context;
			this.layoutResId=layoutResourceId;
			// Stores the caller's list itself, so the adapter and the activity share one list.
			this.items=data;

		}

		@Override
		public String getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The id equals the position, so the click listener's id and position arguments carry
			// the same number.
			return position;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Each call inflates a new row and does not reuse convertView. The row layout must
			// contain textView1; otherwise findViewById returns null and setText throws
			// NullPointerException.
			LayoutInflater inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view=inflater.inflate(layoutResId,null);
			TextView tvTopic=view.findViewById(R.id.textView1);
			// The row shows the title at the same index the click switch uses.
			tvTopic.setText(items.get(position));
			return view;
		}

	}
}
