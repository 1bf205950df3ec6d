/*
 * Shows the saved words in a list where each row has a delete control, backed by
 * SavedWordsDatabase, with an adaptive banner ad at the bottom. onCreate sets up the status bar,
 * the banner and the back button, then starts LoadWordsTask, which reads the saved words off the
 * main thread and hands them to a WordAdapter. The adapter holds the same ArrayList that
 * savedWords points to, so removing or clearing through the adapter also changes that field.
 * Deleting one row or clearing all updates both the database and the list. When the list ends up
 * empty, the user is sent to Favorite_Activity.
 */
package english.hindi.ketchme.dictionary.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import english.hindi.ketchme.dictionary.MitUtils.AdsGridServiceUtils.AppController;
import english.hindi.ketchme.dictionary.R;
import english.hindi.ketchme.dictionary.database.SavedWordsDatabase;
import english.hindi.ketchme.dictionary.database.WordEntry;

import java.util.ArrayList;

public class SavedDeleteActivity extends Activity {
    View loadingView;
    private FrameLayout adContainer;
    private AdView adView;
    ListView listView;
    WordAdapter adapter;
    /**
     * Replaced as a whole by LoadWordsTask on a background thread, then handed to the adapter by
     * reference rather than copied.
     */
    private ArrayList<WordEntry> savedWords = new ArrayList<>();
    ImageView backButton;

    /**
     * Adaptive banners take a width in density-independent pixels, so the screen's pixel width is
     * divided by its density. For example, 1080 px at density 3.0 gives 360, and the SDK picks the
     * matching banner height for the current orientation.
     */
    private AdSize createAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get ad size at the current orientation anchored to the bottom
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * setAdSize has to come before loadAd. onCreate calls this only after the ad unit id is set
     * and the view is in its container.
     */
    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        AdSize adSize = createAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Does nothing until LoadWordsTask has built the adapter, so a tap during loading neither
     * clears the list nor touches the database. The in-memory list is emptied first, then the
     * saved table.
     */
    public void clearAll(View v) {

        if (adapter != null) {
            adapter.clearWords();
            SavedWordsDatabase db = new SavedWordsDatabase(this);
            db.clearSaved();

            // With FLAG_ACTIVITY_CLEAR_TOP, an existing Favorite_Activity in the task is brought
            // forward and the activities above it are closed instead of stacking a new copy.
            Intent intent = new Intent(SavedDeleteActivity.this, Favorite_Activity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete);
        AppController.getInstance().logSelectContent("11", "Delete Activity");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.color4));
        }
        // The completion callback is empty, and loadBannerAd runs right after without waiting for
        // it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adContainer = findViewById(R.id.adView_container);

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.BANNER_ID));
        adContainer.addView(adView);
        loadBannerAd();

        listView = findViewById(R.id.deleteListview);

        backButton = findViewById(R.id.llBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();


            }
        });

        // Rows appear only once this task finishes. Until then the list has no adapter.
        new LoadWordsTask().execute();

    }


    class LoadWordsTask extends AsyncTask {

        @Override
        protected Object doInBackground(Object[] objects) {
            SavedWordsDatabase db = new SavedWordsDatabase(SavedDeleteActivity.this);
            // Runs off the main thread. It only stores the result; the list view is touched later
            // in onPostExecute.
            savedWords = db.getSaved();
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            // onPostExecute runs on the main thread, so the adapter can be attached to the
            // ListView here. Creating the adapter here is also what enables clearAll.
            adapter = new WordAdapter(SavedDeleteActivity.this, savedWords);
            listView.setAdapter(adapter);
        }
    }

    /**
     * Serves rows from the shared list. Each row shows the word and a delete control bound to that
     * row's index.
     */
    class WordAdapter extends BaseAdapter {

        private final Context context;

        ArrayList<WordEntry> items = new ArrayList<WordEntry>();

        public WordAdapter(Context context, ArrayList<WordEntry> items) {

            this.items = items;
            this.context = context;
        }

        /**
         * Invalidating tells the ListView the old rows are no longer valid, so it redraws an empty
         * list.
         */
        public void clearWords() {
            items.clear();
            this.notifyDataSetInvalidated();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Inflates a fresh row on every call and attaches a listener that remembers the position
         * it was built for.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rowView = inflater.inflate(R.layout.list_view_item, null);
            TextView tvWord = rowView.findViewById(R.id.tvWords);
            tvWord.setText(items.get(position).getWord());

            View deleteView = rowView.findViewById(R.id.deleteWord);
            deleteView.setOnClickListener(new DeleteClickListener(position));
            return rowView;
        }

        /**
         * The stored index is fixed when the row is built. After a removal, notifyDataSetChanged
         * makes the ListView call getView again, so the remaining rows get listeners with their
         * shifted indexes. For example, deleting index 1 of [a, b, c] leaves [a, c], and c's
         * rebuilt row gets position 1.
         */
        class DeleteClickListener implements View.OnClickListener {
            final int position;

            DeleteClickListener(int position) {

                this.position = position;
            }

            @Override
            public void onClick(View view) {
                SavedWordsDatabase db = new SavedWordsDatabase(context);
                // The database row is removed by the word's text, read before the list entry at
                // this index is dropped.
                db.deleteSaved(items.get(position).getWord());


                items.remove(position);
                notifyDataSetInvalidated();
                notifyDataSetChanged();
                Log.e("", items.size() + "");

                // Nothing left to delete: go back to the favorites screen
                if (items.size() <= 0) {
                    Intent intent = new Intent(SavedDeleteActivity.this, Favorite_Activity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }


            }
        }
    }
}
