package english.hindi.ketchme.dictionary.util;

import java.io.Serializable;

public class WordItem implements Serializable {

	private String text;

	/**
	 * Only the text is stored. The language argument is not kept.
	 */
	public WordItem(String text, String language) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
