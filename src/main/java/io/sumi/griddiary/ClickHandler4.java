/*
 * Click listener whose behaviour is chosen by the variant field. In variant 0 a click opens an
 * AlertDialog built from the stored resource id. A confirmed press goes to a DialogClickListener
 * that holds the entry and the activity. The stored button is then passed to
 * UiUtils.trackRandomView.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import io.sumi.griddiary.activity.data.DanglingGridListActivity;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener for several click kinds, chosen by variant. How primary and secondary are cast, and
 * what value means, depends on the variant (variant 0, the dangling grids list's delete, is here;
 * the others wait in ClickHandler4.2.java).
 */
public final class ClickHandler4 implements View.OnClickListener {

    public final Object primary;

    /**
     * A string resource id. In variant 0 it is shown both as the dialog message and as the
     * positive button label.
     */
    public final int value;

    public final Object secondary;

    public final View targetView;

    public final int variant;

    public ClickHandler4(View view, Object primary, int value, Object secondary, int variant) {
        this.variant = variant;
        this.targetView = view;
        this.primary = primary;
        this.value = value;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(View view) {
        int i = this.value;
        View view2 = this.targetView;
        Object obj = this.secondary;
        Object obj2 = this.primary;
        // Only variant 0 has a case, so any other variant returns from onClick without doing
        // anything.
        switch (this.variant) {
            case 0:
                // Throws NullPointerException at once if the clicked view is null, before any
                // dialog is built.
                Intrinsics.checkNotNull(view);
                int i2 = ConfirmDialogHelper.stability;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                new AlertDialog.Builder(context).setTitle(R.string.title_alert_confirm).setMessage(i).setPositiveButton(i, new DialogClickListener(1, (Entry) obj2, (DanglingGridListActivity) obj)).setNegativeButton(android.R.string.cancel, DismissListener.BUTTON_3).show();
                // show() returns without waiting for the user, so this runs whether or not the
                // action is later confirmed.
                UiUtils.trackRandomView((Button) view2);
                return;
        }
    }

    /**
     * Shortcut for variant 0: the entry becomes primary and the activity becomes secondary,
     * matching the types onClick casts them back to.
     */
    public ClickHandler4(Button button, int i, Entry entry, DanglingGridListActivity danglingGridListActivity) {
        this.variant = 0;
        this.targetView = button;
        this.value = i;
        this.primary = entry;
        this.secondary = danglingGridListActivity;
    }
}
