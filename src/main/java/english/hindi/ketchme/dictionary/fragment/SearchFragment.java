/*
 * Shows the detailed English entry for the word passed to the host activity in the "word" intent
 * extra. onCreateView inflates the layout and calls loadWord, which reads the word and starts
 * LoadTask. The task queries the dictionary off the main thread, then on the main thread hides the
 * progress bar and appends one inflated card per WordDetail to rootLayout. The results field is
 * written in the background step and read only afterwards in onPostExecute.
 */
package english.hindi.ketchme.dictionary.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import english.hindi.ketchme.dictionary.R;
import english.hindi.ketchme.dictionary.database.DictionaryDatabase;
import english.hindi.ketchme.dictionary.database.WordDetail;

import java.util.ArrayList;

public class SearchFragment extends Fragment {
    private Activity activity;
    LinearLayout rootLayout;
    String word = "";
    private ArrayList<WordDetail> results;
    ProgressBar progressBar;

    class LoadTask extends AsyncTask {
        LoadTask() {
        }

        protected Object doInBackground(Object[] params) {
            // A new DictionaryDatabase per lookup is needed because findWordDetails closes the
            // database when it finishes.
            results = new DictionaryDatabase(activity).findWordDetails(word);
            return null;
        }

        protected void onPostExecute(Object result) {
            progressBar.setVisibility(View.GONE);
            LayoutInflater inflater = activity.getLayoutInflater();
            for (WordDetail entry : results) {
                View view = inflater.inflate(R.layout.item_search_en_en, null);
                TextView itemMeaning = view.findViewById(R.id.item_meaning);
                ((TextView) view.findViewById(R.id.item_spellig)).setText(word + "(" + entry.getType() + ")");
                itemMeaning.setText(entry.getMeaning());
                // Commas in the stored list gain a following space, so "big,large" displays as
                // "big, large"; an empty field leaves the layout's own text in place.
                String synonyms = entry.getSynonym().replaceAll(",", ", ");
                if (synonyms.length() != 0) {
                    ((TextView) view.findViewById(R.id.item_synonyms)).setText(synonyms);
                }
                String antonyms = entry.getAntonym().replaceAll(",", ", ");
                if (antonyms.length() != 0) {
                    ((TextView) view.findViewById(R.id.item_antonyms)).setText(antonyms);
                }
                String examples = entry.getExample().replaceAll(",", ", ");
                if (examples.length() != 0) {
                    ((TextView) view.findViewById(R.id.item_examples)).setText(examples);
                }
                String common = entry.getSimilar().replaceAll(",", ", ");
                if (common.length() != 0) {
                    ((TextView) view.findViewById(R.id.item_similar)).setText(common);
                }
                // Cards are appended in the order the query returned the rows.
                rootLayout.addView(view);
            }
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_en_hi, null);
        // These views must be found before loadWord runs, because the task's onPostExecute writes
        // into rootLayout and progressBar.
        rootLayout = view.findViewById(R.id.ll_Root);
        progressBar = view.findViewById(R.id.progressBar1);
        loadWord();
        return view;
    }

    public void loadWord() {
        activity = getActivity();
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                word = intent.getStringExtra("word");
            }
            new LoadTask().execute();
            return;
        }
        loadWord();
    }
}
