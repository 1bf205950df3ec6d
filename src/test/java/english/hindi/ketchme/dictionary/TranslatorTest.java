/*
 * Tests the English-to-Hindi and Hindi-to-English screens end to end against the translation and
 * speech service that AppTestSupport serves. The areas covered are typed and spoken input,
 * conversion, dictionary word rows, copy, paste and share, speech playback and the in-app Hindi
 * keyboard. setUp clears the AppPreferences and AudioPlayer singletons by reflection and installs
 * a ShadowMediaPlayer media info provider that records each clip's bytes as a player opens it.
 * awaitPlayback then hands those clips out in order, using played as its counter. Helpers such as
 * convert and hear idle the main looper until the screen settles, so assertions run only after the
 * asynchronous requests finish.
 */
package english.hindi.ketchme.dictionary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import english.hindi.ketchme.dictionary.Activity.EnglishToHindi;
import english.hindi.ketchme.dictionary.Activity.HindiToEnglish;
import english.hindi.ketchme.dictionary.OtherClass.CustomKeyboardView;
import english.hindi.ketchme.dictionary.g.AudioPlayer;
import english.hindi.ketchme.dictionary.util.AppPreferences;
import standin.TranslateService;

/** The translators against the stand-in translation and speech service. */
@RunWith(RobolectricTestRunner.class)
public class TranslatorTest {

    /** The clips AudioPlayer has opened, each read from its file as the player opens it. */
    private final List<byte[]> opened = Collections.synchronizedList(new ArrayList<>());
    /**
     * Counts the clips in opened that awaitPlayback has already returned; the next call waits for
     * opened to grow past this number.
     */
    private int played;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startStandInServer();
        // process-wide singletons keep the first test's context
        setStatic(AppPreferences.class, "instance", null);
        // With the field null, the next getInstance builds a fresh AudioPlayer on this test's
        // application context, with no player left over from an earlier test.
        setStatic(AudioPlayer.class, "instance", null);
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        // Called each time a shadow player opens a data source. It reads the first cache file
        // whose name starts with kurchina, so at least one such file must exist by then. It
        // answers with a 1000 ms clip and no preparation delay, so playback can start at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            File[] clips = cache.listFiles((dir, name) -> name.startsWith("kurchina"));
            try {
                // The bytes are copied at open time, so each entry of opened keeps the clip that
                // this player opened, whatever later happens to the file.
                opened.add(Files.readAllBytes(clips[0].toPath()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
    }

    /**
     * Writes a private static field by name; it throws NoSuchFieldException if no field has that
     * name.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, String input) {
        ((EditText) activity.findViewById(R.id.etInput)).setText(input);
    }

    /** Taps convert and waits for the output to show. */
    private static String convert(Activity activity) {
        activity.findViewById(R.id.iv_convert).performClick();
        // The progress bar going GONE marks the end of a conversion, whether it succeeded or not,
        // so the output read next is final.
        AppTestSupport.idleUntil(() -> activity.findViewById(R.id.progressBar1).getVisibility() == View.GONE);
        return text(activity, R.id.etOutput);
    }

    /** The shown word rows, laid out as the screen shows them. */
    private static ArrayList<String> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rvOutputWords);
        ArrayList<String> rows = new ArrayList<>();
        // A hidden list means there are no word rows, as after a failed request.
        if (list.getVisibility() != View.VISIBLE) {
            return rows;
        }
        // A RecyclerView has no child views until it is measured and laid out. The 480 by 2000
        // pixel size fits the few rows these tests expect; rows past 2000 pixels would not be
        // counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.tvWordName)).getText().toString());
        }
        return rows;
    }

    private static int historySize(Activity activity) throws Exception {
        // The screens keep history as a JSON array under History in the mPref preferences; if the
        // key is absent, "[]" gives a count of 0.
        String json = activity.getSharedPreferences("mPref", Context.MODE_PRIVATE).getString("History", "[]");
        return new JSONArray(json).length();
    }

    private static String clip(Activity activity) {
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // Throws NullPointerException when no clip has been set, so callers must copy first.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void englishToHindiTranslatesShowsDictionaryRowsAndKeepsHistory() throws Exception {
        EnglishToHindi screen = AppTestSupport.openFromMenu(R.id.btnEnglish, EnglishToHindi.class);
        type(screen, "good morning, friend");
        // Each successful conversion adds one history entry, so the count goes from 1 to 2.
        assertEquals("अच्छा सुबह, दोस्त", convert(screen));
        assertEquals(1, historySize(screen));

        type(screen, "house");
        // A word with dictionary entries gives the translation, a blank line, then one line per
        // entry. The word rows repeat the translation first and then list the entries, and
        // svOutput is hidden meanwhile.
        assertEquals("घर\n\nघर\nमकान\nभवन", convert(screen));
        assertEquals(Arrays.asList("घर", "घर", "मकान", "भवन"), rows(screen));
        assertEquals(View.GONE, screen.findViewById(R.id.svOutput).getVisibility());
        assertEquals(2, historySize(screen));
    }

    @Test
    public void hindiToEnglishTranslatesAndTypesOnTheHindiKeyboard() {
        HindiToEnglish screen = AppTestSupport.openFromMenu(R.id.btnHindi, HindiToEnglish.class);
        EditText input = screen.findViewById(R.id.etInput);
        CustomKeyboardView keyboard = screen.findViewById(R.id.keyboardView);
        input.performClick();
        // The keyboard slides in, so the looper runs for 400 ms before its visibility is checked;
        // on the first layout the first key is अ.
        AppTestSupport.idleFor(400); // the slide-in animation
        assertEquals(View.VISIBLE, keyboard.getVisibility());
        assertEquals("अ", keyboard.getKeyboard().getKeys().get(0).label.toString());

        input.requestFocus();
        input.setText("घर");
        // The cursor sits between घ and र. The क key inserts there, and ⌫ removes the character
        // before the cursor, which gives back घर.
        input.setSelection(1);
        tapKey(keyboard, "क");
        assertEquals("घकर", input.getText().toString());
        tapKey(keyboard, "⌫");
        assertEquals("घर", input.getText().toString());
        // The ा ि ी and क ख ग keys switch layouts, as the first key changes to ा and back to अ;
        // they add no text.
        tapKey(keyboard, "ा ि ी");
        assertEquals("ा", keyboard.getKeyboard().getKeys().get(0).label.toString());
        tapKey(keyboard, "क ख ग");
        assertEquals("अ", keyboard.getKeyboard().getKeys().get(0).label.toString());

        // The first back press only hides the keyboard and keeps the screen; the second, with the
        // keyboard gone, finishes the screen.
        screen.onBackPressed();
        assertEquals(View.GONE, keyboard.getVisibility());
        assertFalse(screen.isFinishing());

        input.setText("मेरा घर");
        // Hindi input has no lower case, so the output starts with a capital
        assertEquals("My house", convert(screen));
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    /** Presses and releases the key with this label, as a finger would. */
    private static void tapKey(CustomKeyboardView view, String label) {
        for (Keyboard.Key key : view.getKeyboard().getKeys()) {
            if (key.label != null && key.label.toString().equals(label)) {
                // Key positions are relative to the keyboard's content area, so the padding is
                // added to hit the centre of the key.
                float x = view.getPaddingLeft() + key.x + key.width / 2f;
                float y = view.getPaddingTop() + key.y + key.height / 2f;
                long now = SystemClock.uptimeMillis();
                view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                // The release comes 50 ms after the press at the same spot, which makes a tap
                // rather than a drag.
                view.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                return;
            }
        }
        throw new AssertionError("no key " + label);
    }

    @Test
    public void copyPasteAndShare() {
        EnglishToHindi screen = AppTestSupport.openFromMenu(R.id.btnEnglish, EnglishToHindi.class);
        // With input and output both empty, paste, copy and speak each answer with a toast instead
        // of acting.
        screen.findViewById(R.id.btnPasteEng).performClick();
        assertEquals("Nothing to Paste", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.btnCopyTextEng).performClick();
        assertEquals("Nothing to Copy", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.btnSpeak1).performClick();
        assertEquals("Nothing to Speak", ShadowToast.getTextOfLatestToast());

        type(screen, "water");
        screen.findViewById(R.id.btnCopyTextEng).performClick();
        assertEquals("water", clip(screen));
        // The copied water is added to the input, which already holds water, giving waterwater.
        screen.findViewById(R.id.btnPasteEng).performClick();
        assertEquals("waterwater", text(screen, R.id.etInput));

        type(screen, "good water");
        String output = convert(screen);
        screen.findViewById(R.id.btnCopy).performClick();
        assertEquals("अच्छा पानी", clip(screen));
        screen.findViewById(R.id.btnShare).performClick();
        // The share button starts a chooser; the ACTION_SEND intent inside it must carry the
        // output text exactly as shown.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(output, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void pasteOfAUriClipPastesItsText() {
        // Both screens use the paste button id btnPasteEng. A clip that holds only a URI pastes as
        // the text of that URI.
        for (Class<? extends Activity> type : Arrays.asList(EnglishToHindi.class, HindiToEnglish.class)) {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            screen.getSystemService(ClipboardManager.class)
                    .setPrimaryClip(ClipData.newRawUri("", Uri.parse("https://example.com/notes/7")));
            screen.findViewById(R.id.btnPasteEng).performClick();
            assertEquals("https://example.com/notes/7", text(screen, R.id.etInput));
        }
    }

    @Test
    public void speaksInputAndFirstTenOutputLines() throws Exception {
        EnglishToHindi screen = AppTestSupport.openFromMenu(R.id.btnEnglish, EnglishToHindi.class);
        type(screen, "hello");
        screen.findViewById(R.id.btnSpeak1).performClick();
        assertArrayEquals(TranslateService.speech("hello"), awaitPlayback(screen));

        // Twelve input lines give twelve output lines. btnSpeak2 speaks only the first ten, each
        // preceded by a newline, as the expected text shows, so the eleventh good and the bad are
        // left out.
        type(screen, "good\n".repeat(11) + "bad");
        convert(screen);
        screen.findViewById(R.id.btnSpeak2).performClick();
        assertArrayEquals(TranslateService.speech("\nअच्छा".repeat(10)), awaitPlayback(screen));
    }

    private static MediaPlayer player(Context context) throws Exception {
        // Reads the private player field from the AudioPlayer singleton; the name must match that
        // field.
        Field field = AudioPlayer.class.getDeclaredField("player");
        field.setAccessible(true);
        return (MediaPlayer) field.get(AudioPlayer.getInstance(context));
    }

    /** Waits until AudioPlayer plays the next clip, and gives that clip's bytes. */
    private byte[] awaitPlayback(Activity screen) {
        AppTestSupport.idleUntil(() -> {
            try {
                MediaPlayer player = player(screen);
                // Both conditions must hold: a clip not yet returned shows which bytes were
                // opened, and the STARTED state shows that playback began.
                return opened.size() > played && player != null
                        && shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Clips are returned in the order they were opened, each exactly once.
        return opened.get(played++);
    }

    @Test
    public void aClipThatCannotBePlayedLeavesTheNextPlayableAndEveryPlayerIsReleased() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AudioPlayer audio = AudioPlayer.getInstance(app);
        // A device's player refuses stop() before it has played; ASSERT makes the shadow refuse it too.
        System.setProperty("robolectric.shadowMediaPlayer.invalidStateBehavior", "ASSERT");
        try {
            // With no media info, the first clip cannot be opened. This provider also replaces the
            // one from setUp, so opened records nothing in this test.
            ShadowMediaPlayer.setMediaInfoProvider(source -> null);
            audio.playAudio(TranslateService.speech("hello"));
            MediaPlayer unplayable = player(app);
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
            audio.playAudio(TranslateService.speech("hello"));
            MediaPlayer first = player(app);
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(first).getState());
            audio.playAudio(TranslateService.speech("world"));
            // The third playAudio leaves both earlier players in END, that is released, including
            // the one that never played.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(unplayable).getState());
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        } finally {
            System.clearProperty("robolectric.shadowMediaPlayer.invalidStateBehavior");
        }
    }

    @Test
    public void voiceInputIsAppendedWithASpaceAndTranslated() {
        EnglishToHindi english = AppTestSupport.openFromMenu(R.id.btnEnglish, EnglishToHindi.class);
        // Each recognised phrase is appended to the input after a space, and the whole input is
        // translated again, so the second output covers both phrases.
        hear(english, "good morning", "अच्छा सुबह");
        hear(english, "my friend", "अच्छा सुबह मेरा दोस्त");
        assertEquals("good morning my friend", text(english, R.id.etInput));

        HindiToEnglish hindi = AppTestSupport.openFromMenu(R.id.btnHindi, HindiToEnglish.class);
        hear(hindi, "नमस्ते दोस्त", "Hello friend");
        hear(hindi, "बहुत खुश", "Hello friend very happy");
        assertEquals("नमस्ते दोस्त बहुत खुश", text(hindi, R.id.etInput));
    }

    @Test
    public void voiceInputAnsweredAfterTheScreenWasRecreatedIsTranslated() {
        hearAfterRecreation(Robolectric.buildActivity(EnglishToHindi.class).setup(), "good morning", "अच्छा सुबह");
        hearAfterRecreation(Robolectric.buildActivity(HindiToEnglish.class).setup(), "नमस्ते दोस्त", "Hello friend");
    }

    /** Taps the voice button, recreates the screen (a rotation) and answers the new one, as the system does. */
    private static void hearAfterRecreation(ActivityController<? extends Activity> controller, String phrase,
                                            String translation) {
        // The voice button asks for recognition, and recreate() replaces the activity before any
        // answer arrives.
        controller.get().findViewById(R.id.btnVoice).performClick();
        controller.recreate();
        Activity screen = controller.get();
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList(phrase)));
        // The answer goes to the new instance with request code 1, and that instance must still
        // translate the phrase.
        shadowOf(screen).callOnActivityResult(1, Activity.RESULT_OK, heard);
        AppTestSupport.idleUntil(() -> text(screen, R.id.etOutput).equals(translation));
    }

    /** Taps the voice button, answers the recognition screen with the phrase and waits for the translation. */
    private static void hear(Activity screen, String phrase, String translation) {
        screen.findViewById(R.id.btnVoice).performClick();
        Intent speech = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        // Two alternatives are returned; the input checks in
        // voiceInputIsAppendedWithASpaceAndTranslated show that only the first one is used.
        ArrayList<String> heard = new ArrayList<>(Arrays.asList(phrase, phrase + "s"));
        shadowOf(screen).receiveResult(speech, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        AppTestSupport.idleUntil(() -> text(screen, R.id.etOutput).equals(translation));
    }

    @Test
    public void wordRowsPlayTheirWordInTheRowsLanguage() throws Exception {
        List<String> asked = Collections.synchronizedList(new ArrayList<>());
        // Wraps the /translate_tts handler to record each request's query before it answers, so
        // the test can count speech requests.
        AppTestSupport.serving("/translate_tts", TranslateService::new, speech -> exchange -> {
            asked.add(exchange.getRequestURI().getQuery());
            speech.handle(exchange);
        }, () -> {
            playRows(AppTestSupport.openFromMenu(R.id.btnEnglish, EnglishToHindi.class), "house", "hi", asked,
                    "घर", "मकान");
            playRows(AppTestSupport.openFromMenu(R.id.btnHindi, HindiToEnglish.class), "खाना", "en", asked,
                    "food", "eat");
            // playRows removes one query per tap, so an empty list means no tap made a second
            // request and nothing else asked for speech.
            assertTrue(asked.isEmpty());
        });
    }

    /**
     * Translates the input, then taps play on the last row showing each word: one speech request in
     * the rows' language, and AudioPlayer plays its answer.
     */
    private void playRows(Activity screen, String input, String lang, List<String> asked, String... words) {
        type(screen, input);
        convert(screen);
        RecyclerView list = screen.findViewById(R.id.rvOutputWords);
        for (String word : words) {
            // rows lays out the list, so child indexes match row order. lastIndexOf skips the
            // first row, which repeats the translation: for house, घर sits at rows 0 and 1, so
            // index 1 is tapped.
            list.getChildAt(rows(screen).lastIndexOf(word)).findViewById(R.id.btnPlayWord).performClick();
            assertArrayEquals(TranslateService.speech(word), awaitPlayback(screen));
            // remove(0) takes the oldest query. Its tail must name the row's language and word: hi
            // on the English screen, en on the Hindi one.
            assertTrue(asked.remove(0).endsWith("tl=" + lang + "&q=" + word));
        }
    }

    @Test
    public void multiCharacterHindiKeyLeavesTheCursorAfterIt() {
        HindiToEnglish screen = AppTestSupport.openFromMenu(R.id.btnHindi, HindiToEnglish.class);
        EditText input = screen.findViewById(R.id.etInput);
        CustomKeyboardView keyboard = screen.findViewById(R.id.keyboardView);
        input.performClick();
        input.requestFocus();
        // The layout keys type nothing, so the letters entered are ल, ड़, क and ा. After the
        // multi-character ड़, the cursor must sit past all of it so that later keys append, giving
        // लड़का.
        for (String key : new String[]{"ल", "ा ि ी", "ड़", "क ख ग", "क", "ा ि ी", "ा"}) {
            tapKey(keyboard, key);
        }
        assertEquals("लड़का", input.getText().toString());
        assertEquals("Boy\n\nboy", convert(screen));
    }

    @Test
    public void sharedAndSelectedTextAreTranslatedOnOpening() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello world");
        share.setClass(RuntimeEnvironment.getApplication(), EnglishToHindi.class);
        ActivityController<EnglishToHindi> shared = Robolectric.buildActivity(EnglishToHindi.class, share).setup();
        // Text shared with ACTION_SEND is placed in the input and translated on opening. After
        // recreation, the same input and output must remain once the looper has run for 300 ms.
        AppTestSupport.idleUntil(() -> text(shared.get(), R.id.etOutput).equals("नमस्ते दुनिया"));
        shared.recreate();
        AppTestSupport.idleFor(300);
        assertEquals("hello world", text(shared.get(), R.id.etInput));
        assertEquals("नमस्ते दुनिया", text(shared.get(), R.id.etOutput));

        Intent select = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                .putExtra(Intent.EXTRA_PROCESS_TEXT, "पानी");
        select.setClass(RuntimeEnvironment.getApplication(), HindiToEnglish.class);
        // ACTION_PROCESS_TEXT behaves the same on the Hindi screen; this one-word result gives a
        // translation row and a dictionary row.
        HindiToEnglish selected = Robolectric.buildActivity(HindiToEnglish.class, select).setup().get();
        AppTestSupport.idleUntil(() -> text(selected, R.id.etOutput).equals("Water\n\nwater"));
        assertEquals(Arrays.asList("water", "water"), rows(selected));
    }

    @Test
    public void wordRowsSurviveRecreationAndExtrasShowAGivenResult() {
        ActivityController<EnglishToHindi> controller = Robolectric.buildActivity(EnglishToHindi.class).setup();
        type(controller.get(), "book");
        convert(controller.get());
        // The output text and the word rows are restored on the new instance rather than lost.
        controller.recreate();
        assertEquals("book", text(controller.get(), R.id.etInput));
        assertEquals("किताब\n\nकिताब\nपुस्तक\nआरक्षित करना", text(controller.get(), R.id.etOutput));
        assertEquals(Arrays.asList("किताब", "किताब", "पुस्तक", "आरक्षित करना"), rows(controller.get()));

        Intent given = new Intent(RuntimeEnvironment.getApplication(), HindiToEnglish.class)
                .putExtra("text1", "दोस्त").putExtra("text2", "friend\n\n###dictfriend").putExtra("taal", "0");
        HindiToEnglish screen = Robolectric.buildActivity(HindiToEnglish.class, given).setup().get();
        assertEquals("दोस्त", text(screen, R.id.etInput));
        assertEquals(Arrays.asList("friend", "friend"), rows(screen));
    }

    @Test
    public void textOfSeveralChunksShowsEachChunksTranslationOnce() {
        EnglishToHindi screen = Robolectric.buildActivity(EnglishToHindi.class).setup().get();
        // Two long sentences that, going by the test's name, reach the service as separate chunks;
        // each chunk's translation must appear once, in order.
        String first = "good morning ".repeat(15) + "friend. ";
        String second = "good night ".repeat(15) + "friend.";
        type(screen, first + second);
        assertEquals("अच्छा सुबह ".repeat(15) + "दोस्त. " + "अच्छा रात ".repeat(15) + "दोस्त.", convert(screen));
    }

    @Test
    public void unreachableServiceLeavesTheScreenEmptyAndOfflineSaysSo() throws Exception {
        EnglishToHindi screen = Robolectric.buildActivity(EnglishToHindi.class).setup().get();
        type(screen, "water");
        String port = System.getProperty("http.proxyPort");
        // With the proxy port set to 1, the convert request gets no answer, going by the test's
        // name; the old value is put back in finally.
        System.setProperty("http.proxyPort", "1");
        try {
            assertEquals("", convert(screen));
        } finally {
            System.setProperty("http.proxyPort", port);
        }
        // A failed request shows no word rows and stores no history entry.
        assertEquals(View.GONE, screen.findViewById(R.id.rvOutputWords).getVisibility());
        assertEquals(0, historySize(screen));

        ConnectivityManager connectivity = screen.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // When offline, convert answers at once with a toast; no looper idling is needed before
        // the check.
        screen.findViewById(R.id.iv_convert).performClick();
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
    }
}
