/*
 * Exercises the launch screen and the screens around it: the application and preference
 * singletons, the options menu, settings and trending links, the ads grids, the update prompt and
 * the exit flow. setUp prepares AppTestSupport's server before each test, so ad lists and the
 * version check get answers over HTTP. Navigation is checked through the application's shadow,
 * which records and consumes started intents, and outside links are checked as ACTION_VIEW intents
 * with an exact data string. Network-bound steps wait with idleUntil, either for a grid to reach
 * its ad count or for a Volley event marking the version check finished. The update tests set the
 * is_remind_me_later and date_first_launch preferences by hand to steer the prompt.
 */
package english.hindi.ketchme.dictionary;

import static english.hindi.ketchme.dictionary.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.RequestQueue;
import com.sun.net.httpserver.HttpHandler;

import english.hindi.ketchme.dictionary.Activity.CountryPopulationActivity;
import english.hindi.ketchme.dictionary.Activity.CurrencyConverterActivity;
import english.hindi.ketchme.dictionary.Activity.EnglishToHindi;
import english.hindi.ketchme.dictionary.Activity.ExitActivity;
import english.hindi.ketchme.dictionary.Activity.Favorite_Activity;
import english.hindi.ketchme.dictionary.Activity.HindiToEnglish;
import english.hindi.ketchme.dictionary.Activity.History_Activity;
import english.hindi.ketchme.dictionary.Activity.MainActivity;
import english.hindi.ketchme.dictionary.Activity.MainActivityGrammar;
import english.hindi.ketchme.dictionary.Activity.SearchActivity;
import english.hindi.ketchme.dictionary.Activity.SelectOptionActivity;
import english.hindi.ketchme.dictionary.Activity.WeatherActivity;
import english.hindi.ketchme.dictionary.MitUtils.AdsGridServiceUtils.AdsLoader;
import english.hindi.ketchme.dictionary.MitUtils.AdsGridServiceUtils.AppController;
import english.hindi.ketchme.dictionary.MitUtils.AdsGridServiceUtils.SettingsActivity;
import english.hindi.ketchme.dictionary.MitUtils.AdsGridServiceUtils.TrendingAppActivity;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.AdsService;

/** Home, menu, settings, trending apps, update check and exit screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The app's package name; it builds the expected store links and selects the installed package
     * info whose versionCode one test changes.
     */
    private static final String PKG = "english.hindi.ketchme.dictionary";
    /**
     * One day in milliseconds, 24 * 60 * 60 * 1000 = 86,400,000, used to backdate
     * date_first_launch.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * The shadow of this application records activities started from any screen, which is why
     * nextStarted reads from it instead of from one activity.
     */
    private Application app;

    @Before
    public void setUp() {
        // Called first in every test, before any screen is built.
        AppTestSupport.startStandInServer();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void launchInitialisesAppAndShowsHome() {
        // The Robolectric application must be the app's AppController and must also be the
        // instance that getInstance returns.
        assertTrue(app instanceof AppController);
        assertSame(app, AppController.getInstance());
        assertNotNull(com.appizona.yehiahd.fastsave.b.a());
        // A throwaway "probe" key is written and read back to prove the preference store keeps
        // values.
        AppPreferences.getInstance().putBoolean("probe", true);
        assertTrue(AppPreferences.getInstance().getBoolean("probe"));

        MainActivity home = home();
        // isShown checks the whole ancestor chain, not only each button's own visibility.
        for (int id : new int[] {R.id.btnStart, R.id.btn_setting, R.id.trendingApp, R.id.btn_privacypolicy}) {
            assertTrue(home.findViewById(id).isShown());
        }
    }

    @Test
    public void startOpensMenuWhoseButtonsOpenTheirScreens() {
        home().findViewById(R.id.btnStart).performClick();
        SelectOptionActivity menu = follow(SelectOptionActivity.class);
        Object[][] buttons = {
                {R.id.btn_Dictionary, SearchActivity.class}, {R.id.btnHindi, HindiToEnglish.class},
                {R.id.btnEnglish, EnglishToHindi.class}, {R.id.btnLearnEng, MainActivityGrammar.class},
                {R.id.btnCurrency, CurrencyConverterActivity.class}, {R.id.btnHistory, History_Activity.class},
                {R.id.btnFavoriteActivity, Favorite_Activity.class}, {R.id.btnWeather, WeatherActivity.class},
                {R.id.btn_countryPopulation, CountryPopulationActivity.class}};
        // Each button is clicked in turn and its intent consumed at once, so every check sees only
        // that click's target class.
        for (Object[] button : buttons) {
            menu.findViewById((Integer) button[0]).performClick();
            assertEquals(((Class<?>) button[1]).getName(), nextStarted().getComponent().getClassName());
        }
        // Back on the menu must finish it.
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void settingsLinksAndPlaceFourAds() {
        home().findViewById(R.id.btn_setting).performClick();
        SettingsActivity settings = follow(SettingsActivity.class);
        // Rate now, more apps and privacy open the store page for PKG and the two URLs from string
        // resources.
        settings.findViewById(R.id.btn_ratenowST).performClick();
        assertViewOf("market://details?id=" + PKG);
        settings.findViewById(R.id.btn_moreappsST).performClick();
        assertViewOf(app.getString(R.string.more_apps_url));
        settings.findViewById(R.id.btn_privacyST).performClick();
        assertViewOf(app.getString(R.string.privacy_policy_url));

        // The settings grid must hold three ads; tapping the first opens that app's store page.
        tapAd(settings, 3, 0);
        assertViewOf("market://details?id=com.example.grammarquiz");
    }

    @Test
    public void rateNowWithoutStoreAppOpensWebStorePage() {
        home().findViewById(R.id.btn_setting).performClick();
        SettingsActivity settings = follow(SettingsActivity.class);
        String web = "https://play.google.com/store/apps/details?id=" + PKG;
        // A browser ResolveInfo is registered only for the exact web store intent. With
        // checkActivities(true), starting an intent that nothing resolves throws, so the store-app
        // intent fails and rate now must fall back to the web address.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(app).checkActivities(true);
        settings.findViewById(R.id.btn_ratenowST).performClick();
        assertViewOf(web);
    }

    @Test
    public void trendingAppsShowPlaceSevenAds() {
        home().findViewById(R.id.trendingApp).performClick();
        TrendingAppActivity trending = follow(TrendingAppActivity.class);
        // Online, no_internet_layout stays GONE; the grid must hold four ads, and position 2 opens
        // its app's store page.
        assertEquals(View.GONE, trending.findViewById(R.id.no_internet_layout).getVisibility());
        tapAd(trending, 4, 2);
        assertViewOf("market://details?id=com.example.stepcounter");
    }

    @Test
    public void trendingAppsOfflineShowsNotice() {
        // A null active network makes the trending screen show no_internet_layout.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        home().findViewById(R.id.trendingApp).performClick();
        TrendingAppActivity trending = follow(TrendingAppActivity.class);
        assertTrue(trending.findViewById(R.id.no_internet_layout).isShown());
    }

    @Test
    public void homePrivacyButtonOpensPolicy() {
        home().findViewById(R.id.btn_privacypolicy).performClick();
        Intent intent = assertViewOf(app.getString(R.string.privacy_policy_url));
        // The privacy link must carry FLAG_ACTIVITY_NEW_TASK, checked by masking the flags.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void updateOpensStoreAndClearsRemindFlag() {
        // With remind-later set and the first launch eight days back, 8 * 86,400,000 = 691,200,000
        // ms, the update dialog must appear.
        AppPreferences.getInstance().putBoolean("is_remind_me_later", true);
        AppPreferences.getInstance().putLong("date_first_launch", System.currentTimeMillis() - 8 * DAY);
        homeAfterUpdateCheck();
        AlertDialog dialog = updateDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click handler runs on the main looper, so the looper is idled before the started
        // intent is read; the flag must then be false.
        shadowOf(Looper.getMainLooper()).idle();
        assertViewOf("market://details?id=" + PKG);
        assertFalse(AppPreferences.getInstance().getBoolean("is_remind_me_later"));
    }

    @Test
    public void remindMeLaterWaitsSevenDays() {
        homeAfterUpdateCheck();
        AlertDialog dialog = updateDialog();
        // Remind me later stores the flag and the current time, which holds the prompt back.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppPreferences.getInstance().getBoolean("is_remind_me_later"));
        long stored = AppPreferences.getInstance().getLong("date_first_launch", 0);
        // The stored time must be within 60,000 ms of now.
        assertTrue(Math.abs(System.currentTimeMillis() - stored) < 60_000);

        homeAfterUpdateCheck();
        // Launching again at once shows no new dialog: the latest dialog is still the one shown
        // before.
        assertSame(dialog, ShadowDialog.getLatestDialog());

        // Seven days and a bit later.
        AppPreferences.getInstance().putLong("date_first_launch", stored - 7 * DAY - 60_000);
        // With the stored time pushed back by seven days plus 60,000 ms, the next launch shows a
        // new dialog object.
        homeAfterUpdateCheck();
        assertNotSame(dialog, updateDialog());
    }

    @Test
    public void noDialogWhenNoNewerVersionOrAnswerIsNotJson() throws Exception {
        // Two answers must show no dialog: JSON whose flag is false, and an HTML body that is not
        // JSON at all. Each is served on /ads/ while homeAfterUpdateCheck runs.
        for (String answer : new String[] {"{\"flag\":false}", "<html>maintenance</html>"}) {
            AppTestSupport.serving("/ads/", AdsService::new, own -> answering(answer), this::homeAfterUpdateCheck);
            assertNull(ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void noDialogWhenTheInstalledVersionIsTheLatest() {
        // With the installed versionCode set to 12, the check must find nothing newer and show no
        // dialog.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(PKG).versionCode = 12;
        homeAfterUpdateCheck();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void noDialogWhenHomeIsLeftBeforeTheAnswer() throws Exception {
        CountDownLatch left = new CountDownLatch(1);
        // The server holds its answer until the latch opens. Home is created, paused, stopped and
        // destroyed first, then the answer is released, and the test waits for the request to
        // finish; no dialog may appear for the destroyed screen.
        AppTestSupport.serving("/ads/", AdsService::new, own -> AppTestSupport.heldUntil(left, own), () -> {
            // The listener is added before home is built, so the finish event of the check that
            // home starts cannot be missed.
            AtomicBoolean done = versionCheckDone();
            Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
            left.countDown();
            idleUntil(done::get);
        });
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void adsReachALoaderWhoseScreenIsNoListener() {
        // AdsLoader must fill both lists, four trending ads and four first-place ads, even when it
        // is built with the menu screen.
        AdsLoader loader = new AdsLoader(Robolectric.buildActivity(SelectOptionActivity.class).setup().get());
        idleUntil(() -> loader.trendingAds.size() == 4);
        assertEquals(4, loader.firstPlaceAds.size());
    }

    @Test
    public void homeShowsPlaceOneAds() {
        MainActivity home = home();
        // Home's grid must hold four ads and show layout_adstext; position 1 opens its app's store
        // page.
        tapAd(home, 4, 1);
        assertTrue(home.findViewById(R.id.layout_adstext).isShown());
        assertViewOf("market://details?id=com.example.dailyquotes");
    }

    @Test
    public void backOpensExitScreen() {
        MainActivity home = home();
        // Back on home opens the exit screen, whose grid holds three ads.
        home.onBackPressed();
        ExitActivity exit = follow(ExitActivity.class);
        tapAd(exit, 3, 0);
        assertViewOf("market://details?id=com.example.hindikeyboard");

        // No, and the exit screen's own back, each finish only the exit screen, and home stays
        // open.
        exit.findViewById(R.id.txt_no).performClick();
        assertTrue(exit.isFinishing());
        home.onBackPressed();
        exit = follow(ExitActivity.class);
        exit.onBackPressed();
        assertTrue(exit.isFinishing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        exit = follow(ExitActivity.class);
        exit.findViewById(R.id.txt_yes).performClick();
        // Idling lets any work posted by the yes click run before the finishing checks; yes must
        // finish both the exit screen and home.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(exit.isFinishing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void exitMenuOpensPagesAndRefusesDoubleTap() {
        home().onBackPressed();
        ExitActivity exit = follow(ExitActivity.class);
        // Two idle seconds separate menu taps that must each start something.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tapMenuItem(exit, R.id.menu_rateus);
        assertViewOf("market://details?id=" + PKG);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tapMenuItem(exit, R.id.menu_moreapp);
        // The two more-apps taps have no idle between them, so only the first may start an intent,
        // and nextStarted is then null.
        tapMenuItem(exit, R.id.menu_moreapp);
        assertViewOf(app.getString(R.string.more_apps_url));
        assertNull(nextStarted());

        tapMenuItem(exit, R.id.menu_privacy_policy);
        assertViewOf(app.getString(R.string.privacy_policy_url));
    }

    private MainActivity home() {
        // Built with no intent; every call makes a new instance, and each one starts its own
        // update check.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Launches home and runs the main looper until the update check's answer has been handled. */
    private MainActivity homeAfterUpdateCheck() {
        // The listener comes first and home second, so the finish event of the check that home
        // starts is caught.
        AtomicBoolean done = versionCheckDone();
        MainActivity home = home();
        idleUntil(done::get);
        return home;
    }

    /** Becomes true once the next update check has finished, answered or cancelled. */
    private static AtomicBoolean versionCheckDone() {
        AtomicBoolean done = new AtomicBoolean();
        // Listeners are added to the shared request queue and never removed. Each returned flag is
        // also set by any later request whose URL ends in check_version_code, from whichever
        // screen.
        AppController.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED && request.getUrl().endsWith("check_version_code")) {
                done.set(true);
            }
        });
        return done;
    }

    private static AlertDialog updateDialog() {
        // The latest dialog must be showing and titled "New update available!"; it is cast to the
        // appcompat AlertDialog so that its buttons can be reached.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("New update available!", title.getText().toString());
        return (AlertDialog) dialog;
    }

    private static HttpHandler answering(String body) {
        return exchange -> {
            // The request body is read fully before the reply. The header gets the byte length of
            // the UTF-8 body, which differs from its character count once the text is not ASCII.
            exchange.getRequestBody().readAllBytes();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        };
    }

    private Intent nextStarted() {
        // Each call consumes one recorded intent and returns null once none are left.
        return shadowOf(app).getNextStartedActivity();
    }

    private <T extends Activity> T follow(Class<T> screen) {
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The target is built from the started intent itself, so its extras are kept.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private Intent assertViewOf(String url) {
        // The intent is consumed and returned, so callers can also check its flags.
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
        return intent;
    }

    /** Waits for the screen's ads grid to fill with its place's ads from the stand-in, then taps one. */
    private static void tapAd(Activity screen, int count, int position) {
        GridView grid = screen.findViewById(R.id.ads_gridview);
        // The wait lasts until the adapter exists and holds exactly count ads, so each test
        // depends on the exact number of ads served for that screen.
        idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == count);
        assertTrue(grid.isShown());
        // The row is freshly inflated, and the position also serves as the item id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    /** Opens the exit screen's option menu and taps the item with the given id. */
    private static void tapMenuItem(ExitActivity exit, int itemId) {
        // The option menu opens as a popup in its own window. After the looper runs, the list is
        // searched in the last window view registered with WindowManagerGlobal, not in the
        // activity's views.
        exit.findViewById(R.id.option_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        ListView list = findList(windows.get(windows.size() - 1));
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Adapter items are MenuItems; the one whose id matches is clicked, and the looper is
            // idled so its handler runs before the method returns.
            if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == itemId) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no item in the list has the given id.
        fail("no menu item " + itemId);
    }

    private static ListView findList(View view) {
        // Depth-first search: returns the first ListView in child order, or null when the tree
        // holds none.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
