/*
 * Holds helpers the tests use around StandInServer and Robolectric's paused main looper.
 * startStandInServer comes first. serving swaps one path's handler for the length of a body, and
 * heldUntil makes a handler wait on a latch, so a test can hold a reply back while it checks the
 * screen. idleUntil and idleFor pump the main looper in 20 ms steps, and openFromMenu drives
 * SelectOptionActivity to the screen one of its buttons opens.
 */
package english.hindi.ketchme.dictionary;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import english.hindi.ketchme.dictionary.Activity.SelectOptionActivity;
import standin.StandInServer;

/** What the app's tests share: the stand-in server, and waiting for work that ends on the main looper. */
public final class AppTestSupport {
    /**
     * No instances; every member is static.
     */
    private AppTestSupport() {
    }

    /** Starts the stand-in server (once a JVM) that the ads base and the http proxy point at. */
    public static void startStandInServer() {
        try {
            // An IOException is rethrown unchecked, so callers need no throws clause.
            StandInServer.startOnce();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A test body that may throw. */
    public interface Body {
        void run() throws Exception;
    }

    /**
     * Runs the body while the stand-in serves path through what {@code wrap} makes of its own
     * handler, then gives path back to a fresh own handler.
     */
    public static void serving(String path, Function<Path, HttpHandler> own, Function<HttpHandler, HttpHandler> wrap,
                               Body body) throws Exception {
        // The data directory comes from the standin.data system property, else the relative
        // default, and own builds its handler from it.
        Path data = Paths.get(System.getProperty("standin.data", "stubs/server/standin"));
        HttpServer server = StandInServer.running();
        // createContext throws when the path already has a handler, so the current one is removed
        // first.
        server.removeContext(path);
        server.createContext(path, wrap.apply(own.apply(data)));
        try {
            body.run();
        } finally {
            // Runs even when the body fails, so later tests get the plain handler back with no
            // wrapping.
            server.removeContext(path);
            server.createContext(path, own.apply(data));
        }
    }

    /** The handler, answering only once the latch is open (10 s at most). */
    public static HttpHandler heldUntil(CountDownLatch latch, HttpHandler handler) {
        return exchange -> {
            try {
                // await gives up after 10 s and the handler answers anyway, so a test that never
                // counts down waits at most that long per request.
                latch.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set and still answers.
                Thread.currentThread().interrupt();
            }
            handler.handle(exchange);
        };
    }

    /** Runs the main looper until the condition holds (network and AsyncTask results arrive there). */
    public static void idleUntil(BooleanSupplier condition) {
        // The limit is on the wall clock and is checked after the condition, so a condition met on
        // the last pass still counts.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // idle runs only what is queued now; results posted from background threads arrive
            // between passes, hence the short sleep below.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for a while, for work whose result is that nothing changes. */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        // Example: idleFor(1500) makes at most about 75 passes of idle plus a 20 ms sleep, fewer
        // when idle itself takes time.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /** Taps a button of the menu (SelectOptionActivity) and starts the screen it opens. */
    public static <T extends Activity> T openFromMenu(int buttonId, Class<T> screen) {
        SelectOptionActivity menu = Robolectric.buildActivity(SelectOptionActivity.class).setup().get();
        menu.findViewById(buttonId).performClick();
        // Null when the click started nothing, in which case the next line fails with a
        // NullPointerException rather than the assertion.
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The captured intent is passed on, so the new screen sees whatever extras the menu put in
        // it.
        return Robolectric.buildActivity(screen, next).setup().get();
    }
}
