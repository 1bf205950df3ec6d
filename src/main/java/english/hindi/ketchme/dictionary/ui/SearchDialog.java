/*
 * Builds the dialog behind SearchableSpinner: a search field above a list of matching items.
 * newInstance keeps the caller's list, and the setters store the listeners, title and button text.
 * All of these must be set before the dialog is shown, because onCreateDialog reads them.
 * onCreateDialog fills filteredItems from the full list, and each text change refilters it in
 * place and tells the adapter. A tap maps the filtered item back to its position in the full list
 * before reporting it.
 */
package english.hindi.ketchme.dictionary.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import english.hindi.ketchme.dictionary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialog of {@link SearchableSpinner}: a search field over a list of the spinner's items. The
 * list shows the items whose text contains what is typed (ignoring case); tapping one reports it
 * with its position in the full list and closes the dialog.
 */
public class SearchDialog extends DialogFragment {

    /** Told which item was picked, with its position in the list given to newInstance. */
    public interface SearchDialogListener {
        void onItemSelected(Object item, int position);
    }

    /** Told the search text after every change. */
    public interface SearchTextListener {
        void onSearchTextChanged(String text);
    }

    // The caller's own list, read again each time the dialog is shown.
    private List items;
    /**
     * One list that filter clears and refills; the adapter wraps this same object, so
     * notifyDataSetChanged is all it needs after a filter.
     */
    private final List filteredItems = new ArrayList();
    private ArrayAdapter adapter;
    /**
     * Called without a null check on every tap, so it must be set before an item can be picked.
     */
    private SearchDialogListener itemSelectedListener;
    private SearchTextListener searchTextListener;
    private String positiveButton;
    private String title;

    public static SearchDialog newInstance(List items) {
        SearchDialog dialog = new SearchDialog();
        dialog.items = items;
        return dialog;
    }

    public void setOnItemSelectedListener(SearchDialogListener listener) {
        this.itemSelectedListener = listener;
    }

    public void setOnSearchTextChangedListener(SearchTextListener listener) {
        this.searchTextListener = listener;
    }

    public void setPositiveButton(String positiveButton) {
        this.positiveButton = positiveButton;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null parent is fine here, since the AlertDialog supplies the container.
        View view = getActivity().getLayoutInflater().inflate(R.layout.search_dialog, null);
        EditText searchText = view.findViewById(R.id.search_text);
        ListView listView = view.findViewById(R.id.search_list);

        // An empty query matches every item, so the list opens full.
        filter("");
        adapter = new ArrayAdapter(getActivity(), R.layout.simple_list_item_1, filteredItems);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                Object item = filteredItems.get(position);
                // indexOf finds the first equal item, so duplicates all report the first one's
                // position. Example: with items [A, B, A] and query A, filtered is [A, A], and
                // tapping its second row reports 0.
                itemSelectedListener.onItemSelected(item, items.indexOf(item));
                dismiss();
            }
        });
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
                // Needed because filter changes the list the adapter already holds.
                adapter.notifyDataSetChanged();
                if (searchTextListener != null) {
                    searchTextListener.onSearchTextChanged(s.toString());
                }
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        if (title != null) {
            builder.setTitle(title);
        }
        if (positiveButton != null) {
            // A button with no listener only closes the dialog.
            builder.setPositiveButton(positiveButton, null);
        }
        return builder.create();
    }

    /** Keeps the items whose text contains query, ignoring case, in their order. */
    private void filter(String query) {
        // Example: the query " Ind " becomes "ind", which keeps "India" and "Indonesia" but drops
        // "Iran".
        String lowerQuery = query.trim().toLowerCase();
        filteredItems.clear();
        for (Object item : items) {
            // String.valueOf turns a null item into "null", so it is compared rather than
            // crashing.
            if (String.valueOf(item).toLowerCase().contains(lowerQuery)) {
                filteredItems.add(item);
            }
        }
    }
}
