/*
 * initViews builds the screen: a Material You switch read from "theme_material_you" and handled by
 * SwitchListener, and a theme colour grid of five columns filled by MultiListAdapter.
 * pickThemeColor runs behind TaskScheduler's premium lock. The colour is stored and the open
 * screens refreshed only inside that callback.
 */
package io.sumi.griddiary.activity.pref;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary.ActivityRefresher;
import io.sumi.griddiary.BooleanPreference;
import io.sumi.griddiary.FontType;
import io.sumi.griddiary.MultiListAdapter;
import io.sumi.griddiary.PreferenceStore3;
import io.sumi.griddiary.SwitchListener;
import io.sumi.griddiary.TaskScheduler;
import io.sumi.griddiary.ThemeSettings;
import io.sumi.griddiary2.R;

/**
 * The appearance settings: the theme colours (a premium feature: picking one goes through the
 * premium lock; the pick is kept in "theme_color" and every open screen takes it) and the
 * Material You colours.
 */
public class AppearanceActivity extends BasePrefActivity {
    public static int REQUEST_CODE;

    /** Set while the screen flips its own switch, so that the switch's listener ignores it. */
    public boolean ignoreChanges;
    private SwitchCompat materialYouSwitch;
    public RecyclerView themeColorList;

    public SwitchCompat getSwitch() {
        return materialYouSwitch;
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_appearance);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        materialYouSwitch = findViewById(R.id.materialYouSwitch);
        // The stored value is applied before the listener is attached, so loading it does not fire
        // the listener.
        materialYouSwitch.setChecked(new BooleanPreference("theme_material_you", 0).get(false));
        materialYouSwitch.setOnCheckedChangeListener(new SwitchListener(this, 0));
        themeColorList = findViewById(R.id.themeColorList);
        themeColorList.setLayoutManager(new GridLayoutManager(this, 5));
        themeColorList.setAdapter(new MultiListAdapter(this, 0));
    }

    /** A premium member's pick is kept and applied to every open screen; anyone else gets the premium screen. */
    public void pickThemeColor(String key) {
        new TaskScheduler(this, FontType.THEMES, null).showPremiumLock(() -> {
            // The in-memory name is set before saving and before refreshAll runs, so it is already
            // in place when the screens are refreshed.
            ThemeSettings.themeName = key;
            new PreferenceStore3("theme_color", 0).set(key);
            ActivityRefresher.refreshAll();
            return null;
        });
    }
}
