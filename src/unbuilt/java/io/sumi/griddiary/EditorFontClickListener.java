/*
 * Reacts to a tap on one entry of the editor fonts screen by choosing that font through
 * FontSelectionAction, which is built from the stored selection flag, font item and activity.
 * Custom fonts go through MultiTypeHolder's CUSTOM_FONT premium lock, and other fonts run the
 * action at once; in both cases the stored row view is then tracked.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.view.View;

import io.sumi.griddiary.activity.pref.EditorFontsActivity;
import io.sumi.gridkit.auth.types.EditorFontItem;
import kotlin.jvm.internal.Intrinsics;

public final class EditorFontClickListener implements View.OnClickListener {
    public final View view;
    public final boolean isCustom;
    public final Context context;
    public final boolean isSelected;
    public final EditorFontItem fontItem;
    public final EditorFontsActivity activity;

    public EditorFontClickListener(View view, boolean isCustom, Context context, boolean isSelected, EditorFontItem editorFontItem, EditorFontsActivity editorFontsActivity) {
        this.view = view;
        this.isCustom = isCustom;
        this.context = context;
        this.isSelected = isSelected;
        this.fontItem = editorFontItem;
        this.activity = editorFontsActivity;
    }

    @Override
    public final void onClick(View view) {
        // Throws if the clicked view is null, before any selection work starts.
        Intrinsics.checkNotNull(view);
        // Custom fonts are behind the premium lock: the selection runs only after the lock lets it
        // through.
        if (this.isCustom) {
            Object sharedInstance = MultiTypeHolder.sharedInstance;
            new MultiTypeHolder(this.context, PremiumFeature.CUSTOM_FONT, null).showPremiumLock(new FontSelectionAction(this.isSelected, this.fontItem, this.activity, 4));
        } else {
            new FontSelectionAction(this.isSelected, this.fontItem, this.activity, 4).invoke();
        }
        // Tracks the view captured at construction, not the clicked argument, and runs in both
        // branches, even when only the lock was shown.
        UiUtils.trackRandomView(this.view);
    }
}
