/*
 * Shared base for preference screens: it builds the subclass's views after creation and binds
 * spinners to stored preferences, showing the saved choice and handing each new selection to a
 * listener that holds the preference.
 */
package io.sumi.griddiary.activity.pref;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import io.sumi.griddiary.ActivityHolder;
import io.sumi.griddiary.ItemSelectedListener;
import io.sumi.griddiary.LoaderSelectionListener;
import io.sumi.griddiary.LongPreference;
import io.sumi.griddiary.PreferenceStore3;
import io.sumi.griddiary.activity.NoActionBarActivity;
import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public abstract class BasePrefActivity extends NoActionBarActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate so the subclass builds its views once the activity is set up.
        initViews();
    }

    public static void setupSpinner(BasePrefActivity activity, Spinner spinner, LongPreference loader, int resId) {
        Intrinsics.checkNotNullParameter(loader, "loader");
        ArrayAdapter adapter = new ArrayAdapter(activity, R.layout.custom_spinner_item, activity.getResources().getStringArray(resId));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // An unset value selects position 0, and a stored 2 selects the third string of the array.
        Number it = (Number) loader.getValue();
        spinner.setSelection((int) (it != null ? it : Long.valueOf(0L)).longValue());
        spinner.setOnItemSelectedListener(new LoaderSelectionListener(loader, 0));
    }

    public final void setupPrefSpinner(Spinner spinner, PreferenceStore3 preference, int resId, long defaultValue, ActivityHolder setter) {
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, getResources().getStringArray(resId));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        String value = preference.getValue();
        // The preference holds the position as a string, so "1" selects the second item. When it
        // is null the default is used, and parseInt throws NumberFormatException on any text that
        // is not a whole number.
        spinner.setSelection(Integer.parseInt(value != null ? value : String.valueOf(defaultValue)));
        spinner.setOnItemSelectedListener(new ItemSelectedListener(0, preference, setter));
    }
}
