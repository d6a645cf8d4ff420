/*
 * Handles clicks for one of three buttons, chosen by index. Each reads the fragment's current slot
 * and, if there is one, posts it to the default EventBus. Index 0 wraps it as SlotHolder, index 1
 * as SlotRequest, and any other index as SlotCommand. The button is passed to
 * UiUtils.trackRandomView on every path, even when there is no slot.
 */
package io.sumi.griddiary;

import android.view.View;
import android.widget.ImageButton;

import io.sumi.griddiary.couchbase.models.Entry;

public final class SlotClickListener implements View.OnClickListener {
    public final int index;
    public final ImageButton button;
    public final DiaryEntryFragment holder;

    public SlotClickListener(ImageButton button, DiaryEntryFragment fragment, int index) {
        this.index = index;
        this.button = button;
        holder = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                // Rejects a null view before the slot is read or anything is posted.
                CoreUtils.checkNotNull(v);
                Entry.Slot slot0 = holder.slot;
                if (slot0 != null) {
                    EventBus.getDefault().post(new SlotHolder(slot0));
                }
                UiUtils.trackRandomView(this.button);
                break;
            case 1:
                CoreUtils.checkNotNull(v);
                Entry.Slot slot1 = holder.slot;
                if (slot1 != null) {
                    EventBus.getDefault().post(new SlotRequest(slot1));
                }
                UiUtils.trackRandomView(this.button);
                break;
            default:
                CoreUtils.checkNotNull(v);
                Entry.Slot slot2 = holder.slot;
                if (slot2 != null) {
                    EventBus.getDefault().post(new SlotCommand(slot2));
                }
                UiUtils.trackRandomView(this.button);
                break;
        }
    }
}
