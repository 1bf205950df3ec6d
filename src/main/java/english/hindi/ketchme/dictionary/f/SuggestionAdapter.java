/*
 * Feeds the suggestion list from dictionary prefix searches. Each filter run builds a
 * ResultCursor, which asks the database for rows matching the prefix, gathers the headwords of the
 * searched language into a sorted set, and joins the translations of a repeated headword with ",
 * ". It then drops words that do not start with the filter and copies the rest into the shared
 * results list. SimpleCursorAdapter binds rows from that cursor, while getView and getWordAt read
 * results by position; the two line up because both are filled from the same words list in the
 * same order.
 */
package english.hindi.ketchme.dictionary.f;

import android.content.Context;
import android.database.AbstractCursor;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleCursorAdapter;

import english.hindi.ketchme.dictionary.R;
import english.hindi.ketchme.dictionary.database.DictionaryDatabase;
import english.hindi.ketchme.dictionary.database.SearchResult;
import english.hindi.ketchme.dictionary.ui.CircleTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.TreeSet;

class SuggestionAdapter extends SimpleCursorAdapter {
    /**
     * A ResultCursor rewrites this list while filtering on a worker thread, and getView and
     * getWordAt read it by list position.
     */
    public  ArrayList<String> results = new ArrayList<String>();
    /**
     * Index 0 is the _id column that CursorAdapter needs. ENGLISH at index 1 holds the headword
     * and HINDI at index 2 its translations, even when the search was in Hindi.
     */
    private static final String[] COLUMN_NAMES = { "_id", "ENGLISH", "HINDI" };

    private static final int[] TO_IDS = { R.id.item_spellig };

    private Context context;
    private static final String[] FROM_COLUMNS = {"ENGLISH","HINDI"};

    DictionaryDatabase database;

    /**
     * Empties results and notifies observers so the list redraws.
     */
    public void clearResults(){
        results.clear();
        refreshList();
    }


    /**
     * With no cursor at the start, the count is zero until a filter delivers a ResultCursor, and
     * flags 0 turns off automatic requery. Each adapter opens its own DictionaryDatabase.
     */
    public SuggestionAdapter(Context context) {
        super(context, R.layout.list_item_autocompletebox, null,
                FROM_COLUMNS, TO_IDS, 0);

        this.context = context;
        this.database = new DictionaryDatabase(this.context);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        super.bindView(view, context, cursor);
    }


    /**
     * Returns an empty string when there are no results; otherwise position must lie inside
     * results, or get throws IndexOutOfBoundsException.
     */
    public String getWordAt(int position) {
        if(results.isEmpty())
        {
            return "";
        }
        else
        {
            return results.get(position);
        }

    }

    public void refreshList(){
        notifyDataSetChanged();
        notifyDataSetInvalidated();
    }

    /**
     * In-memory cursor over the filtered words, whose current row comes from AbstractCursor's
     * mPos. The constructor does all the querying, so it runs on the filter's worker thread.
     */
    class ResultCursor extends AbstractCursor {
        ArrayList<String> words=new ArrayList<String>();
        HashMap<String, String> translation = new HashMap<String, String>();

        public ResultCursor(CharSequence filter) {
            Cursor cursor = null;
            // TreeSet keeps headwords in natural String order and drops duplicates. For example,
            // rows (go, X) and (go, Y) leave one go, whose translation becomes "X, Y".
            TreeSet<String> ts = new TreeSet<String>();
            SearchResult searchResult = null;

            if (database != null) {
                searchResult = database.searchPrefix(filter);
                cursor = searchResult.getCursor();
            }
            // With no first row ts is still empty, so words and results both end up empty.
            if (cursor == null || !cursor.moveToFirst()) {
                words.addAll(ts);
                cursor.close();
                database.close();
                if(!TextUtils.isEmpty(filter)){
                    String txtToFilter = filter.toString().toLowerCase(Locale.ROOT);
                    Iterator<String> iterator = words.iterator();
                    // Check the remaining List elements
                    for(; iterator.hasNext();){
                        String value = iterator.next().toLowerCase(Locale.ROOT);
                        // If any List element does not start with prefix then
                        // remove it from result
                        if (! value.startsWith(txtToFilter)){
                            iterator.remove();
                            refreshList();
                        }
                    }
                }
                results.clear();
                results.addAll(words);

            }
            else {
                do {

                    // For an English search column 0 is the headword and column 1 its translation;
                    // otherwise the two columns swap roles.
                    if(searchResult.getLanguage().equals(SearchResult.Language.ENGLISH))
                    {

                        ts.add(cursor.getString(0));
                        // A repeated headword gets its new translation appended after ", " instead
                        // of losing the old one.
                        if (translation.containsKey(cursor.getString(0)))
                            translation.put(cursor.getString(0),
                                    translation.get(cursor.getString(0)) + ", " + cursor.getString(1));
                        else
                            translation.put(cursor.getString(0), cursor.getString(1));
                    }
                    else
                    {

                        if (translation.containsKey(cursor.getString(1)))
                            translation.put(cursor.getString(1),
                                    translation.get(cursor.getString(1)) + ", " + cursor.getString(0));
                        else
                            translation.put(cursor.getString(1), cursor.getString(0));

                        ts.add(cursor.getString(1));

                    }



                } while (cursor.moveToNext());

                words.addAll(ts);

                // Cursor and database close once all rows are read; the later steps use only words
                // and translation.
                cursor.close();
                database.close();
                if(!TextUtils.isEmpty(filter)){
                    // Matching ignores case by lowering with Locale.ROOT: with filter "Ap",
                    // "apple" and "APE" stay while "bat" goes. Each removal also sends the
                    // refreshList notices.
                    String txtToFilter = filter.toString().toLowerCase(Locale.ROOT);
                    Iterator<String> iterator = words.iterator();
                    // Check the remaining List elements
                    for(; iterator.hasNext();){
                        String value = iterator.next().toLowerCase(Locale.ROOT);
                        // If any List element does not start with prefix then
                        // remove it from result
                        if (! value.startsWith(txtToFilter)){
                            iterator.remove();
                            refreshList();
                        }
                    }
                }
                // results takes the same order as words, so position n in results names cursor row
                // n.
                results.clear();
                results.addAll(words);


            }
        }

        @Override
        public int getCount() {
            return words.size();
        }

        @Override
        public String[] getColumnNames() {
            return COLUMN_NAMES;
        }

        /**
         * Column 1 yields the headword and column 2 its joined translations; any other column
         * throws.
         */
        @Override
        public String getString(int column) {
            String word = words.get(mPos);
            switch (column) {
                case 1:
                    return word;
                case 2:
                    return translation.get(word);
            }
            throw new UnsupportedOperationException("unimplemented");
        }

        @Override
        public short getShort(int column) {
            throw new UnsupportedOperationException("unimplemented");
        }

        /**
         * Column 0 returns the row position as the _id, so the third row has id 2.
         */
        @Override
        public long getLong(int column) {
            switch (column) {
                case 0:
                    return mPos;
            }
            throw new UnsupportedOperationException("unimplemented");
        }

        @Override
        public int getInt(int column) {
            throw new UnsupportedOperationException("unimplemented");
        }

        @Override
        public float getFloat(int column) {
            throw new UnsupportedOperationException("unimplemented");
        }

        @Override
        public double getDouble(int column) {
            throw new UnsupportedOperationException("unimplemented");
        }

        /**
         * Every word in words has a translation entry, because each row adds to both ts and
         * translation.
         */
        @Override
        public boolean isNull(int column) {
            return false;
        }
    }




    /**
     * Draws the uppercased first letter of the word at this position into the circle view. This
     * reads results rather than the cursor, and a word with no characters would make substring
     * throw.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);
        if (v != null) {
            CircleTextView circleView=v.findViewById(R.id.circleView);
            circleView.setText((results.get(position)).substring(0,1).toUpperCase());



        }
        return v;
    }

    @Override
    public int getCount()
    {
        return super.getCount();

    }
    /**
     * CursorAdapter's filter calls this on a worker thread, then passes the returned cursor to
     * changeCursor on the main thread.
     */
    @Override
    public Cursor runQueryOnBackgroundThread(CharSequence constraint) {

        return new ResultCursor(constraint);
    }
}
