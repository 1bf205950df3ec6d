/*
 * Pairs a prefix-search cursor with the language column that produced its rows, so the reader
 * knows whether the matched text is English or Hindi.
 */
package english.hindi.ketchme.dictionary.database;

import android.database.Cursor;

public class SearchResult {
    private Language language = Language.ENGLISH;
    private Cursor cursor;

    public enum Language {
        ENGLISH,
        HINDI
    }

    public SearchResult(Cursor cursor, Language lang) {
        this.cursor = cursor;
        this.language = lang;
    }

    public Cursor getCursor() {
        return this.cursor;
    }

    public Language getLanguage() {
        return this.language;
    }
}
