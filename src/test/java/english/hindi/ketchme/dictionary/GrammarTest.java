/*
 * Checks the grammar menu against a fixed table. Each list row must show its title, open the
 * lesson class named in the table, display that lesson's text, and finish when its back image is
 * tapped. ROWS is indexed in step with the adapter, so adding, removing or reordering menu entries
 * needs the same change in the table. A second test reads the article lesson's text directly and
 * checks two of its a/an examples.
 */
package english.hindi.ketchme.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import english.hindi.ketchme.dictionary.Activity.MainActivityGrammar;
import english.hindi.ketchme.dictionary.grammar.ArticleLessonActivity;

@RunWith(RobolectricTestRunner.class)
public class GrammarTest {

    /** Row order: title, lesson class, its text view, a line only that lesson holds, the can layout's title. */
    private static final Object[][] ROWS = {
            {"Sentence formation", "FormationOfSentence", R.id.textViewformation, "1) Subject", null},
            {"Interrogative Sentence", "Intronegative", R.id.textViewcan, "How many pens are you purchasing", "Interrogative Sentence"},
            {"Use of it", "It", R.id.textViewit, "It is Friday today", null},
            {"Use of is/am/are", "IsAmAre", R.id.textViewIsAmAre, "Memorable Points", null},
            {"Use of was/were", "WasWere", R.id.textViewwaswere, "He was a king", null},
            {"Use of there is/ there are", "ThereIs", R.id.textViewthereis, "There is a watch in the box", null},
            {"Use of there Was/ there Were", "ThereWas", R.id.textViewTherewas, "There was a watch in the box", null},
            {"Have/has", "HasHave", R.id.textViewhas, "I have a bicycle", null},
            {"Can", "Can", R.id.textViewcan, "What can I do for you", "Can"},
            {"May", "May", R.id.textViewMaynew, "You may not talk to me", null},
            {"Have to / has to", "HasHaveTo", R.id.textViewhasto, "I have to take medicines", null},
            {"Had", "Had", R.id.textViewhad, "He had a mobile", null},
            {"There will be", "ThereWillBe", R.id.textViewtherewillbe, "There will be many boys in the room", null},
            {"Able to", "AbleTo", R.id.textViewAbleto, "You are able to go alone", null},
            {"About to", "AboutTo", R.id.textViewAboutto, "He is about to come", null},
            {"Going to", "GoingTo", R.id.textViewgoing, "I am going to buy a car", null},
            {"Would like to", "WouldLikeTo", R.id.textViewwouldlike, "Would you like to eat food?", null},
            {"Used to", "UsedTo", R.id.textViewusedto, "She used to sing a song", null},
            {"May/might", "MayMight", R.id.textViewmay, "It may rain later today", null},
            {"Should", "Should", R.id.textViewShould, "You should meet a doctor", null},
            {"Must", "Must", R.id.textViewmust, "You must meet a doctor", null},
            {"Ought to", "OughtTo", R.id.textViewOught, "We ought to respect the national flag", null},
            {"Could", "Could", R.id.textViewcould, "I could not go", null},
            {"Use of let", "Let", R.id.textViewlet, "Let’s have coffee", null},
            {"Use of the", "The", R.id.textViewthe, "uncountable noun", null},
            {"Preposition/Conjunction", "preposition", R.id.textViewpreopo, "I live in Delhi", null},
            {"The Interjection", "Interjection", R.id.textViewinter, "Hurrah! Mohan has won", null},
            {"Exclamatory Sentences", "Exclamatory", R.id.textViewcouldexclmatory, "Well done ! Bravo", null},
            {" Use of A/An", "ArticleLessonActivity", R.id.textViewcan, "I am a doctor(right)", "A / An"},
            {"Voice", "Voice", R.id.textViewvoice, "Mohan has written a letter", null},
            {"Want to/ Wants to", "WantTo", R.id.textViewwantto, "want to/wants to", null},
            {"Idiomatic Comparision", "Idomatic", R.id.textViewidomaticcom, "As black as coal", null},
    };

    @Test
    @SuppressWarnings("unchecked")
    public void everyTopicOpensItsLessonAndBackClosesIt() throws Exception {
        // The menu is built with no intent, so it receives no extras.
        MainActivityGrammar grammar = Robolectric.buildActivity(MainActivityGrammar.class).setup().get();
        ListView list = grammar.findViewById(R.id.listViewmain);
        ListAdapter adapter = list.getAdapter();
        // The adapter's count must equal the table length, so an extra or a missing topic fails
        // before any click.
        assertEquals(ROWS.length, adapter.getCount());

        for (int i = 0; i < ROWS.length; i++) {
            Object[] row = ROWS[i];
            // Rows are inflated through getView rather than taken from the laid-out list, so every
            // position can be clicked, even ones that would be off screen.
            View rowView = adapter.getView(i, null, list);
            assertEquals(row[0], ((TextView) rowView.findViewById(R.id.textView1)).getText().toString());
            // The click passes the adapter's own item id, so a listener that reads the id gets a
            // real value.
            list.performItemClick(rowView, i, adapter.getItemId(i));

            // getNextStartedActivity consumes the intent, so each pass reads only the one that its
            // own click started.
            Intent next = shadowOf(grammar).getNextStartedActivity();
            // The expected name is the grammar package plus row[1], so row 1 must open
            // ...grammar.Intronegative; the "row i" message names the failing position.
            assertEquals("row " + i, "english.hindi.ketchme.dictionary.grammar." + row[1],
                    next.getComponent().getClassName());
            // The lesson class is loaded by the name in the intent and cast without a check, which
            // is why the method carries @SuppressWarnings. Building from that same intent hands
            // the lesson any extras the menu added.
            Class<? extends Activity> lessonClass =
                    (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity lesson = Robolectric.buildActivity(lessonClass, next).setup().get();

            // Several lessons share one layout: Interrogative Sentence, Can and A/An all show
            // their body in textViewcan and differ by the title in textViewcan1, which row[4]
            // checks when it is not null.
            TextView text = lesson.findViewById((Integer) row[2]);
            // isShown needs the view and all its ancestors to be visible, so a body hidden inside
            // a gone container fails even when its text is set.
            assertTrue(row[1] + " shows its lesson", text.isShown()
                    && text.getText().toString().contains((String) row[3]));
            if (row[4] != null) {
                assertEquals(row[4], ((TextView) lesson.findViewById(R.id.textViewcan1)).getText().toString());
            }

            // The lesson is only marked finishing; the next pass builds a new lesson from a new
            // intent, so no state carries from one row to the next.
            lesson.findViewById(R.id.imgback).performClick();
            assertTrue(row[1] + " closes on its back image", lesson.isFinishing());
        }
        // After every row has been consumed, no intent may be left, so one click must start
        // exactly one lesson.
        assertNull(shadowOf(grammar).getNextStartedActivity());

        // btn_Back finishes the menu itself.
        grammar.findViewById(R.id.btn_Back).performClick();
        assertTrue(grammar.isFinishing());
    }

    @Test
    public void articleLessonExamplesFollowItsVowelSoundRule() {
        Activity lesson = Robolectric.buildActivity(ArticleLessonActivity.class).setup().get();
        // Each word and its article are matched with exact spaces and newlines, for example "Hour
        // \nan hour\n", so reformatting the lesson text breaks this test. Both words begin with h,
        // yet "Hair" takes "a" and "Hour" takes "an".
        String text = ((TextView) lesson.findViewById(R.id.textViewcan)).getText().toString();
        assertTrue(text.contains("Hair \na Hair\n"));
        assertTrue(text.contains("Hour \nan hour\n"));
    }
}
