/*
 * Callback that takes the list found by a repair check and copies it into the repair activity's
 * invalid entries or invalid attachments. It then shows that list's size and enables the matching
 * recover or repair button only when the list is non-empty. Last, it marks that check as done and
 * refreshes the screen. The boolean field chooses the side: true for entries, false for
 * attachments.
 */
package io.sumi.griddiary;


import io.sumi.griddiary.activity.data.DataRepairActivity;
import io.sumi.griddiary2.databinding.ActivityDataRepairBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 takes the result of the repair screen's entries or attachments check. Its other kinds
 * (a template applied to a diary entry, a lazy list's items) stand in the held piece
 * (RepairStateUpdater.2.java), on classes that are not built.
 */
public final class RepairStateUpdater implements Function1<Object, Object> {

    /**
     * Selects the switch branch; with only a default branch, every value runs the same code.
     */
    public final int kind;
    public final boolean id;
    /**
     * Cast to DataRepairActivity on invoke, so it must be that activity.
     */
    public final Object lambda_instance;

    public RepairStateUpdater(int i, Object obj, boolean z) {
        this.kind = i;
        this.id = z;
        this.lambda_instance = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean forEntries = this.id;
        Object owner = this.lambda_instance;
        switch (this.kind) {
            default: {
                List list = (List) obj;
                DataRepairActivity activity = (DataRepairActivity) owner;
                ArrayList invalidAttachments = activity.invalidAttachments;
                ArrayList invalidEntries = activity.invalidEntries;
                List targetList = forEntries ? invalidEntries : invalidAttachments;
                // Clearing before addAll replaces the old result, so running a check twice doesn't
                // double the list.
                targetList.clear();
                targetList.addAll(list);
                (forEntries ? activity.binding.invalidEntriesCount : activity.binding.invalidAttachmentsCount).setText(String.valueOf(forEntries ? invalidEntries.size() : invalidAttachments.size()));
                ActivityDataRepairBinding binding = activity.binding;
                if (forEntries) {
                    // An empty result disables the button, e.g. list [] gives setEnabled(false).
                    binding.buttonRecoverAllEntries.setEnabled(!list.isEmpty());
                    activity.entriesChecked = true;
                } else {
                    binding.buttonRepairAttachments.setEnabled(!list.isEmpty());
                    activity.attachmentsChecked = true;
                }
                activity.refreshViews();
                return unit;
            }
        }
    }
}
