/*
 * Keeps the user's search history (table HIST) and saved words (table SAVE) in a small
 * asset-backed database named "save". Both tables hold word, meaning and a created timestamp.
 * addHistory and saveWord first delete any row for the word and then insert a fresh one, so each
 * word appears at most once and carries the time it was last added. Write errors are swallowed, so
 * callers get no signal when a change fails.
 */
package english.hindi.ketchme.dictionary.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class SavedWordsDatabase extends SQLiteAssetHelper {
    public SavedWordsDatabase(Context context) {
        super(context, "save", null, 1);
    }

    /**
     * Timestamp text in year-month-day hour:minute:second form using the device's default locale,
     * stored as-is in the created column.
     */
    private String timestamp() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    public void deleteHistory(String word) {
        // SQLiteOpenHelper's getReadableDatabase normally returns the same writable database as
        // getWritableDatabase, which is why deletes and inserts go through it; if it could only
        // open read-only, the write throws and is ignored.
        SQLiteDatabase db = getReadableDatabase();
        try {
            // Removes every history row whose word matches exactly, not with LIKE.
            db.execSQL("delete from HIST where word=?", new Object[]{word});
            db.close();
        } catch (Exception e) {
        }
    }

    /**
     * Empties the whole history table and leaves the saved words untouched.
     */
    public void clearHistory() {
        SQLiteDatabase db = getReadableDatabase();
        try {
            db.execSQL("delete from HIST");
            db.close();
        } catch (Exception e) {
        }
    }

    public void clearSaved() {
        SQLiteDatabase db = getReadableDatabase();
        try {
            db.execSQL("delete from SAVE");
            db.close();
        } catch (Exception e) {
        }
    }

    public void deleteSaved(String word) {
        SQLiteDatabase db = getReadableDatabase();
        try {
            db.execSQL("delete from SAVE where word=?", new Object[]{word});
            db.close();
        } catch (Exception e) {
        }
    }

    public ArrayList<WordEntry> getHistory() {
        SQLiteDatabase db = getReadableDatabase();
        ArrayList<WordEntry> result = new ArrayList();
        // There is no ORDER BY, so rows come back in whatever order SQLite scans them, and the
        // database is left open afterwards.
        Cursor cursor = db.rawQuery("SELECT word, meaning,created FROM HIST", null);
        if (cursor.moveToFirst()) {
            do {
                result.add(new WordEntry(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            } while (cursor.moveToNext());
        }
        try {
            cursor.close();
        } catch (Exception e) {
        }
        return result;
    }

    public ArrayList<WordEntry> getSaved() {
        SQLiteDatabase db = getReadableDatabase();
        ArrayList<WordEntry> result = new ArrayList();
        Cursor cursor = db.rawQuery("SELECT word, meaning,created FROM SAVE", null);
        if (cursor.moveToFirst()) {
            do {
                result.add(new WordEntry(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            } while (cursor.moveToNext());
        }
        try {
            cursor.close();
        } catch (Exception e) {
        }
        return result;
    }

    public void saveWord(WordEntry entry) {
        // Deleting first keeps a single row per word; deleteSaved closes the database, so it is
        // reopened on the next line before the insert.
        deleteSaved(entry.getWord());
        SQLiteDatabase db = getReadableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("word", entry.getWord());
            values.put("meaning", entry.getMeaning());
            values.put("created", timestamp());
            db.insert("SAVE", null, values);
            values.clear();
        } catch (Exception e) {
        }
        try {
            db.close();
        } catch (Exception e2) {
        }
    }

    public void addHistory(WordEntry entry) {
        // Same delete-then-insert pattern as saveWord, so a repeated lookup moves the word's
        // history row to a new timestamp instead of duplicating it.
        deleteHistory(entry.getWord());
        SQLiteDatabase db = getReadableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("word", entry.getWord());
            values.put("meaning", entry.getMeaning());
            values.put("created", timestamp());
            db.insert("HIST", null, values);
            values.clear();
        } catch (Exception e) {
        }
        try {
            db.close();
        } catch (Exception e2) {
        }
    }
}
