package io.sumi.griddiary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import androidx.recyclerview.widget.GridLayoutManager;

import io.sumi.griddiary.activity.pref.GridLayoutSettingActivity;
import io.sumi.griddiary.activity.pref.PreferencesActivity;
import io.sumi.griddiary2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static void pick(Spinner spinner, int position) {
        spinner.setSelection(position);
        spinner.measure(0, 0);
        spinner.layout(0, 0, 100, 100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gridLayoutPickedInSettingsIsApplied() {
        PreferencesActivity prefs = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        prefs.findViewById(R.id.prefGridLayout).performClick();
        Intent next = shadowOf(prefs).getNextStartedActivity();
        assertEquals(GridLayoutSettingActivity.class.getName(), next.getComponent().getClassName());

        GridLayoutSettingActivity screen = Robolectric.buildActivity(GridLayoutSettingActivity.class, next).setup().get();
        GridLayoutManager preview = (GridLayoutManager) screen.preview.getLayoutManager();
        pick(screen.findViewById(R.id.spanSpinner), 2);
        assertEquals(Long.valueOf(3), new LongPreference("grid.span.count", 0).get());
        // Automatic: six grids over at most three columns take two.
        assertEquals(2, preview.getSpanCount());

        pick(screen.findViewById(R.id.layoutSpinner), 1);
        assertEquals("1", new PreferenceStore3("entry.grid.layout", 0).get());
        assertEquals(3, preview.getSpanCount());
    }
}
