/*
 * Shows the search history from SavedWordsDatabase as one inflated row per entry; tapping a row
 * opens SimpleTabsActivity for that word, and a share icon sends its word and meaning as text.
 * onCreate colors the status bar, requests a banner ad when online and wires the back and clear
 * buttons. It then calls loadHistory, which starts LoadHistoryTask to read the history on a worker
 * thread and build the rows on the main thread. Clearing asks for confirmation, wipes the history
 * in the database and relaunches this activity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package english.hindi.ketchme.dictionary.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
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

public class History_Activity extends AppCompatActivity {

    private Activity activity;
    /**
     * Starts empty and is replaced as a whole by each background load; the clear button's empty
     * check and the row click listeners read it.
     */
    private ArrayList<WordEntry> historyList = new ArrayList<>();
    LinearLayout listLayout;
    ProgressBar progressBar;
    String lastWord;
    ImageView clearButton, backButton;

    AdView adView;

    /**
     * The running History_Activity and anything above it are replaced by a fresh one, which
     * reloads the now-empty history.
     */
    public void clearHistory() {
        // The database is wiped before the relaunch is requested, so the new instance's load
        // already sees the empty history.
        new SavedWordsDatabase(this).clearHistory();
        Intent intent = new Intent(this, History_Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Only the Ok button clears; cancel has an empty handler and just lets the dialog dismiss,
     * leaving the history untouched.
     */
    public void confirmClearHistory() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage("Are You Sure Delete History...?");
        alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dia, int id) {
                clearHistory();
            }
        });
        alert.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        alert.create().show();
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, which gives false here;
     * otherwise the result is true while connected or still connecting.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        AppController.getInstance().logSelectContent("9", "History Activity");

        // On API 21 and up, setStatusBarColor only takes effect when the window draws system bar
        // backgrounds and translucent status is cleared, hence the two flag changes first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = History_Activity.this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(History_Activity.this.getResources().getColor(R.color.color4));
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

        listLayout = findViewById(R.id.ll_Root);
        progressBar = findViewById(R.id.progressBar1);
        backButton = findViewById(R.id.llBack);
        clearButton = findViewById(R.id.lin_clear_hist);
        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With no loaded entries, a centered toast built on the application context is
                // shown and the confirmation dialog is not opened.
                if (historyList.size() == 0) {
                    Toast toast = Toast.makeText(History_Activity.this.getApplicationContext(), "No History Please Any Word Search", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                confirmClearHistory();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                History_Activity.this.finish();
            }
        });
        loadHistory();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void loadHistory() {
        // Assigned before the task runs, because both the background step and the post-execute
        // step use it.
        activity = this;
        if (this != null) {
            new LoadHistoryTask().execute();
        } else {
            loadHistory();
        }
    }

    /**
     * Raw AsyncTask: onPreExecute and onPostExecute run on the main thread and touch views, while
     * doInBackground runs on a worker thread and only replaces historyList.
     */
    class LoadHistoryTask extends AsyncTask {
        LoadHistoryTask() {
        }

        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Object doInBackground(Object[] objs) {
            historyList = new SavedWordsDatabase(activity).getHistory();
            return null;
        }

        protected void onPostExecute(Object obj) {
            progressBar.setVisibility(View.GONE);
            // Rows are rebuilt when the history count differs from listLayout's child count or the
            // history is empty. Example: 2 entries with 2 children already in listLayout keeps
            // them; 0 entries clears listLayout and adds nothing.
            if (historyList.size() != listLayout.getChildCount() || historyList.size() == 0) {
                listLayout.removeAllViews();
                LayoutInflater inflater = activity.getLayoutInflater();
                // Walks backwards, so rows appear in reverse list order: with 3 entries they are
                // added for indices 2, 1, 0.
                for (int i = historyList.size()-1; i >= 0; i--) {
                    WordEntry word = historyList.get(i);
                    View convertView = inflater.inflate(R.layout.item_history_fragment, null);
                    TextView tv_word = convertView.findViewById(R.id.item_spellig);
                    TextView tv_mean = convertView.findViewById(R.id.item_meaning);
                    TextView tv_date = convertView.findViewById(R.id.date);

                    // Overwritten for each row, so after a load lastWord holds the word of entry
                    // 0, the last row added.
                    lastWord = word.getWord();
                    tv_word.setText(lastWord);
                    tv_mean.setText(word.getMeaning());
                    // Shows the first ten characters of the created string; a value shorter than
                    // ten characters throws StringIndexOutOfBoundsException.
                    tv_date.setText(word.getCreated().substring(0, 10));
                    // The whole row, view a, opens the word, while the shareIm icon only shares
                    // it.
                    convertView.findViewById(R.id.a).setOnClickListener(new OpenHistoryWordListener(word));
                    convertView.findViewById(R.id.shareIm).setOnClickListener(new ShareHistoryListener(word.getWord() + "\n" + word.getMeaning()));
                    listLayout.addView(convertView);
                }
            }
        }

        /**
         * Sends its captured word and meaning text as a plain-text ACTION_SEND through a system
         * chooser titled "Share Via".
         */
        class ShareHistoryListener implements View.OnClickListener {
            final String shareText;

            ShareHistoryListener(String str) {
                shareText = str;
            }

            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                History_Activity.this.startActivity(Intent.createChooser(intent, "Share Via"));
            }
        }

        class OpenHistoryWordListener implements View.OnClickListener {
            final WordEntry entry;

            OpenHistoryWordListener(WordEntry wordEntry) {
                entry = wordEntry;
            }

            public void onClick(View view) {
                Intent intent = new Intent(History_Activity.this, SimpleTabsActivity.class);
                // The word is passed to SimpleTabsActivity under the extra key "word".
                intent.putExtra("word", entry.getWord());
                History_Activity.this.startActivity(intent);
                // Rows are built only from a non-empty list, so when a row is tapped historyList
                // has an entry at index 0 to log.
                Log.e("History Array", String.valueOf(historyList.get(0).getWord()));
            }
        }
    }
}
