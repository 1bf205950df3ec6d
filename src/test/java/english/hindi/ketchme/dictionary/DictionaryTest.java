/*
 * Drives the dictionary screens under Robolectric. Each test builds an activity with setup(),
 * works its views, then checks the next started intent, a toast, a dialog or the rows a screen
 * renders. Navigation is followed by reading the shadow's next started intent and building the
 * target activity from that same intent, so extras such as "word" arrive exactly as the app sent
 * them. Suggestions, result tabs and saved lists load asynchronously, so helpers wait with
 * AppTestSupport.idleUntil on an adapter count or a hidden progressBar1 before reading views.
 * Favourites and history saved by one screen are read back by later screens in the same test, so
 * the order of steps matters.
 */
package english.hindi.ketchme.dictionary;

import static english.hindi.ketchme.dictionary.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import english.hindi.ketchme.dictionary.Activity.Favorite_Activity;
import english.hindi.ketchme.dictionary.Activity.History_Activity;
import english.hindi.ketchme.dictionary.Activity.SavedDeleteActivity;
import english.hindi.ketchme.dictionary.Activity.SearchActivity;
import english.hindi.ketchme.dictionary.Activity.SimpleTabsActivity;
import english.hindi.ketchme.dictionary.database.SavedWordsDatabase;
import english.hindi.ketchme.dictionary.ui.CircleTextView;

/** The dictionary's search, result tabs, history, favourites, voice search and Hindi keys. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {
    /**
     * Formatted once, when the class loads, with the default locale; the date column of history
     * and favourite rows must print this same string.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

    /**
     * Creates, starts and resumes the activity through Robolectric's controller and returns the
     * live instance. The intent is passed on unchanged, so its component and extras decide what
     * the screen loads.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Uses an explicit intent with no extras, so neither "mic" nor "word" is set.
     */
    private static SearchActivity searchScreen() {
        return start(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
    }

    /** Follows the activity's next started intent into that screen. */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the intent, so a second call sees the one after it. The
        // class-name check fails the test early if the click went elsewhere, and the same intent
        // then builds the target.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    /**
     * A missing id gives null and a non-text view fails the cast; either way the test fails here,
     * not at a later assertion.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches from the decor view, so ids in any layout inside the activity's window can be
     * found.
     */
    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Types into the search field and returns the suggestion rows once they arrive. */
    private static List<View> suggest(SearchActivity search, String typed) {
        ((EditText) search.findViewById(R.id.autoCompleteView)).setText(typed);
        // setText fires the field's text watcher; suggestions then waits for the rows that watcher
        // produces.
        return suggestions(search);
    }

    private static List<View> suggestions(SearchActivity search) {
        ListView list = search.findViewById(R.id.listViewSuggetion);
        // Rows are read only once the adapter reports at least one, so this helper fits only input
        // that matches some word. Checking an empty list needs a different wait.
        idleUntil(() -> list.getAdapter().getCount() > 0);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView gets no recycled view, so each row is freshly inflated by the adapter rather
            // than taken from on-screen children; this works even when the ListView was never laid
            // out.
            rows.add(list.getAdapter().getView(i, null, list));
        }
        return rows;
    }

    private static List<String> words(List<View> rows) {
        List<String> words = new ArrayList<>();
        for (View row : rows) {
            // Each row holds its headword in item_spellig.
            words.add(text(row, R.id.item_spellig));
        }
        return words;
    }

    /** Opens the result for a word and waits for its Hindi tab. */
    private static SimpleTabsActivity result(String word) {
        // Starts the tabs screen directly, with the word under the same "word" extra that the
        // search screen's controls set.
        SimpleTabsActivity tabs = start(SimpleTabsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SimpleTabsActivity.class).putExtra("word", word));
        // A GONE progressBar1 is the signal that the lookup finished and the result views are
        // filled.
        idleUntil(() -> tabs.findViewById(R.id.progressBar1).getVisibility() == View.GONE);
        return tabs;
    }

    /** Waits for a list screen's load (its spinner hides) and returns its rows, top first. */
    private static List<View> rows(Activity screen) {
        // A screen with no progressBar1 at all counts as already loaded; otherwise the wait lasts
        // until the spinner is GONE.
        idleUntil(() -> screen.findViewById(R.id.progressBar1) == null
                || screen.findViewById(R.id.progressBar1).getVisibility() == View.GONE);
        // Rows are the direct children of ll_Root, so their order is the screen's top-to-bottom
        // order, and an empty list means nothing is saved.
        ViewGroup root = screen.findViewById(R.id.ll_Root);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < root.getChildCount(); i++) {
            rows.add(root.getChildAt(i));
        }
        return rows;
    }

    private static String sharedText(Activity from) {
        // Sharing goes through a chooser. The real share intent is nested under EXTRA_INTENT, and
        // its EXTRA_TEXT holds the body, for example "water\nपानी, जल" with the word and the
        // meaning on separate lines.
        Intent chooser = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * Typing "ho" must list only matching words, alphabetically and each once. The first row's
     * CircleTextView shows the capital initial "H" with a non-zero color, and the same field then
     * accepts Devanagari and suggests Hindi headwords.
     */
    @Test
    public void prefixListsSortedUniqueWordsWithInitialsThenHindiHeadwords() {
        SearchActivity search = searchScreen();
        List<View> rows = suggest(search, "ho");
        assertEquals(Arrays.asList("home", "horse", "hot", "house"), words(rows));
        CircleTextView circle = rows.get(0).findViewById(R.id.circleView);
        assertEquals("H", circle.getText().toString());
        assertNotEquals(0, circle.color);

        assertEquals(Arrays.asList("घर", "घोड़ा"), words(suggest(search, "घ")));
    }

    @Test
    public void erasingTheFieldEmptiesTheListAndTypingAgainSuggests() {
        SearchActivity search = searchScreen();
        suggest(search, "bo");
        ((EditText) search.findViewById(R.id.autoCompleteView)).setText("");
        // A fixed idle is used instead of suggestions(), because that helper's wait needs at least
        // one row and so cannot detect a list that has emptied.
        AppTestSupport.idleFor(300);
        ListView list = search.findViewById(R.id.listViewSuggetion);
        // The list is measured and laid out at 480x800 so that getChildCount counts rows actually
        // shown. Without a layout pass a ListView has no children whatever its adapter holds, and
        // the zero check would prove nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(0, list.getChildCount());
        // Typing after the field was cleared must bring fresh matches back.
        assertEquals(Arrays.asList("walk", "want", "war", "water"), words(suggest(search, "wa")));
    }

    @Test
    public void everySearchControlOpensTheTabsWithHindiAndEnglishDetails() {
        SearchActivity search = searchScreen();
        List<View> rows = suggest(search, "lov");
        ListView list = search.findViewById(R.id.listViewSuggetion);
        // The suggestion tap starts the result and also leaves "love" in the field, which is why
        // the buttons below send "love" and not the typed "lov".
        list.performItemClick(rows.get(0), 0, 0);
        assertEquals("love", shadowOf(search).getNextStartedActivity().getStringExtra("word"));
        EditText input = search.findViewById(R.id.autoCompleteView);
        // Each click's intent is consumed inside the loop, so every check sees only the intent
        // that its own control started.
        for (int id : new int[]{R.id.btnSubmit, R.id.imgGo, R.id.ll_Search_Word}) {
            search.findViewById(id).performClick();
            assertEquals("love", shadowOf(search).getNextStartedActivity().getStringExtra("word"));
        }
        // Editor action code 3 runs the same search as the buttons; its intent is followed into
        // the tabs screen.
        input.onEditorAction(3);
        SimpleTabsActivity tabs = follow(search, SimpleTabsActivity.class);
        idleUntil(() -> tabs.findViewById(R.id.progressBar1).getVisibility() == View.GONE);

        assertEquals("MEANING", text(tabs, R.id.typeofmeaning));
        assertEquals("love", text(tabs, R.id.item_spellig));
        assertEquals("प्यार, प्रेम, स्नेह", text(tabs, R.id.item_meaning));
        // Opening a result writes it to history, and the newest entry is at index 0.
        assertEquals("love", new SavedWordsDatabase(tabs)
                .getHistory().get(0).getWord());

        // The English tab refills ll_Root; for "love" it must hold two entries, the first being
        // the noun with its definition, synonyms, antonyms, example and related words.
        tabs.findViewById(R.id.tab_english).performClick();
        idleUntil(() -> ((ViewGroup) tabs.findViewById(R.id.ll_Root)).getChildCount() == 2);
        View noun = ((ViewGroup) tabs.findViewById(R.id.ll_Root)).getChildAt(0);
        assertEquals("love(noun)", text(noun, R.id.item_spellig));
        assertEquals("a strong feeling of deep affection", text(noun, R.id.item_meaning));
        assertEquals("affection, fondness", text(noun, R.id.item_synonyms));
        assertEquals("hate", text(noun, R.id.item_antonyms));
        assertEquals("a mother's love", text(noun, R.id.item_examples));
        assertEquals("lovely, lover", text(noun, R.id.item_similar));
    }

    @Test
    public void hindiWordShowsItsEnglishMeanings() {
        // A Devanagari headword is looked up in reverse, giving its English meanings joined with
        // ", ".
        assertEquals("gold, sleep", text(result("सोना"), R.id.item_meaning));
    }

    @Test
    public void emptyOrApostropheOnlyInputOpensNothing() {
        SearchActivity search = searchScreen();
        // An empty field and one holding only apostrophes must both be refused with a toast, and
        // no activity may start; the same screen is reused, so the second input replaces the
        // first.
        for (String typed : new String[]{"", "''"}) {
            ((EditText) search.findViewById(R.id.autoCompleteView)).setText(typed);
            search.findViewById(R.id.btnSubmit).performClick();
            assertEquals("Please Enter Text...", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(search).getNextStartedActivity());
        }
    }

    @Test
    public void starSavesTheWordIntoFavourites() {
        // The star on a result adds the word with its Hindi meaning to favourites, which a new
        // search screen then reaches through ll_favorite.
        result("water").findViewById(R.id.img_favorite).performClick();
        SearchActivity search = searchScreen();
        search.findViewById(R.id.ll_favorite).performClick();
        List<View> rows = rows(follow(search, Favorite_Activity.class));
        assertEquals(1, rows.size());
        assertEquals("water", text(rows.get(0), R.id.item_spellig));
        assertEquals("पानी, जल", text(rows.get(0), R.id.item_meaning));
    }

    @Test
    public void starTappedAgainRemovesTheFavourite() {
        SimpleTabsActivity tabs = result("water");
        tabs.findViewById(R.id.img_favorite).performClick();
        // A second tap on the same star removes the word again; with no rows left, ll_Main must be
        // VISIBLE.
        tabs.findViewById(R.id.img_favorite).performClick();
        Favorite_Activity favourites = start(Favorite_Activity.class, new Intent());
        assertEquals(0, rows(favourites).size());
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.ll_Main).getVisibility());
    }

    @Test
    public void shareOffersWordAndMeaning() {
        SimpleTabsActivity tabs = result("water");
        // Share on the result tab sends the word and its meaning separated by a newline.
        tabs.findViewById(R.id.shareIm).performClick();
        assertEquals("water\nपानी, जल", sharedText(tabs));
    }

    @Test
    public void historyNewestFirstReopensSharesAndClears() {
        // Two lookups fill history. The later word is listed first, each row is dated today,
        // tapping inside the older row reopens "good", and share sends word and meaning.
        result("good");
        result("water");
        SearchActivity search = searchScreen();
        search.findViewById(R.id.ll_history).performClick();
        History_Activity history = follow(search, History_Activity.class);
        List<View> rows = rows(history);
        assertEquals(2, rows.size());
        assertEquals("water", text(rows.get(0), R.id.item_spellig));
        assertEquals("अच्छा, भला, उत्तम", text(rows.get(1), R.id.item_meaning));
        assertEquals(TODAY, text(rows.get(1), R.id.date));

        rows.get(1).findViewById(R.id.a).performClick();
        assertEquals("good", shadowOf(history).getNextStartedActivity().getStringExtra("word"));
        rows.get(0).findViewById(R.id.shareIm).performClick();
        assertEquals("water\nपानी, जल", sharedText(history));

        history.findViewById(R.id.lin_clear_hist).performClick();
        // Opening the dialog alone deletes nothing: the rows are read again and there are still
        // two before the positive button is pressed.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, rows(history).size());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the dialog's click handler run. The screen then starts a new
        // History_Activity, so the empty list is read from that instance, not from the old one.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, rows(follow(history, History_Activity.class)).size());
    }

    @Test
    public void clearWithNoHistorySaysSo() {
        History_Activity history = start(History_Activity.class, new Intent());
        // Called only to wait for the load to finish before the clear button is tapped.
        rows(history);
        history.findViewById(R.id.lin_clear_hist).performClick();
        // With no history, clear shows this toast and builds no confirmation dialog.
        assertEquals("No History Please Any Word Search", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void favouritesNewestFirstShareAndDeleteScreen() {
        // Favourites are saved in the order good, cat, sun and listed newest first, so sun is at
        // the top, good at the bottom, and the middle row shares cat.
        result("good").findViewById(R.id.img_favorite).performClick();
        result("cat").findViewById(R.id.img_favorite).performClick();
        result("sun").findViewById(R.id.img_favorite).performClick();
        Favorite_Activity favourites = start(Favorite_Activity.class, new Intent());
        List<View> rows = rows(favourites);
        assertEquals("sun", text(rows.get(0), R.id.item_spellig));
        assertEquals("good", text(rows.get(2), R.id.item_spellig));
        assertEquals(TODAY, text(rows.get(2), R.id.date));
        rows.get(1).findViewById(R.id.shareIm).performClick();
        assertEquals("cat\nबिल्ली", sharedText(favourites));

        favourites.findViewById(R.id.ll_Delete).performClick();
        SavedDeleteActivity delete = follow(favourites, SavedDeleteActivity.class);
        ListView list = delete.findViewById(R.id.deleteListview);
        idleUntil(() -> list.getAdapter() != null);
        ListAdapter adapter = list.getAdapter();
        assertEquals(3, adapter.getCount());
        // Deleting one entry while others remain keeps the delete screen open, since no intent is
        // started. The new favourites screen shows sun and cat, so position 0 of the delete list
        // held good, the oldest entry.
        adapter.getView(0, null, list).findViewById(R.id.deleteWord).performClick();
        assertNull(shadowOf(delete).getNextStartedActivity());
        assertEquals(Arrays.asList("sun", "cat"), words(rows(start(Favorite_Activity.class, new Intent()))));

        // The same adapter is used again; once the last entry is removed, the delete screen opens
        // Favorite_Activity, which must show nothing.
        adapter.getView(1, null, list).findViewById(R.id.deleteWord).performClick();
        adapter.getView(0, null, list).findViewById(R.id.deleteWord).performClick();
        assertEquals(0, rows(follow(delete, Favorite_Activity.class)).size());
    }

    @Test
    public void clearAllEmptiesFavouritesAndReturns() {
        result("cat").findViewById(R.id.img_favorite).performClick();
        result("sun").findViewById(R.id.img_favorite).performClick();
        SavedDeleteActivity delete = start(SavedDeleteActivity.class, new Intent());
        // An adapter on deleteListview means the load has finished, so Clear All acts on the saved
        // entries.
        idleUntil(() -> ((ListView) delete.findViewById(R.id.deleteListview)).getAdapter() != null);
        ArrayList<View> clearAll = new ArrayList<>();
        // Clear All is found by its visible text, not by an id; the first match is clicked.
        delete.getWindow().getDecorView().findViewsWithText(clearAll, "Clear All", View.FIND_VIEWS_WITH_TEXT);
        clearAll.get(0).performClick();
        assertEquals(0, rows(follow(delete, Favorite_Activity.class)).size());
    }

    @Test
    public void deleteWithNoFavouritesSaysNoRecord() {
        Favorite_Activity favourites = start(Favorite_Activity.class, new Intent());
        rows(favourites);
        favourites.findViewById(R.id.ll_Delete).performClick();
        // Delete with no favourites shows "No Record" and starts nothing.
        assertEquals("No Record", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(favourites).getNextStartedActivity());
    }

    @Test
    public void micAsksForSpeechAndFillsTheField() {
        SearchActivity search = searchScreen();
        search.findViewById(R.id.img_Mic).performClick();
        // The mic asks for speech with startActivityForResult; the request is read from the
        // shadow's record of started-for-result intents.
        ShadowActivity.IntentForResult asked = shadowOf(search).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("water", "waiter")));
        // receiveResult hands the reply to the activity as if the recognizer had answered. Only
        // the first entry, "water", reaches the field, and "waiter" is dropped.
        shadowOf(search).receiveResult(asked.intent, Activity.RESULT_OK, heard);
        assertEquals("water", text(search, R.id.autoCompleteView));

        // With the "mic" extra set to true, the search screen asks for speech as soon as it
        // starts, without any tap.
        SearchActivity fromMic = start(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("mic", true));
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH,
                shadowOf(fromMic).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void hindiKeysTypeIntoTheFieldAndSuggestionsFollow() {
        SearchActivity search = searchScreen();
        View keyboardButton = search.findViewById(R.id.button_text_keyboad_show);
        keyboardButton.performClick();
        // Idles 500 ms on the main looper before reading the latest popup window, so the work that
        // shows it has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());

        View keys = popup.getContentView();
        // Key views are tagged with the text they type, so findViewWithTag picks a key by its
        // character; each tap appends to the field and refreshes suggestions.
        keys.findViewWithTag("घ").performClick();
        keys.findViewWithTag("र").performClick();
        assertEquals("घर", text(search, R.id.autoCompleteView));
        assertEquals(Arrays.asList("घर"), words(suggestions(search)));
        keys.findViewWithTag(" ").performClick();
        assertEquals("घर ", text(search, R.id.autoCompleteView));
        // The delete key is the last child of the popup's last row and is recognised by its "Del"
        // hint. Two taps remove the space and then "र", leaving "घ".
        ViewGroup lastRow = (ViewGroup) ((ViewGroup) keys).getChildAt(((ViewGroup) keys).getChildCount() - 1);
        TextView delete = (TextView) lastRow.getChildAt(lastRow.getChildCount() - 1);
        assertEquals("Del", delete.getHint().toString());
        delete.performClick();
        delete.performClick();
        assertEquals("घ", text(search, R.id.autoCompleteView));

        // The same button closes the popup it opened.
        keyboardButton.performClick();
        assertFalse(popup.isShowing());
    }
}
