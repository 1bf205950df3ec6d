/*
 * Plain holder for a word, its meaning and, for rows read back from storage, the text timestamp of
 * when it was added.
 */
package english.hindi.ketchme.dictionary.database;

public class WordEntry {
    private String created;
    private String meaning;
    private String word;

    /**
     * Used for new entries; created stays null on the object, and SavedWordsDatabase writes its
     * own timestamp when it stores the row.
     */
    public WordEntry(String word, String meaning) {
        this.word = word;
        this.meaning = meaning;
    }

    public String getCreated() {
        return this.created;
    }

    public String getMeaning() {
        return this.meaning;
    }

    public String getWord() {
        return this.word;
    }

    public WordEntry() {
    }

    /**
     * Used when reading HIST or SAVE rows back, so created carries the stored timestamp text.
     */
    public WordEntry(String word, String meaning, String created) {
        this.word = word;
        this.created = created;
        this.meaning = meaning;
    }

    public void setType(String type) {
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }
}
