/*
 * Dialog button listener whose action is picked by a case index fixed at construction. Every case
 * reloads the owning adapter first and dismisses the dialog last. Case 0, set by the two-argument
 * constructor, also records a trash view. The other cases open the template list for the adapter's
 * current slot and differ only in the request code they pass, so the result handler can tell them
 * apart.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.DialogInterface;

import io.sumi.griddiary.activity.TemplateListActivity;
import io.sumi.griddiary.couchbase.models.Entry;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {

    public final int caseIndex;
    public final Context context;
    public final RecyclerAdapter owner;

    public DialogClickListener2(Context context, RecyclerAdapter owner) {
        this.caseIndex = 0;
        this.context = context;
        this.owner = owner;
    }

    /**
     * The first Context argument is ignored; only context2 is stored.
     */
    public DialogClickListener2(Context context, RecyclerAdapter adapter, Context context2, int i) {
        this.caseIndex = i;
        this.owner = adapter;
        this.context = context2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Context context = this.context;
        RecyclerAdapter owner = this.owner;
        switch (this.caseIndex) {
            case 0:
                owner.reload();
                UiUtils.trackTrashView(context);
                dialogInterface.dismiss();
                return;
            case 1: {
                owner.reload();
                Entry.Slot slot = owner.slot;
                // Without a slot no template screen starts, but the dialog is still dismissed.
                if (slot != null) {
                    int initMarker = TemplateListActivity.initMarker;
                    // Throws if the stored context is null, before the intent is built.
                    Intrinsics.checkNotNull(context);
                    owner.startActivityForResult(TemplateListIntents.createIntentForSlot(context, slot), 1122);
                }
                dialogInterface.dismiss();
                return;
            }
            default: {
                owner.reload();
                Entry.Slot slot = owner.slot;
                if (slot != null) {
                    int initMarker = TemplateListActivity.initMarker;
                    Intrinsics.checkNotNull(context);
                    // Request code 1123 separates this case's result from the 1122 used by case 1.
                    owner.startActivityForResult(TemplateListIntents.createIntentForSlot(context, slot), 1123);
                }
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
