/*
 * Builds the main settings screen. Each settings row gets a PreferencesActivityClickListener with
 * its own view and a distinct kind from 0 to 6. The language spinner is built from
 * R.array.pref_language_tags with an extra first entry for the system locale. It preselects the
 * stored tag and hands the locales array to an ItemSelectedListener. The tablet layout switch
 * reads and writes "enable.tablet.layout".
 */
package io.sumi.griddiary.activity.pref;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import io.sumi.griddiary.BooleanPreference;
import io.sumi.griddiary.ItemSelectedListener;
import io.sumi.griddiary.PreferencesActivityClickListener;
import io.sumi.griddiary.LocaleChanger;
import io.sumi.griddiary.LocaleHelper;
import io.sumi.griddiary.PreferenceSwitchListener;
import io.sumi.griddiary2.R;

import java.util.Locale;

/**
 * The settings screen: appearance, passcode, reminders, editor style and grid layout open from
 * here (PreferencesActivityClickListener), the app language is picked in its spinner
 * (ItemSelectedListener, kind 2; position 0 follows the system) and the tablet layout is switched
 * on or off.
 */
public class PreferencesActivity extends BasePrefActivity {
    public static int initMarker;
    public static int $stable;

    /** The languages offered after "follow the system": the tags of R.array.pref_language_tags. */
    public Locale[] locales;
    /**
     * Created in initViews and exposed through getLanguageManager; null until initViews runs.
     */
    private LocaleChanger languageManager;

    public LocaleChanger getLanguageManager() {
        return languageManager;
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_preferences);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        languageManager = new LocaleChanger(this);
        findViewById(R.id.prefNotificationAccess).setOnClickListener(new PreferencesActivityClickListener(findViewById(R.id.prefNotificationAccess), this, 0));
        findViewById(R.id.prefAppearance).setOnClickListener(new PreferencesActivityClickListener(findViewById(R.id.prefAppearance), this, 1));
        findViewById(R.id.prefPasscode).setOnClickListener(new PreferencesActivityClickListener(findViewById(R.id.prefPasscode), this, 2));
        findViewById(R.id.prefReminder).setOnClickListener(new PreferencesActivityClickListener(findViewById(R.id.prefReminder), this, 3));
        findViewById(R.id.prefEditorStyle).setOnClickListener(new PreferencesActivityClickListener(findViewById(R.id.prefEditorStyle), this, 4));
        findViewById(R.id.prefGridLayout).setOnClickListener(new PreferencesActivityClickListener(findViewById(R.id.prefGridLayout), this, 5));
        findViewById(R.id.prefAppLanguage).setOnClickListener(new PreferencesActivityClickListener(findViewById(R.id.prefAppLanguage), this, 6));

        String[] tags = getResources().getStringArray(R.array.pref_language_tags);
        // One slot more than there are tags: index 0 holds LocaleHelper.defaultLocale, and index i
        // + 1 holds tag i.
        locales = new Locale[tags.length + 1];
        String[] names = new String[tags.length + 1];
        locales[0] = LocaleHelper.defaultLocale;
        names[0] = getString(R.string.pref_language_system);
        String picked = LocaleHelper.getLanguagePreference(this);
        // Stays 0, the system entry, when no tag matches the stored value, including when nothing
        // is stored.
        int selected = 0;
        for (int i = 0; i < tags.length; i++) {
            locales[i + 1] = Locale.forLanguageTag(tags[i]);
            // Each language is named in its own language, so the tag "de" shows as "Deutsch"
            // whatever the app's language.
            names[i + 1] = locales[i + 1].getDisplayName(locales[i + 1]);
            // Compares the raw strings, so a stored value matches only when spelled exactly as in
            // the array.
            if (tags[i].equals(picked)) {
                selected = i + 1;
            }
        }
        Spinner languageSpinner = findViewById(R.id.languageSpinner);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.custom_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        languageSpinner.setAdapter(adapter);
        languageSpinner.setSelection(selected, false);
        // Set after the first layout, so that the spinner's first report of its selection is not
        // taken for a pick.
        languageSpinner.post(() -> languageSpinner.setOnItemSelectedListener(new ItemSelectedListener(2, this, locales)));

        BooleanPreference tabletPref = new BooleanPreference("enable.tablet.layout", 0);
        SwitchCompat tabletSwitch = findViewById(R.id.tabletSwitch);
        // The switch shows on when nothing is stored.
        tabletSwitch.setChecked(tabletPref.get(Boolean.TRUE));
        tabletSwitch.setOnCheckedChangeListener(new PreferenceSwitchListener(tabletPref, 2));
    }
}
