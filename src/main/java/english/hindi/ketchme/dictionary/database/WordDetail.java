/*
 * Holds one dictionary entry in six string fields. Each field has a plain getter and setter with
 * no checks, so any of them stays null until set.
 */
package english.hindi.ketchme.dictionary.database;

/**
 * One row of the ENGLISH table: the word's type, meaning, and comma-separated synonyms, antonyms,
 * examples and similar words.
 */
public class WordDetail {
    /**
     * Nothing here splits or trims; synonym, antonym, example and similar keep their
     * comma-separated text exactly as given.
     */
    private String type;
    private String synonym;
    private String antonym;
    private String example;
    private String meaning;
    private String similar;

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSynonym() {
        return this.synonym;
    }

    public void setSynonym(String synonym) {
        this.synonym = synonym;
    }

    public String getAntonym() {
        return this.antonym;
    }

    public void setAntonym(String antonym) {
        this.antonym = antonym;
    }

    public String getExample() {
        return this.example;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public String getMeaning() {
        return this.meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public String getSimilar() {
        return this.similar;
    }

    public void setSimilar(String similar) {
        this.similar = similar;
    }
}
