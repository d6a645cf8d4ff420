/*
 * Opens a premium-lock prompt for a font item when a view is clicked, then records the click on
 * the stored view. The four untyped slots are cast to a Context, an EditorFontsActivity, an
 * EditorFontItem and a TabItemViewHolder. A TaskScheduler is built with the Context and the
 * CUSTOM_FONT type, and given a TabItemViewHolder that bundles the other three slots with the
 * clicked view.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import io.sumi.griddiary.activity.data.DanglingAttachmentListActivity;
import io.sumi.griddiary.activity.pref.EditorFontsActivity;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Grid;
import io.sumi.griddiary.couchbase.models.Journal;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.auth.types.EditorFontItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click listener whose four untyped slots are cast differently depending on action, so the
 * constructor arguments must match the types the chosen action expects.
 */
public final class ActionClickListener3 implements View.OnClickListener {
    public final int action;
    public final View view;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Action 0 expects first an Entry, second a Grid, third a String and fourth a
     * DanglingAttachmentListActivity; any other value expects a Context, an EditorFontsActivity,
     * an EditorFontItem and a TabItemViewHolder.
     */
    public ActionClickListener3(View view, Object first, Object second, Object third, Object fourth, int i) {
        // The int argument comes last and becomes the action that onClick switches on.
        this.action = i;
        this.view = view;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View view2 = this.view;
        Object obj = this.second;
        Object obj2 = this.fourth;
        Object obj3 = this.third;
        Object obj4 = this.first;
        // The switch has only a default branch, so every action value reads the slots in the types
        // used below.
        switch (this.action) {
            default:
                // Throws a NullPointerException when the click delivers a null view, before any
                // cast of the slots.
                Intrinsics.checkNotNull(view);
                // The font item is passed through a premium-lock check along with the clicked
                // view; what runs after unlocking is decided by that wrapper.
                new TaskScheduler((Context) obj4, FontType.CUSTOM_FONT, null).showPremiumLock(new TabItemViewHolder((EditorFontsActivity) obj, (EditorFontItem) obj3, (TabItemViewHolder) obj2, view));
                // The stored view, not the clicked one, is what gets tracked. It must be an
                // ImageButton, or this cast throws.
                UiUtils.trackRandomView((ImageButton) view2);
                return;
        }
    }
}
