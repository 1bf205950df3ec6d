/*
 * Connects the search box to the suggestion list. attach builds the first adapter and installs a
 * text watcher and a click handler. Each text change then puts a new SuggestionAdapter on the list
 * and either clears it for empty text or starts its asynchronous filter. A click hands the word at
 * that position to the listener, which is read at click time, so setListener may run before or
 * after attach.
 */
package english.hindi.ketchme.dictionary.f;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;

import english.hindi.ketchme.dictionary.R;

/**
 * Class for displaying words suggestion
 */
public class SuggestionView {

    /**
     * Receives the chosen word, or an empty string when the adapter has no results.
     */
    public interface WordListener {
        void onWordChosen(String word);
    }

    private ListView mListView;
    private SuggestionAdapter adapter;
    private WordListener listener;

    /**
     * Must run after the activity's layout is set, since it looks up the box and the list by id.
     */
    public void attach(Activity activity) {
        adapter = new SuggestionAdapter(activity);
        AutoCompleteTextView textView = activity.findViewById(R.id.autoCompleteView);
        mListView = activity.findViewById(R.id.listViewSuggetion);
        ImageView img_Mic = activity.findViewById(R.id.img_Mic);
        mListView.setVisibility(View.VISIBLE);
        mListView.setAdapter(adapter);
        textView.addTextChangedListener(new SearchTextWatcher(activity));
        mListView.setOnItemClickListener(new ItemClickHandler());
    }

    class SearchTextWatcher implements TextWatcher {
        final Activity activity;

        SearchTextWatcher(Activity activity) {
            this.activity = activity;
        }


        @Override
        public void beforeTextChanged(CharSequence arg0, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence filter, int arg1, int arg2, int arg3) {

            // A fresh adapter per change starts with empty results and its own database, and it
            // replaces the old one on the list.
            adapter = null;
            adapter = new SuggestionAdapter(activity);

            mListView.setAdapter(adapter);
            if (filter != null) {
                adapter.results.clear();

                mListView.clearTextFilter();
                // Empty text means an empty list, so no query runs; otherwise the filter runs on a
                // worker thread.
                if (filter.toString().length() == 0) {
                    adapter.clearResults();
                } else {
                    adapter.getFilter().filter(filter);
                }

                // The filter result arrives later through the adapter, so these calls redraw only
                // the cleared state.
                adapter.refreshList();

                mListView.invalidateViews();
            }

        }

        @Override
        public void afterTextChanged(Editable arg0) {

        }


    }

    class ItemClickHandler implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view,
                                int position, long arg3) {
            if (listener != null) {
                // Reads the adapter from the list rather than the field, so it gets whichever
                // adapter the latest text change installed.
                final SuggestionAdapter adapter = (SuggestionAdapter) adapterView
                        .getAdapter();
                listener.onWordChosen(adapter.getWordAt(position));
            }
        }
    }

    public void setListener(WordListener listener) {
        this.listener = listener;
    }
}
