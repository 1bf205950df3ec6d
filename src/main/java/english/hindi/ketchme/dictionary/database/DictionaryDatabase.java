/*
 * Read-only lookups against a bundled English–Hindi dictionary database, which SQLiteAssetHelper
 * copies out of the app's assets on first use. The constructor opens the database once;
 * findTranslation, findWordDetails and findExamples each run their query and then close that
 * handle, so one instance serves a single one of these calls and callers create a fresh instance
 * per lookup. searchPrefix leaves the database open and hands its live cursor to the caller inside
 * a SearchResult.
 */
package english.hindi.ketchme.dictionary.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DictionaryDatabase extends SQLiteAssetHelper {
    SQLiteDatabase database;

    public DictionaryDatabase(Context context) {
        super(context, "VT_DB_3", null, 1);
        this.database = getReadableDatabase();
    }

    public String findTranslation(String word) {
        String result = "";
        // group_concat folds every matching Hindi value into one string, so the query yields a
        // single row; for an English word whose two rows hold A and B the result is "A, B". LIKE
        // with no wildcard acts as an equality test that ignores ASCII case.
        String query = "SELECT group_concat(HINDI, ', ') FROM  ENGLISH_HINDI WHERE ENGLISH LIKE ?";
        Cursor cursor = this.database.rawQuery(query, new String[]{String.valueOf(word)});
        if (cursor.moveToFirst()) {
            do {
                result = cursor.getString(0);
            } while (cursor.moveToNext());
        }
        // An aggregate over zero matching rows gives one NULL value rather than no row, so null
        // here means the word is not an English headword and the lookup is retried from Hindi to
        // English, returning the joined English values. If that also matches nothing, null is
        // returned.
        if (result == null) {
            cursor.close();
            query = "select group_concat(ENGLISH, ', ') from  ENGLISH_HINDI WHERE HINDI LIKE ?";
            cursor = this.database.rawQuery(query, new String[]{String.valueOf(word)});
            if (cursor.moveToFirst()) {
                do {
                    result = cursor.getString(0);
                } while (cursor.moveToNext());
            }
        }
        // Close failures are ignored so that the result is still returned.
        try {
            cursor.close();
        } catch (Exception e) {
        }
        try {
            this.database.close();
        } catch (Exception e2) {
        }
        return result;
    }

    /**
     * Each matching row of the ENGLISH table becomes one WordDetail filled from its six text
     * columns; no match gives an empty list.
     */
    public ArrayList<WordDetail> findWordDetails(String word) {
        ArrayList<WordDetail> details = new ArrayList();
        Cursor cursor = this.database.rawQuery("select type,synonym,antonym,example,meaning,similar from ENGLISH WHERE WORD LIKE ?", new String[]{String.valueOf(word)});
        if (cursor.moveToFirst()) {
            do {
                WordDetail detail = new WordDetail();
                detail.setType(cursor.getString(0));
                detail.setSynonym(cursor.getString(1));
                detail.setAntonym(cursor.getString(2));
                detail.setExample(cursor.getString(3));
                detail.setMeaning(cursor.getString(4));
                detail.setSimilar(cursor.getString(5));
                details.add(detail);
            } while (cursor.moveToNext());
        }
        try {
            cursor.close();
        } catch (Exception e) {
        }
        try {
            this.database.close();
        } catch (Exception e2) {
        }
        return details;
    }

    /**
     * Rows of the EXAMPLE table for the word become WordEntry objects, with TYPE passed to setType
     * and HINDI stored as the meaning; no match gives an empty list.
     */
    public ArrayList<WordEntry> findExamples(String word) {
        ArrayList<WordEntry> wordMeanings = new ArrayList();
        Cursor cursor = this.database.rawQuery("select TYPE,HINDI FROM EXAMPLE WHERE ENGLISH LIKE ?", new String[]{String.valueOf(word)});
        if (cursor.moveToFirst()) {
            do {
                WordEntry wordEntry = new WordEntry();
                wordEntry.setType(cursor.getString(0));
                wordEntry.setMeaning(cursor.getString(1));
                wordMeanings.add(wordEntry);
            } while (cursor.moveToNext());
        }
        try {
            cursor.close();
        } catch (Exception e) {
        }
        try {
            this.database.close();
        } catch (Exception e2) {
        }
        return wordMeanings;
    }

    /**
     * Prefix search: a trailing % is appended, so "ab" matches every entry starting with "ab",
     * capped at 800 rows. English headwords are tried first, and the Hindi column is searched only
     * when no English entry matches. When both are empty, the empty Hindi cursor is returned
     * tagged ENGLISH. The cursor and database stay open for the caller to read, and any exception
     * yields null.
     */
    public SearchResult searchPrefix(CharSequence prefix) {
        try {
            String query = "SELECT * FROM ENGLISH_HINDI WHERE ENGLISH LIKE ? LIMIT 800";
            Cursor cursor = this.database.rawQuery(query, new String[]{prefix + "%"});
            if (cursor.getCount() == 0) {
                cursor.close();
                String queryH = "SELECT * FROM ENGLISH_HINDI WHERE hindi LIKE ? LIMIT 800";
                cursor = this.database.rawQuery(queryH, new String[]{prefix + "%"});
                if (cursor.getCount() > 0) {
                    return new SearchResult(cursor, SearchResult.Language.HINDI);
                }
            }
            return new SearchResult(cursor, SearchResult.Language.ENGLISH);
        } catch (Exception e) {
            return null;
        }
    }
}
