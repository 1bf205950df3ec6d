package english.hindi.ketchme.dictionary.util;

import java.text.BreakIterator;
import java.util.ArrayList;

public class TextSplitter {

	/**
	 * Set by each splitText call and read by splitIntoChunks, so it holds the limit of the most
	 * recent call.
	 */
	private static int maxLength;

	/*
	 * First we split the input into sentences and then try to match sentences
	 * into chunks as good as possible. If one sentence is longer than
	 * maxLength, then split this sentence into chunks.
	 */
	public static ArrayList<String> splitText(String input, int maxLength) {

		TextSplitter.maxLength = maxLength;

		ArrayList<String> sentences = new ArrayList<String>();
		ArrayList<String> result = new ArrayList<String>();

		BreakIterator iterator = BreakIterator.getSentenceInstance();
		iterator.setText(input);
		int start = iterator.first();
		for (int end = iterator.next(); end != BreakIterator.DONE; start = end, end = iterator
				.next())
			sentences.add(input.substring(start, end));

		String chunk = "";
		for (String sentence : sentences) {

			// A sentence that fits is appended to the current chunk. Otherwise the chunk is
			// flushed first.
			if (chunk.length() + sentence.length() > maxLength) {
				if (chunk.length() > 0)
					result.add(chunk);
				// A sentence of at least maxLength is cut at word boundaries and never merged with
				// neighbours.
				if (sentence.length() >= maxLength) {
					splitIntoChunks(result, sentence);
					chunk = "";
					continue;
				} else
					chunk = sentence;
			} else
				chunk += sentence;

		}
		// The last chunk is added unless a long sentence already flushed everything; empty input
		// still gives one empty string.
		if (chunk.length() > 0 || result.isEmpty())
			result.add(chunk);

		return result;
	}

	private static void splitIntoChunks(ArrayList<String> result,
			String sentence) {
		// The lookahead keeps each space or period at the start of the next token, so "a b."
		// becomes "a", " b", "." and the tokens rejoin exactly.
		String[] tokens = sentence.split("(?=[\\s\\.])");
		int i = 0;
		while (tokens.length > i) {
			StringBuilder sb = new StringBuilder();
			while (tokens.length > i
					&& sb.length() + tokens[i].length() < maxLength) {
				sb.append(tokens[i]);
				i++;
			}
			// a single token longer than maxLength becomes its own chunk
			if (sb.length() == 0) {
				sb.append(tokens[i]);
				i++;
			}
			result.add(sb.toString());
		}
	}
}
