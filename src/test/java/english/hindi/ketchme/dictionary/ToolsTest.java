/*
 * Drives the weather, currency converter and country population screens through Robolectric,
 * mostly opened from the app menu with AppTestSupport.openFromMenu, and checks what each screen
 * shows. The weather tests idle the main looper until the fetched reading reaches the views. One
 * weather test holds the weather endpoint with a latch so the screen can be recreated while its
 * first request is pending. The population tests open the spinner's SearchDialog by touch, filter
 * it by typing and pick rows, idling the looper after each step so that fragment transactions run.
 */
package english.hindi.ketchme.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import english.hindi.ketchme.dictionary.Activity.CountryPopulationActivity;
import english.hindi.ketchme.dictionary.Activity.CurrencyConverterActivity;
import english.hindi.ketchme.dictionary.Activity.WeatherActivity;
import english.hindi.ketchme.dictionary.Activity.WeatherDetailActivity;
import english.hindi.ketchme.dictionary.ui.SearchDialog;
import english.hindi.ketchme.dictionary.ui.SearchableSpinner;
import standin.WeatherService;

import java.util.concurrent.CountDownLatch;

/** Weather, currency converter and country population, from the menu on. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test starts with the server that AppTestSupport manages
        // already started.
        AppTestSupport.startStandInServer();
    }

    /**
     * Uses the same extra keys, city_id and city_name, that the city list puts on the intent it
     * starts. setup() takes the screen through create, start and resume, so its fetch has begun
     * before this returns.
     */
    private static WeatherDetailActivity weatherDetail(String id, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeatherDetailActivity.class)
                .putExtra("city_id", id).putExtra("city_name", name);
        return Robolectric.buildActivity(WeatherDetailActivity.class, intent).setup().get();
    }

    /**
     * Compares the text as displayed, so formatting such as ° or % is part of every check; an id
     * that is not a TextView throws ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void weatherFromMenuShowsTheTappedCitysReading() {
        WeatherActivity cities = AppTestSupport.openFromMenu(R.id.btnWeather, WeatherActivity.class);
        ListView list = cities.findViewById(R.id.weather_list);
        assertEquals("Delhi", list.getAdapter().getItem(0));
        // Row 0 is Delhi, and clicking row 1 starts the detail screen with city_id 1275339, which
        // the screen below titles Mumbai.
        shadowOf(list).performItemClick(1);
        Intent next = shadowOf(cities).getNextStartedActivity();
        assertEquals("1275339", next.getStringExtra("city_id"));

        // The title comes from the city_name extra at once, but txt_city is filled only after the
        // fetch, hence idleUntil before the rest of the reading is checked.
        WeatherDetailActivity detail = Robolectric.buildActivity(WeatherDetailActivity.class, next).setup().get();
        assertEquals("Mumbai", text(detail, R.id.title));
        AppTestSupport.idleUntil(() -> text(detail, R.id.txt_city).equals("Mumbai"));
        assertEquals("05.03.24", text(detail, R.id.txt_date));
        assertEquals("clear sky", text(detail, R.id.txt_des));
        assertEquals("31°", text(detail, R.id.txt_temp));
        assertEquals("30°", text(detail, R.id.txt_minTemp));
        assertEquals("32.5°", text(detail, R.id.txt_maxTemp));
        assertEquals("1010", text(detail, R.id.txt_presure));
        assertEquals("58%", text(detail, R.id.txt_humidity));
        assertEquals("4.1\nm/sec", text(detail, R.id.txt_windsp));
        assertEquals("280", text(detail, R.id.txt_winddir));

        detail.findViewById(R.id.btn_Back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void weatherFetchedAgainWhenTheScreenIsRecreatedMidFetch() throws Exception {
        // Counted down only after recreate(), and handed to heldUntil together with the
        // WeatherService handler for /data/2.5/weather, so the first instance's fetch is pending
        // across the recreation.
        CountDownLatch recreated = new CountDownLatch(1);
        AppTestSupport.serving("/data/2.5/weather", WeatherService::new, own -> AppTestSupport.heldUntil(recreated, own), () -> {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeatherDetailActivity.class)
                    .putExtra("city_id", "1275339").putExtra("city_name", "Mumbai");
            ActivityController<WeatherDetailActivity> controller = Robolectric.buildActivity(WeatherDetailActivity.class, intent).setup();
            // Captured before recreate(): the first instance's progress dialog, which must close
            // with that instance.
            Dialog first = ShadowDialog.getLatestDialog();
            controller.recreate();
            recreated.countDown();
            assertFalse(first.isShowing());
            // The new instance must fetch again and fill txt_city itself; the latest dialog is
            // then the new instance's progress dialog, which must also be closed.
            AppTestSupport.idleUntil(() -> text(controller.get(), R.id.txt_city).equals("Mumbai"));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        });
    }

    @Test
    public void weatherOfACityTheServiceDoesNotKnowLeavesTheViews() {
        WeatherDetailActivity detail = weatherDetail("999", "Atlantis");
        // The progress dialog shows that a fetch was made; it closes when the answer is in.
        Dialog progress = ShadowDialog.getLatestDialog();
        AppTestSupport.idleUntil(() -> !progress.isShowing());
        assertEquals("Atlantis", text(detail, R.id.title));
        // -- is what the views hold before any reading, as the offline test also shows, so these
        // checks prove nothing was written for an unknown city.
        assertEquals("--", text(detail, R.id.txt_city));
        assertEquals("--", text(detail, R.id.txt_temp));
        assertEquals("--", text(detail, R.id.txt_date));
    }

    @Test
    public void weatherOfflineFetchesNothing() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        WeatherDetailActivity detail = weatherDetail("1273294", "Delhi");
        AppTestSupport.idleFor(500);
        // Null means no dialog was shown during this test, so no fetch was started; idleFor(500)
        // first gives a late fetch time to show one.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("--", text(detail, R.id.txt_city));
    }

    @Test
    public void currencyConvertsFromMenuAndAsksForAnEmptyAmount() {
        CurrencyConverterActivity converter = AppTestSupport.openFromMenu(R.id.btnCurrency, CurrencyConverterActivity.class);
        EditText amount = converter.findViewById(R.id.currency_amount);
        // From stays on item 0 and to moves to item 1. An amount of 100 gives 8,300.00 INR, a rate
        // of 83 between those two entries, printed with grouping and two decimals.
        amount.setText("100");
        ((Spinner) converter.findViewById(R.id.currency_to)).setSelection(1);
        converter.findViewById(R.id.btn_convert).performClick();
        assertEquals("8,300.00 INR", text(converter, R.id.currency_result));

        // An empty amount is refused with a toast, and the previous result stays in place rather
        // than being cleared.
        amount.setText("");
        converter.findViewById(R.id.btn_convert).performClick();
        assertEquals("Please enter an amount", ShadowToast.getTextOfLatestToast());
        assertEquals("8,300.00 INR", text(converter, R.id.currency_result));
    }

    @Test
    public void currencyBetweenTwoOthersGoesThroughTheDollar() {
        CurrencyConverterActivity converter = Robolectric.buildActivity(CurrencyConverterActivity.class).setup().get();
        ((EditText) converter.findViewById(R.id.currency_amount)).setText("46");
        ((Spinner) converter.findViewById(R.id.currency_from)).setSelection(2);
        ((Spinner) converter.findViewById(R.id.currency_to)).setSelection(3);
        // Neither item 2 nor item 3 is the dollar; per the test name the amount passes through
        // dollars, and 46 ends as 39.50 GBP.
        converter.findViewById(R.id.btn_convert).performClick();
        assertEquals("39.50 GBP", text(converter, R.id.currency_result));
    }

    /** Taps the spinner, which shows its search dialog. */
    private static SearchDialog openSearch(CountryPopulationActivity activity) {
        SearchableSpinner spinner = activity.findViewById(R.id.country_spinner);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_UP at 0,0 opens the dialog. Idling the looper then commits the fragment,
        // so findFragmentByTag("TAG") can find it.
        spinner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        SearchDialog dialog = (SearchDialog) activity.getFragmentManager().findFragmentByTag("TAG");
        assertTrue(dialog.getDialog().isShowing());
        return dialog;
    }

    private static ListView searchList(SearchDialog dialog) {
        return dialog.getDialog().findViewById(R.id.search_list);
    }

    private static void choose(SearchDialog dialog, int row) {
        // The position refers to the current, possibly filtered, adapter. Idling afterwards lets
        // the dismissal commit, so callers see isAdded() as false.
        searchList(dialog).performItemClick(null, row, row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void populationFromMenuThroughTheSearchDialog() {
        CountryPopulationActivity activity = AppTestSupport.openFromMenu(R.id.btn_countryPopulation, CountryPopulationActivity.class);
        SearchableSpinner spinner = activity.findViewById(R.id.country_spinner);
        // Before any choice, the spinner shows a prompt row while getSelectedItem() is null, and
        // the population reads --.
        assertEquals("Select a country", ((TextView) spinner.getSelectedView()).getText().toString());
        assertNull(spinner.getSelectedItem());
        assertEquals("--", text(activity, R.id.country_population));

        SearchDialog dialog = openSearch(activity);
        assertEquals(16, searchList(dialog).getAdapter().getCount());
        ((EditText) dialog.getDialog().findViewById(R.id.search_text)).setText("ind");
        // Filtering keeps names that contain the text, ignoring case: "ind" keeps India and
        // Indonesia, and "STAT" keeps United States out of the full 16.
        ListView list = searchList(dialog);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("India", list.getAdapter().getItem(0));
        assertEquals("Indonesia", list.getAdapter().getItem(1));
        ((EditText) dialog.getDialog().findViewById(R.id.search_text)).setText("STAT");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("United States", list.getAdapter().getItem(0));

        ((EditText) dialog.getDialog().findViewById(R.id.search_text)).setText("ind");
        // The filter is set back to "ind" so that row 0 is India; the row number refers to the
        // filtered list.
        choose(dialog, 0);
        assertFalse(dialog.isAdded());
        assertEquals("India", spinner.getSelectedItem());
        assertEquals("India", ((TextView) spinner.getSelectedView()).getText().toString());
        assertEquals("1,428,627,663", text(activity, R.id.country_population));
    }

    @Test
    public void populationFollowsASecondChoice() {
        CountryPopulationActivity activity = Robolectric.buildActivity(CountryPopulationActivity.class).setup().get();
        // Row 7 of the unfiltered list is India, as its population shows; a second dialog then
        // checks that the screen follows a later choice.
        choose(openSearch(activity), 7);
        assertEquals("1,428,627,663", text(activity, R.id.country_population));
        SearchDialog dialog = openSearch(activity);
        ((EditText) dialog.getDialog().findViewById(R.id.search_text)).setText("nep");
        choose(dialog, 0);
        assertEquals("Nepal", ((SearchableSpinner) activity.findViewById(R.id.country_spinner)).getSelectedItem());
        assertEquals("30,896,590", text(activity, R.id.country_population));
    }
}
