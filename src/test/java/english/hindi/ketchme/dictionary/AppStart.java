/*
 * Boots MainActivity under Robolectric with native graphics and lets the main looper run. It then
 * prints every visible, non-empty text in the window and saves a PNG of the window. collectTexts
 * walks the view tree depth first, so the texts print in layout order.
 */
package english.hindi.ketchme.dictionary;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import english.hindi.ketchme.dictionary.Activity.MainActivity;

/**
 * The start (README): boots the app under Robolectric as a device would, the application from the
 * manifest and then the launcher screen, with the stand-in server running, and prints what the
 * home screen shows; the screenshot goes to target/home-screen.png. Run it by name, not in the suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws IOException {
        // Started before the activity, so any request the home screen makes while being created
        // finds the server running.
        AppTestSupport.startStandInServer();
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 1.5 s of looper passes gives asynchronous work time to post its results before the tree
        // is read.
        AppTestSupport.idleFor(1500);

        View root = home.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== " + home.getClass().getSimpleName() + " shows:");
        for (String text : texts) {
            System.out.println("  " + text);
        }

        // Uses the decor view's laid-out size; a width or height of zero would make createBitmap
        // throw.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // A relative path, so the file lands under the working directory of the test run; the
        // target directory must already exist or the stream throws.
        File file = new File("target/home-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + file.getAbsolutePath());
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                // Trimmed and flattened to one line, so a multi-line label prints as a single
                // entry.
                texts.add(text.toString().trim().replace('\n', ' '));
            }
        }
        // Buttons and other TextView subclasses are already caught by the check above, and a
        // group's children are visited in child order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
