/*
 * Pairs a word's text with its language in a serializable value whose fields are set only by the
 * constructor.
 */
package english.hindi.ketchme.dictionary.util;

import java.io.Serializable;

public class WordItem implements Serializable {

	private String text;
	private String language;

	public WordItem(String text, String language) {
		this.text = text;
		this.language = language;
	}

	public String getText() {
		return text;
	}

	public String getLanguage() {
		return language;
	}
}
