/*
 * Shows the translation of the word passed in the host activity's "word" extra and lets the user
 * save and share it. onCreateView seeds favoriteFlag from the intent's "flag" extra and starts
 * LookupTask through loadWord. The task translates the word and loads its examples in the
 * background and records any found translation in history. It then builds the result card, sets
 * the favourite icon from the saved-words table, and wires the favourite and share buttons.
 * favoriteFlag is 1 when the word is saved and 0 otherwise, and the click handler keeps it in step
 * with the icon and the SAVE table.
 */
package english.hindi.ketchme.dictionary.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import english.hindi.ketchme.dictionary.R;
import english.hindi.ketchme.dictionary.database.DictionaryDatabase;
import english.hindi.ketchme.dictionary.database.SavedWordsDatabase;
import english.hindi.ketchme.dictionary.database.WordEntry;

import java.util.ArrayList;
import java.util.Objects;

public class WordDetailFragment extends Fragment {
    private Activity activity;
    LinearLayout rootLayout;
    String meaning = "";
    String word = "";
    private ArrayList<WordEntry> entries;
    ProgressBar progressBar;

    class LookupTask extends AsyncTask {
        TextView wordView;
        TextView meaningView;

        LookupTask() {
        }

        protected Object doInBackground(Object[] params) {
            // Two DictionaryDatabase instances are used because each lookup method closes its
            // database when done.
            meaning = new DictionaryDatabase(activity).findTranslation(word);
            entries = new DictionaryDatabase(activity).findExamples(word);
            // findTranslation returns null when the word matches in neither language, so only
            // words that have a translation are added to history.
            if (meaning != null) {
                new SavedWordsDatabase(activity).addHistory(new WordEntry(word, meaning));
            }
            return null;
        }

        protected void onPostExecute(Object result) {
            progressBar.setVisibility(View.GONE);
            if (rootLayout != null) {
                View view = activity.getLayoutInflater().inflate(R.layout.item_search_hi_en_en_hi, null);
                // The card is added to the layout only when a translation exists; the favourite
                // and share buttons below are still wired on the inflated view either way.
                if (meaning != null) {
                    wordView = view.findViewById(R.id.item_spellig);
                    meaningView = view.findViewById(R.id.item_meaning);
                    ((TextView) view.findViewById(R.id.typeofmeaning)).setText("MEANING");
                    wordView.setText(word);
                    meaningView.setText(meaning);
                    rootLayout.addView(view);
                }
                // The looked-up meaning, possibly null, is also placed on the activity's intent
                // under "meaning".
                Intent intent = activity.getIntent();
                if (intent != null) {
                    intent.putExtra("meaning", meaning);
                }
                // Copied into a final local so the share button shares the meaning found by this
                // lookup, even if the meaning field is reassigned later.
                final String shownMeaning = meaning;
                favoriteButton = view.findViewById(R.id.img_favorite);
                // If the saved list is empty the loop never runs and the flag keeps the value from
                // the "flag" extra; otherwise it ends at 1 on a match or at 0 when no saved word
                // equals the shown text. With no translation, wordView stays null and every pass
                // sets 0.
                ArrayList<WordEntry> savedList = new SavedWordsDatabase(activity).getSaved();
                // Marked as favourite if the shown word is among the saved words
                for (int i = 0; i < savedList.size(); i++) {
                    if (wordView != null && Objects.equals(wordView.getText().toString(), savedList.get(i).getWord())) {
                        favoriteFlag = 1;
                        break;
                    } else {
                        favoriteFlag = 0;
                    }
                }
                if (favoriteFlag == 1) {
                    favoriteButton.setImageResource(R.drawable.ic_last_page_favourite_press);
                } else {
                    favoriteButton.setImageResource(R.drawable.ic_last_page_favourite);
                }
                favoriteButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        activity = getActivity();
                        // Each click toggles the state: a saved word reverts to the plain icon and
                        // its row is deleted, and an unsaved one switches to the pressed icon and
                        // is saved with the shown meaning. The database is touched only when the
                        // meaning text is non-empty, but the flag and icon flip either way.
                        if (favoriteFlag == 1) {
                            favoriteButton.setImageResource(R.drawable.ic_last_page_favourite);
                            String wordText = wordView.getText().toString();
                            String meaningText = meaningView.getText().toString();
                            if (meaningText.length() != 0) {
                                new SavedWordsDatabase(getActivity()).deleteSaved(wordText);
                            }
                            favoriteFlag = 0;
                            return;
                        }
                        favoriteButton.setImageResource(R.drawable.ic_last_page_favourite_press);
                        String wordText = wordView.getText().toString();
                        String meaningText = meaningView.getText().toString();
                        if (meaningText.length() != 0) {
                            new SavedWordsDatabase(getActivity()).saveWord(new WordEntry(wordText, meaningText));
                        }
                        favoriteFlag = 1;
                    }
                });
                view.findViewById(R.id.shareIm).setOnClickListener(new ShareClickListener(shownMeaning));
            }
        }

        class ShareClickListener implements View.OnClickListener {
            final String sharedMeaning;

            ShareClickListener(String str) {
                this.sharedMeaning = str;
            }

            public void onClick(View v) {
                // Uses the fragment's word field as it stands at click time, together with the
                // meaning captured when the listener was created.
                shareWord(word, this.sharedMeaning);
            }
        }
    }

    /**
     * These are fields so that the click listener created inside LookupTask can read and update
     * them across clicks.
     */
    ImageView favoriteButton;
    int favoriteFlag;

    public void shareWord(String word, String meaning) {
        // The shared text is the word, a newline, then the meaning, so "run" with meaning "A, B"
        // is sent as two lines; the chooser lets the user pick the target app.
        String shareBody = word + "\n" + meaning;
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share Via"));
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_en_hi, null);
        rootLayout = view.findViewById(R.id.ll_Root);
        progressBar = view.findViewById(R.id.progressBar1);
        // getInt returns 0 when the extras hold no "flag" key, so the word starts as not saved
        // until the lookup checks the SAVE table.
        favoriteFlag = getActivity().getIntent().getExtras().getInt("flag");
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
            new LookupTask().execute();
            return;
        }
        loadWord();
    }
}
