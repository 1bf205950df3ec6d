// Stand-in for the public translate service (translate_a/single) and its speech service
// (translate_tts), which need the internet: it translates English and Hindi word by word from
// translate-words.tsv beside this file and speaks text as a small WAV made from the text.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * GET /translate_a/single?sl=FROM&amp;tl=TO&amp;q=TEXT (en to hi, or hi to en) ->
 * {@code [[[translation, text, null, null, 1]], entries, FROM]}: every word of the text replaced by
 * its first meaning in the word list, unknown words and everything between words kept as they are.
 * entries is null, or for a text that is one known word {@code [[partOfSpeech, [meanings..], [],
 * word, 1], ..]}. Other language pairs or no q: 400.
 * <p>
 * GET /translate_tts?tl=LANG&amp;q=TEXT -> audio/wav, 8 kHz 8-bit mono: 200 samples of a square wave
 * for each UTF-8 byte of the text, its period taken from the byte. No q: 400.
 */
public class TranslateService implements HttpHandler {
    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{M}]+");
    private final Path dataDir;

    public TranslateService(Path dataDir) {
        this.dataDir = dataDir;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = StandInServer.parseForm(exchange.getRequestURI().getRawQuery());
        String text = query.get("q");
        if (text == null) {
            StandInServer.send(exchange, 400, "text/plain", "no q".getBytes(StandardCharsets.UTF_8));
        } else if (exchange.getRequestURI().getPath().startsWith("/translate_tts")) {
            // The answer is WAV audio here, where the public speech service answers with MP3
            // audio.
            StandInServer.send(exchange, 200, "audio/wav", speech(text));
        } else {
            String from = query.get("sl");
            String to = query.get("tl");
            // Only English and Hindi are served here; the public service takes many languages and
            // also sl=auto.
            if (!("en".equals(from) && "hi".equals(to)) && !("hi".equals(from) && "en".equals(to))) {
                StandInServer.send(exchange, 400, "text/plain",
                        ("unsupported pair " + from + "-" + to).getBytes(StandardCharsets.UTF_8));
                return;
            }
            StandInServer.sendJson(exchange, 200, translate(text, from, dictionary("en".equals(from))));
        }
    }

    /** word -> (part of speech -> meanings), in the data's order, keyed in the source language. */
    private Map<String, Map<String, List<String>>> dictionary(boolean fromEnglish) throws IOException {
        Map<String, Map<String, List<String>>> dictionary = new LinkedHashMap<>();
        for (String line : StandInServer.readData(dataDir, "translate-words.tsv").split("\n")) {
            String[] columns = line.split("\t");
            if (line.startsWith("#") || columns.length < 3) {
                continue;
            }
            String word = fromEnglish ? columns[0] : columns[2];
            String meaning = fromEnglish ? columns[2] : columns[0];
            dictionary.computeIfAbsent(word, k -> new LinkedHashMap<>())
                    .computeIfAbsent(columns[1], k -> new ArrayList<>()).add(meaning);
        }
        return dictionary;
    }

    private static String translate(String text, String from, Map<String, Map<String, List<String>>> dictionary) {
        StringBuilder translation = new StringBuilder();
        Matcher words = WORD.matcher(text);
        int end = 0;
        int count = 0;
        String onlyWord = null;
        while (words.find()) {
            translation.append(text, end, words.start());
            String word = words.group().toLowerCase(Locale.ROOT);
            Map<String, List<String>> meanings = dictionary.get(word);
            // Only the first meaning of the word's first part of speech is used, with no regard to
            // context or word order, where the public service translates whole sentences.
            translation.append(meanings == null ? words.group() : meanings.values().iterator().next().get(0));
            end = words.end();
            count++;
            onlyWord = meanings == null ? null : word;
        }
        translation.append(text.substring(end));

        JsonArray segment = new JsonArray();
        segment.add(translation.toString());
        segment.add(text);
        segment.add(JsonNull.INSTANCE);
        segment.add(JsonNull.INSTANCE);
        segment.add(1);
        JsonArray segments = new JsonArray();
        segments.add(segment);
        JsonArray root = new JsonArray();
        root.add(segments);
        if (count == 1 && onlyWord != null) {
            JsonArray entries = new JsonArray();
            for (Map.Entry<String, List<String>> part : dictionary.get(onlyWord).entrySet()) {
                JsonArray terms = new JsonArray();
                part.getValue().forEach(terms::add);
                JsonArray entry = new JsonArray();
                entry.add(part.getKey());
                entry.add(terms);
                entry.add(new JsonArray());
                entry.add(onlyWord);
                entry.add(1);
                entries.add(entry);
            }
            root.add(entries);
        } else {
            root.add(JsonNull.INSTANCE);
        }
        root.add(from);
        return root.toString();
    }

    /** A WAV file whose samples are made from the text's bytes. */
    public static byte[] speech(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        int samples = bytes.length * 200;
        ByteArrayOutputStream wav = new ByteArrayOutputStream(44 + samples);
        wav.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII));
        writeInt(wav, 36 + samples);
        wav.writeBytes("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        writeInt(wav, 16);
        writeShort(wav, 1); // PCM
        writeShort(wav, 1); // mono
        writeInt(wav, 8000); // sample rate
        writeInt(wav, 8000); // byte rate
        writeShort(wav, 1); // block align
        writeShort(wav, 8); // bits per sample
        wav.writeBytes("data".getBytes(StandardCharsets.US_ASCII));
        writeInt(wav, samples);
        for (byte b : bytes) {
            int period = 8 + (b & 0x1f);
            for (int i = 0; i < 200; i++) {
                wav.write(i % period < period / 2 ? 128 + 60 : 128 - 60);
            }
        }
        return wav.toByteArray();
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        writeShort(out, value & 0xffff);
        writeShort(out, value >>> 16);
    }

    private static void writeShort(ByteArrayOutputStream out, int value) {
        out.write(value & 0xff);
        out.write((value >>> 8) & 0xff);
    }
}
