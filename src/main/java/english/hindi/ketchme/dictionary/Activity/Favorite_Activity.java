/*
 * Lists saved words loaded from SavedWordsDatabase, one inflated row per entry, each with a share
 * action. onCreate colors the status bar, requests a banner ad when online, wires the delete and
 * back buttons, then calls loadFavorites. That call runs LoadFavoritesTask, which reads the saved
 * list on a worker thread into the static favorites field and builds the rows on the main thread
 * in onPostExecute. The delete button opens SavedDeleteActivity only when favorites is non-empty.
 */
package english.hindi.ketchme.dictionary.Activity;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import english.hindi.ketchme.dictionary.MitUtils.AdsGridServiceUtils.AppController;
import english.hindi.ketchme.dictionary.R;
import english.hindi.ketchme.dictionary.database.SavedWordsDatabase;
import english.hindi.ketchme.dictionary.database.WordEntry;

import java.util.ArrayList;

public class Favorite_Activity extends AppCompatActivity {

    /**
     * Static, so it is shared by all instances and outlives this activity; before the first load
     * finishes it holds the initial empty list or the result of an earlier load, and the delete
     * button's empty check reads whichever is there.
     */
    public static ArrayList<WordEntry> favorites = new ArrayList<WordEntry>();
    /**
     * currentWord and upperWord are overwritten for each row built, so after a load they hold
     * values from favorites entry 0, the last row added, with upperWord in upper case.
     */
    String currentWord;
    private Activity activity;
    LinearLayout rootLayout, mainLayout;
    RelativeLayout itemLayout;
    String upperWord;
    ProgressBar progressBar;
    ImageView backButton, deleteButton;

    AdView adView;

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);

        AppController.getInstance().logSelectContent("7", "FavouriteActivity");

        // On API 21 and up, setStatusBarColor only takes effect when the window draws system bar
        // backgrounds and translucent status is cleared, hence the two flag changes first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = Favorite_Activity.this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Favorite_Activity.this.getResources().getColor(R.color.color4));
        }

        // banner ads
        adView = findViewById(R.id.adView);

        // Offline, no request is sent and the banner stays empty.
        if (isNetworkAvailable()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }

        // Set an AdListener.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.e("TAG", "onAdLoaded: loaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("TAG", "onAdFailedToLoad: fail");
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });

        rootLayout = findViewById(R.id.ll_Root);
        // Looked up inside rootLayout, the same parent onPostExecute removes it from before
        // comparing child counts.
        progressBar = rootLayout.findViewById(R.id.progressBar1);
        TextView fav = rootLayout.findViewById(R.id.fav);
        mainLayout = findViewById(R.id.ll_Main);
        deleteButton = findViewById(R.id.ll_Delete);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The toast uses the activity field, which loadFavorites sets at the end of
                // onCreate, before any click can arrive.
                if (favorites.size() == 0) {
                    Toast toast = Toast.makeText(Favorite_Activity.this.activity, "No Record", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                Intent intent = new Intent(Favorite_Activity.this, SavedDeleteActivity.class);
                Favorite_Activity.this.startActivity(intent);
            }
        });
        backButton = findViewById(R.id.llBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Favorite_Activity.this.finish();
            }
        });
        loadFavorites();
    }

    public void loadFavorites() {
        // Assigned before the task starts, since doInBackground and onPostExecute both read it.
        activity = this;
        if (this != null) {
            new LoadFavoritesTask().execute();
        } else {
            loadFavorites();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Raw AsyncTask: onPreExecute and onPostExecute run on the main thread and touch views, while
     * doInBackground runs on a worker thread and only replaces the favorites list.
     */
    class LoadFavoritesTask extends AsyncTask {
        LoadFavoritesTask() {
        }

        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Object doInBackground(Object[] objs) {
            favorites = new SavedWordsDatabase(activity).getSaved();
            return null;
        }

        protected void onPostExecute(Object obj) {
            progressBar.setVisibility(View.GONE);
            rootLayout.removeView(progressBar);
            // Rows are rebuilt when the entry count differs from rootLayout's remaining child
            // count or there are no entries. Example: 3 favorites with 3 rows already present
            // leaves the views as they are; 0 favorites clears rootLayout and the loop adds
            // nothing.
            if (favorites.size() != rootLayout.getChildCount() || favorites.size() == 0) {
                rootLayout.removeAllViews();
                LayoutInflater inflater = activity.getLayoutInflater();
                // Walks backwards, so rows appear in reverse list order: with 3 entries they are
                // added for indices 2, 1, 0.
                for(int i = favorites.size()-1; i >= 0;i-- ) {
                    WordEntry word = favorites.get(i);
                    View convertView = inflater.inflate(R.layout.item_favorite_fragment, null);
                    TextView tv_word = convertView.findViewById(R.id.item_spellig);
                    TextView tv_mean = convertView.findViewById(R.id.item_meaning);
                    itemLayout = convertView.findViewById(R.id.a);
                    TextView tv_date_time = convertView.findViewById(R.id.date);
                    upperWord = word.getWord();
                    // Hidden only once at least one row is built; with no favorites mainLayout
                    // keeps the visibility set in the layout.
                    mainLayout.setVisibility(View.GONE);
                    tv_word.setText(currentWord = upperWord);
                    upperWord = upperWord.toUpperCase();
                    tv_mean.setText(word.getMeaning());
                    // Shows the first ten characters of the created string; a value shorter than
                    // ten characters throws StringIndexOutOfBoundsException.
                    tv_date_time.setText(word.getCreated().substring(0, 10));
                    // The share text is fixed now as word, newline, meaning, so later reassignment
                    // of the activity's fields does not change it.
                    convertView.findViewById(R.id.shareIm).setOnClickListener(new ShareFavoriteListener(word.getWord() + "\n" + word.getMeaning()));
                    rootLayout.addView(convertView);
                }
            }
        }

        /**
         * Sends its captured text as a plain-text ACTION_SEND through a system chooser titled
         * "Share Via".
         */
        class ShareFavoriteListener implements View.OnClickListener {
            final String shareText;

            ShareFavoriteListener(String str) {
                shareText = str;
            }

            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                Favorite_Activity.this.startActivity(Intent.createChooser(intent, "Share Via"));
            }
        }
    }
}
