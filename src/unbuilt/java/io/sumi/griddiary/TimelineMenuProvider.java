/*
 * Supplies the timeline screen's options menu and reacts to its items. On creation it reads the
 * saved timeline.style setting, finds the menu item for the current style, and appends a tinted
 * checkmark image to that item's title. Choosing compact or large stores the style in shared state
 * and in the setting, then invalidates the activity's menu so that creation runs again and the
 * checkmark moves. The select item flips a boolean in the fragment and clears its refresh signal
 * when that flag becomes false.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class TimelineMenuProvider implements MenuProvider {
    public final TimelineFragment2 fragment;

    public TimelineMenuProvider(TimelineFragment2 timelineFragment2) {
        this.fragment = timelineFragment2;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        int i;
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        // Group dividers are enabled only on API level 28 and above.
        if (Build.VERSION.SDK_INT >= 28) {
            SpanFactory.enableGroupDividers(menu);
        }
        menuInflater.inflate(R.menu.fragment_main_timeline, menu);
        Setting intSetting = new IntSetting("timeline.style");
        // The stored integer is used as an index into TimelineStyle.sizeOptions. With no stored
        // value, index 1 is used.
        TimelineStyle style = (TimelineStyle) TimelineStyle.sizeOptions.get(((Number) intSetting.getOrDefault(1)).intValue());
        if (style == TimelineStyle.COMPAT) {
            i = 1;
        } else {
            i = 0;
        }
        // i is 1 only for COMPAT, which selects the compact item and label. Every other style
        // selects the large ones.
        MenuItem findItem = menu.findItem(i != 0 ? R.id.actionModeCompat : R.id.actionModeLarge);
        androidx.fragment.app.throw_ timelineFragment2 = this.fragment;
        String string = timelineFragment2.getString(i != 0 ? R.string.action_mode_compact : R.string.action_mode_large);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Intrinsics.checkNotNull(findItem);
        String text = string.concat(" ");
        SpannableString spannableString = new SpannableString(Texts.append(text, " "));
        Drawable drawable = timelineFragment2.requireContext().getDrawable(R.drawable.ic_checkmark);
        if (drawable != null) {
            // 16 dp is converted to pixels and used as both sides of a square bounds box.
            int dpToPx = Toasts.dpToPx(16);
            drawable.setBounds(0, 0, dpToPx, dpToPx);
            drawable.setTint(SpanUtils.getColor(timelineFragment2.requireContext(), R.color.text0));
            drawable.setTintMode(PorterDuff.Mode.SRC_IN);
            // The image covers everything from the end of text to the end of the spannable, which
            // is the part added by Texts.append.
            spannableString.setSpan(new ImageSpan(drawable), text.length(), spannableString.length(), 33);
        }
        findItem.setTitle(spannableString);
    }

    @Override
    public final void class__2(Menu menu) {
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        int itemId = menuItem.getItemId();
        TimelineFragment2 timelineFragment2 = this.fragment;
        switch (itemId) {
            case R.id.actionModeCompat:
                TimelineStyle.state.setValue(TimelineStyle.COMPAT);
                // Compact is saved as 0 and large as 1. onCreateMenu reads the value back as a
                // sizeOptions index.
                new IntSetting("timeline.style").save(0);
                Activity activity = timelineFragment2.getActivity();
                if (activity != null) {
                    // Invalidating rebuilds the menu so the checkmark follows the new style. When
                    // no activity is attached, this step is skipped.
                    activity.invalidateOptionsMenu();
                    break;
                }
                break;
            case R.id.actionModeLarge:
                TimelineStyle.state.setValue(TimelineStyle.LARGE);
                new IntSetting("timeline.style").save(1);
                Activity activity2 = timelineFragment2.getActivity();
                if (activity2 != null) {
                    activity2.invalidateOptionsMenu();
                    break;
                }
                break;
            case R.id.actionSelect:
                MutableState2 mutableState2 = timelineFragment2.loadingState;
                // Flips the flag. Once it has become false, the refresh signal is cleared.
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                if (!((Boolean) timelineFragment2.loadingState.getValue()).booleanValue()) {
                    timelineFragment2.refreshSignal.clear();
                    break;
                }
                break;
        }
        // Returns false for every item, including the ones it has just handled.
        return false;
    }

    @Override
    public final void super__2(Menu menu) {
    }
}
