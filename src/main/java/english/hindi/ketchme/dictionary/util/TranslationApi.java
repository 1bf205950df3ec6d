/*
 * Sends text to a translate endpoint and a speech endpoint over HTTP, and turns the replies into a
 * string or raw audio bytes. Both public methods build a query URL around the URL-encoded text and
 * go through fetch, which blocks until the whole body is read or a timeout hits. Both turn every
 * failure into an empty result, so callers cannot tell a failure from an empty reply.
 */
package english.hindi.ketchme.dictionary.util;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Talks to the public translate endpoint and its speech endpoint. Both calls block, so they run
 * off the UI thread.
 */
public class TranslationApi {

	private static final String TRANSLATE_URL = "http://translate.googleapis.com/translate_a/single?client=gtx&dt=t&dt=bd&ie=UTF-8&oe=UTF-8";
	private static final String SPEECH_URL = "http://translate.google.com/translate_tts?ie=UTF-8&client=tw-ob";

	/**
	 * Translates text from the language code from to the language code to. The result is the
	 * translation, then "\n\n###dict" and one dictionary entry a line when the service gives
	 * entries (a single known word), or "" on any failure.
	 */
	public static String translate(String text, String from, String to) {
		try {
			// Only the text is encoded; from and to are appended as given, so they must already be
			// plain language codes.
			String url = TRANSLATE_URL + "&sl=" + from + "&tl=" + to + "&q="
					+ URLEncoder.encode(text, "UTF-8");
			JSONArray root = new JSONArray(new String(fetch(url), "UTF-8"));

			// [0]: segments [translated, original, ..]; [1]: entries [partOfSpeech, [terms], ..]
			StringBuilder result = new StringBuilder();
			// A long text comes back in several segments, and their translated parts are joined
			// with no separator.
			JSONArray segments = root.getJSONArray(0);
			for (int i = 0; i < segments.length(); i++) {
				result.append(segments.getJSONArray(i).getString(0));
			}
			// optJSONArray gives null when the second element is missing or not an array, and the
			// dictionary part is then skipped.
			JSONArray entries = root.optJSONArray(1);
			if (entries != null && entries.length() > 0) {
				result.append("\n\n###dict");
				// Terms from every entry go into one flat run, each later term on its own line;
				// the part of speech at index 0 of an entry is never added.
				String separator = "";
				for (int i = 0; i < entries.length(); i++) {
					JSONArray terms = entries.getJSONArray(i).getJSONArray(1);
					for (int j = 0; j < terms.length(); j++) {
						result.append(separator).append(terms.getString(j));
						separator = "\n";
					}
				}
			}
			return result.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * The speech audio for text spoken in the language lang, or no bytes on any failure.
	 */
	public static byte[] getAudioSource(String lang, String text) {
		try {
			return fetch(SPEECH_URL + "&tl=" + lang + "&q=" + URLEncoder.encode(text, "UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
			return new byte[0];
		}
	}

	private static byte[] fetch(String url) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setRequestProperty("User-Agent", "Mozilla/5.0");
		// Each timeout is 15 s, so an unresponsive server can hold a call that long before the
		// empty result comes back.
		connection.setConnectTimeout(15000);
		connection.setReadTimeout(15000);
		try {
			// Any status other than 200 throws, which both callers turn into their empty result.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new Exception("HTTP " + connection.getResponseCode() + " for " + url);
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1; ) {
				out.write(buffer, 0, n);
			}
			in.close();
			return out.toByteArray();
		} finally {
			// Runs even when the status check or the read throws.
			connection.disconnect();
		}
	}
}
