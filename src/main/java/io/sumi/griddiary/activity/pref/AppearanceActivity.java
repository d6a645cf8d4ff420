package io.sumi.griddiary.activity.pref;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary.ActivityRefresher;
import io.sumi.griddiary.FontType;
import io.sumi.griddiary.PreferenceStore3;
import io.sumi.griddiary.TaskScheduler;
import io.sumi.griddiary.ThemeColors;
import io.sumi.griddiary.ThemeOption;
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
        themeColorList = findViewById(R.id.themeColorList);
        themeColorList.setLayoutManager(new GridLayoutManager(this, 5));
        themeColorList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme_color, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ThemeOption option = ThemeColors.colors[position];
                ImageView icon = holder.itemView.findViewById(R.id.icon);
                boolean selected = option.key.equals(ThemeSettings.themeName);
                icon.setImageResource(selected ? R.drawable.ic_common_selected : R.drawable.ic_theme_color_normal);
                icon.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), option.colorRes), PorterDuff.Mode.SRC_IN);
                holder.itemView.setOnClickListener(view -> pickThemeColor(option.key));
            }

            @Override
            public int getItemCount() {
                return ThemeColors.colors.length;
            }
        });
    }

    /** A premium member's pick is kept and applied to every open screen; anyone else gets the premium screen. */
    public void pickThemeColor(String key) {
        new TaskScheduler(this, FontType.THEMES, null).showPremiumLock(() -> {
            ThemeSettings.themeName = key;
            new PreferenceStore3("theme_color", 0).set(key);
            ActivityRefresher.refreshAll();
            return null;
        });
    }
}
