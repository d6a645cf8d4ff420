/*
 * Checks two bottom sheets shown on MainActivity. One is a button alert whose answer must reach a
 * listening fragment; the other is the template save option sheet, which sends its choice out on
 * the EventBus. The alert test adds a view-less AlertHost fragment and reads what its callback
 * recorded. The save option test registers the test itself as the subscriber and collects every
 * SaveOptionEvent.
 */
package io.sumi.griddiary.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import io.sumi.griddiary.ButtonAlertCallback;
import io.sumi.griddiary.MainActivity;
import io.sumi.griddiary.SaveOptionEvent;
import io.sumi.griddiary.fragment.bottomsheet.ButtonAlertFragment;
import io.sumi.griddiary.fragment.bottomsheet.entry.TemplateSaveOptionFragment;
import io.sumi.griddiary2.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SheetsTest {

    /** A screen part that waits for the alert's answer, as the screens do. */
    public static final class AlertHost extends Fragment implements ButtonAlertCallback {
        /**
         * Each answer is kept as alert id, action and data joined by spaces, so one string
         * comparison covers the whole call.
         */
        final List<String> answers = new ArrayList<>();

        @Override
        public void onButtonAlertCallback(int alertId, String action, Object data) {
            answers.add(alertId + " " + action + " " + data);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void alertButtonsReachTheScreenThroughTheActivityAndUnsetButtonsAreHidden() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertHost host = new AlertHost();
        // commitNow attaches the host at once, so it is already there when the alert's button is
        // tapped.
        main.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();
        // defaults bit 32 leaves the third button out
        ButtonAlertFragment alert = ButtonAlertFragment.Companion.newInstance$default(ButtonAlertFragment.Companion,
                "action.rebuild.index", "Title", "Message", "Rebuild", "Later", "Third", 32);
        // The value set here comes back as the callback's data argument.
        alert.setResult("entry-1");
        alert.show(main.getSupportFragmentManager(), "alert");
        idle();

        View sheet = alert.requireView();
        // In the mask, 32 is the flag for the sixth argument, so the "Third" passed is replaced by
        // its default and the button stays hidden.
        assertEquals(View.GONE, sheet.findViewById(R.id.buttonThird).getVisibility());
        sheet.findViewById(R.id.buttonSecondary).performClick();
        idle();
        assertEquals(List.of("1 action.rebuild.index entry-1"), host.answers);
        // Tapping a button also dismisses the alert.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("alert"));
    }

    /**
     * Filled by onSaveOption while the test is registered with the default EventBus.
     */
    private final List<SaveOptionEvent> events = new ArrayList<>();

    @Subscribe
    public void onSaveOption(SaveOptionEvent event) {
        events.add(event);
    }

    @Test
    public void templateSaveOptionSendsTheChoiceForItsEntry() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The finally block unregisters even when a check fails, so this test never stays
        // subscribed into later ones.
        EventBus.getDefault().register(this);
        try {
            TemplateSaveOptionFragment sheet = TemplateSaveOptionFragment.Companion.newInstance("entry-7");
            sheet.show(main.getSupportFragmentManager(), "save");
            idle();
            View view = sheet.requireView();
            view.findViewById(R.id.buttonOnly).performClick();
            // Choosing buttonOnly hides the check icon of the all option.
            assertEquals(View.GONE, view.findViewById(R.id.icAll).getVisibility());
            view.findViewById(R.id.buttonSaveApply).performClick();
            idle();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // One tap on save and apply sends exactly one event, and it carries the entry id given to
        // newInstance.
        assertEquals(1, events.size());
        assertEquals("entry-7", events.get(0).getEntryId());
        assertTrue(events.get(0).getOption());   // titles only
        assertTrue(events.get(0).getValue());    // and applied
        // Save and apply also closes the sheet.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("save"));
    }
}
