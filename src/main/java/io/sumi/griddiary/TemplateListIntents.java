/*
 * Builds intents that open the template list. They can carry a slot type ordinal, a template id
 * and a mode flag. createIntentForSlot derives the slot type from an entry slot and hands it to
 * the general builder.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.Intent;

import io.sumi.griddiary.activity.TemplateListActivity;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.types.SlotType;
import kotlin.jvm.internal.Intrinsics;

public final class TemplateListIntents {
    public static Intent createTemplateListIntent(Context context, SlotType slotType, String templateUuid, boolean isMonthPrompt, int mask) {
        int stability = TemplateListActivity.STABILITY;
        // mask works as a default-argument bitmask. Bit 2 discards slotType, bit 4 discards
        // templateUuid and bit 8 forces isMonthPrompt to false. Whatever the caller passed for
        // those is ignored when the bit is set.
        if ((mask & 2) != 0) {
            slotType = null;
        }
        if ((mask & 4) != 0) {
            templateUuid = null;
        }
        if ((mask & 8) != 0) {
            isMonthPrompt = false;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, TemplateListActivity.class);
        if (slotType != null) {
            // The slot type is stored as its ordinal, so the reader must map the int back through
            // the same enum order.
            intent.putExtra("template.type", slotType.ordinal());
        }
        if (templateUuid != null) {
            intent.putExtra("extras.template", templateUuid);
        }
        // The mode extra is written every time, as false when the caller supplied none.
        intent.putExtra("template.mode", isMonthPrompt);
        return intent;
    }

    public static Intent createIntentForSlot(Context context, Entry.Slot slot) {
        int stability = TemplateListActivity.STABILITY;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(slot, "slot");
        SlotType slotType = slot.toSlotType();
        // Mask 8 keeps slotType and forces the mode to false. The resulting intent holds
        // template.type as the slot type's ordinal and template.mode as false, with no template
        // id.
        return createTemplateListIntent(context, slotType, null, false, 8);
    }
}
