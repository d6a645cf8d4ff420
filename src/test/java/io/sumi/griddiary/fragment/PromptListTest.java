/*
 * Drives the prompt and quote list screens under Robolectric by tapping their real buttons and
 * reading back what their lists show. The helpers lay each RecyclerView out at a fixed 800 by 5000
 * size so that every adapter position has a bound view holder. They then flatten the rows into
 * strings, with section headers in brackets and items as their text, so each step can be checked
 * with one list comparison. Every click is followed by idling the main looper, so posted fragment
 * commits and list updates land before the next read. The last test crosses screens: it adds a
 * quote from the list reached through the Me tab and checks that the journal tab's quote card
 * picks it up.
 */
package io.sumi.griddiary.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import io.sumi.griddiary.GridDiaryApp;
import io.sumi.griddiary.MainActivity;
import io.sumi.griddiary.MainTabsTest;
import io.sumi.griddiary.PromptEditFragment;
import io.sumi.griddiary.QuoteEditSheet;
import io.sumi.griddiary.activity.QuoteListActivity;
import io.sumi.griddiary.activity.PromptListActivity;
import io.sumi.griddiary.fragment.prompt.PromptFragment;
import io.sumi.griddiary2.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PromptListTest {

    private static void idle() {
        // Runs every task queued on the paused main looper. Clicks post fragment commits and
        // adapter updates there, so without this the next read would still see the old state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static PromptFragment page(PromptListActivity screen) {
        // The pager position is matched against the ordinal of each page's slot type, so this
        // assumes the page order follows the enum order, with position 0 being the first slot
        // type.
        int current = ((ViewPager) screen.findViewById(R.id.viewPager)).getCurrentItem();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof PromptFragment && ((PromptFragment) f).getSlotType().ordinal() == current) return (PromptFragment) f;
        }
        // Fails at the lookup instead of returning null, so a missing page does not surface later
        // as a NullPointerException.
        throw new AssertionError("no page " + current);
    }

    /** The rows of the page's list: headers as "[title]", prompts as their text. */
    private static List<String> rows(PromptFragment page) {
        RecyclerView list = page.requireView().findViewById(R.id.promptList);
        // A RecyclerView binds holders only for rows inside its bounds, so any row beyond 5000
        // pixels would get no holder and the lookup below would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 5000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            TextView title = row.findViewById(R.id.promptTitle);
            // A row that has a promptTitle view is a header; every other row must carry
            // promptText, or the cast and getText fail.
            rows.add(title != null ? "[" + title.getText() + "]" : ((TextView) row.findViewById(R.id.promptText)).getText().toString());
        }
        return rows;
    }

    private static View row(PromptFragment page, String text) {
        RecyclerView list = page.requireView().findViewById(R.id.promptList);
        // rows lays the list out again before the index is taken, so the holder looked up at that
        // index belongs to the current layout.
        return list.findViewHolderForAdapterPosition(rows(page).indexOf(text)).itemView;
    }

    private static PromptEditFragment sheet(PromptListActivity screen) {
        PromptEditFragment sheet = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Keeps the last match, so the newest sheet wins if an older one is still attached;
            // returns null when no sheet is shown.
            if (f instanceof PromptEditFragment) sheet = (PromptEditFragment) f;
        }
        return sheet;
    }

    @Test
    public void promptsOfEachSlotTypeAreListedAddedEditedAndDeleted() {
        // setup() takes the activity through create, start and resume, so the pager and its first
        // page exist before the loop.
        PromptListActivity screen = Robolectric.buildActivity(PromptListActivity.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.viewPager);
        String[] types = {"day", "week", "month", "year"};
        // Walks the four slot types by pager position; the types array gives each one's name for
        // the prompt text.
        for (int type = 0; type < 4; type++) {
            // Passing false skips the scroll animation, so the page switch needs no animation
            // frames to take effect.
            pager.setCurrentItem(type, false);
            idle();
            // The bundled prompts of the type, under their group names; then one of our own.
            assertEquals(type == 0 ? "[Reflection]" : "[Review]", rows(page(screen)).get(0));
            // Add opens an empty edit sheet for the current page's slot type.
            screen.findViewById(R.id.buttonAdd).performClick();
            idle();
            PromptEditFragment sheet = sheet(screen);
            ((EditText) sheet.requireView().findViewById(R.id.titleEdit)).setText("My " + types[type] + " prompt");
            sheet.requireView().findViewById(R.id.buttonSave).performClick();
            idle();
            List<String> rows = rows(page(screen));
            // A saved prompt goes into a Custom section placed above the bundled groups.
            assertEquals(List.of("[Custom]", "My " + types[type] + " prompt"), rows.subList(0, 2));
            // Exactly one own prompt per page shows that each prompt is stored only under the slot
            // type it was added on, not copied to every page.
            assertEquals(1, rows.stream().filter(r -> r.startsWith("My ")).count());
        }

        // A tap on the own prompt opens it in the sheet, and the edit is saved in its place.
        row(page(screen), "My year prompt").performClick();
        idle();
        PromptEditFragment sheet = sheet(screen);
        EditText text = sheet.requireView().findViewById(R.id.titleEdit);
        // The sheet opens filled with the tapped prompt's text, which shows it is editing that
        // prompt, not adding a new one.
        assertEquals("My year prompt", text.getText().toString());
        text.setText("My own year prompt");
        sheet.requireView().findViewById(R.id.buttonSave).performClick();
        idle();
        // The edited text replaces the old row under Custom instead of adding a second row, and
        // Review still follows it.
        assertEquals(List.of("[Custom]", "My own year prompt", "[Review]"), rows(page(screen)).subList(0, 3));

        // Edit mode: delete the year's own prompt, hide a bundled one.
        screen.findViewById(R.id.buttonEdit).performClick();
        idle();
        // Still the year page, because the pager has stayed on the last slot type since the loop.
        PromptFragment year = page(screen);
        View delete = row(year, "My own year prompt").findViewById(R.id.buttonDelete);
        delete.performClick();
        delete.performClick();   // a second tap before the row goes: no crash
        // Bundled prompts get the same delete button, but for them it hides the prompt instead of
        // deleting it, as the preference check below shows.
        row(year, "Who made a difference to you this year?").findViewById(R.id.buttonDelete).performClick();
        idle();
        List<String> rows = rows(year);
        // With its only own prompt gone, the Custom header goes too, and the hidden bundled prompt
        // no longer shows under Review.
        assertEquals(List.of("[Review]", "What are you proudest of this year?", "[Ahead]", "What is your word for the next year?"), rows);
        // The hidden prompt's text is stored in the obscuredPrompts list of the preference
        // document, which is what keeps it out of the list.
        assertEquals(List.of("Who made a difference to you this year?"),
                GridDiaryApp.getInstance().getDatabase().getExistingDocument("preference-demo.owner").getProperties().get("obscuredPrompts"));
    }

    /** The rows of the quote list: headers as "[title]", quotes as their text. */
    private static List<String> quoteRows(QuoteListActivity screen) {
        // This is laid out and read the same way as rows(), but quote text sits in contentText.
        RecyclerView list = screen.getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 5000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            TextView title = row.findViewById(R.id.promptTitle);
            rows.add(title != null ? "[" + title.getText() + "]" : ((TextView) row.findViewById(R.id.contentText)).getText().toString());
        }
        return rows;
    }

    @Test
    public void quotesAreListedAddedDeletedAndHidden() {
        QuoteListActivity screen = Robolectric.buildActivity(QuoteListActivity.class).setup().get();
        // A fresh start shows only the bundled quotes, under one header and with no Custom
        // section.
        assertEquals(List.of("[Quotes]", "The unexamined life is not worth living.", "Well begun is half done.",
                "The journey of a thousand miles begins with one step.",
                "Write it on your heart that every day is the best day in the year."), quoteRows(screen));

        // The close button dismisses the sheet (ClickDispatcher6 kind 23).
        screen.findViewById(R.id.buttonAdd).performClick();
        idle();
        ((QuoteEditSheet) screen.getSupportFragmentManager().getFragments().get(0)).requireView().findViewById(R.id.buttonClose).performClick();
        idle();
        // Closing removes the sheet from the fragment manager rather than only hiding it, so the
        // manager is empty again.
        assertEquals(List.of(), screen.getSupportFragmentManager().getFragments());

        screen.findViewById(R.id.buttonAdd).performClick();
        idle();
        // get(0) is the new sheet, because the check above left the manager empty.
        QuoteEditSheet sheet = (QuoteEditSheet) screen.getSupportFragmentManager().getFragments().get(0);
        sheet.requireView().findViewById(R.id.buttonSave).performClick();   // no text yet: refused
        idle();
        ((EditText) sheet.requireView().findViewById(R.id.contentEdit)).setText("Keep going.");
        ((EditText) sheet.requireView().findViewById(R.id.authorEdit)).setText("Me");
        sheet.requireView().findViewById(R.id.buttonSave).performClick();
        idle();
        // Saving with text adds the quote under a Custom header placed before the bundled section.
        assertEquals(List.of("[Custom]", "Keep going.", "[Quotes]"), quoteRows(screen).subList(0, 3));

        // Edit mode: the own quote is deleted, a bundled one hidden.
        screen.findViewById(R.id.buttonEdit).performClick();
        for (String quote : List.of("Keep going.", "Well begun is half done.")) {
            // The position is looked up again on each pass, because the first removal shifts the
            // rows after it.
            int position = quoteRows(screen).indexOf(quote);
            screen.getRecyclerView().findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.deleteButton).performClick();
            idle();
        }
        // The own quote is gone along with its Custom header, and the hidden bundled quote is no
        // longer listed.
        assertEquals(List.of("[Quotes]", "The unexamined life is not worth living.",
                "The journey of a thousand miles begins with one step.",
                "Write it on your heart that every day is the best day in the year."), quoteRows(screen));
    }

    /** The quote that the journal tab's quote card shows, once its query has answered. */
    private static String quoteCard(MainActivity main) throws InterruptedException {
        // The quote card is on the widget pager's second page, index 1.
        ViewPager2 cards = MainTabsTest.pickTab(main, R.id.tabJournal).requireView().findViewById(R.id.mainWidgetPager);
        cards.setCurrentItem(1, false);
        TextView quote = null;
        // Polls up to 500 times with a 10 ms sleep, at least five seconds in all, until the quote
        // view exists and has text. The sleep gives the off-thread query time to answer, and idle
        // delivers its result.
        for (int i = 0; i < 500 && (quote == null || quote.getText().length() == 0); i++) {
            Thread.sleep(10);
            idle();
            quote = main.findViewById(R.id.quoteContent);
        }
        return quote.getText().toString();
    }

    @Test
    public void anOwnQuoteIsListedAndShownOnTheQuoteCard() throws InterruptedException {
        MainActivity main = MainTabsTest.startMain();
        // This first visit opens the card before any own quote exists; its text is not checked.
        quoteCard(main);
        MainTabsTest.pickTab(main, R.id.tabMe).requireView().findViewById(R.id.buttonQuotes).performClick();
        // Robolectric only records the activity that the Quotes button starts, so its intent is
        // replayed into a real QuoteListActivity.
        QuoteListActivity screen = Robolectric.buildActivity(QuoteListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        screen.findViewById(R.id.buttonAdd).performClick();
        idle();
        QuoteEditSheet sheet = (QuoteEditSheet) screen.getSupportFragmentManager().getFragments().get(0);
        ((EditText) sheet.requireView().findViewById(R.id.contentEdit)).setText("Keep going.");
        sheet.requireView().findViewById(R.id.buttonSave).performClick();
        idle();
        assertEquals(List.of("[Custom]", "Keep going.", "[Quotes]"), quoteRows(screen).subList(0, 3));

        // With the bundled quotes hidden, the card shows the own one.
        screen.findViewById(R.id.buttonEdit).performClick();
        // Position 3 is the first bundled quote, after the Custom header, the own quote and the
        // Quotes header. Each hide shifts the next bundled quote up to it, so the loop goes until
        // only those three rows are left.
        while (quoteRows(screen).size() > 3) {
            screen.getRecyclerView().findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.deleteButton).performClick();
            idle();
        }
        // A second MainActivity is started after the hiding, so its card runs its query again and,
        // with only the own quote left, shows that one.
        assertEquals("Keep going.", quoteCard(MainTabsTest.startMain()));
    }
}
