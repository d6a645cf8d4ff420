/*
 * A composable body that shows an entry slot's week label as text, formatting the weekFormat
 * string resource with the slot's week. The slot is cast to Entry.WeekSlot on each call, so it
 * must be one. The stored long goes to TextComposables.text as its third argument.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;

public final class WeekSlotLambda implements TwoArgFunction {
    public final Entry.Slot slot;
    public final long weekStart;

    public WeekSlotLambda(Entry.Slot slot, long weekStart) {
        this.slot = slot;
        this.weekStart = weekStart;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ComposeContent p = (ComposeContent) o;
        int dummy = ((Number) o2).intValue();

        // Skips when bits 0, 1 and 3 together equal binary 010 and the composer is skipping; 2 and
        // 6 qualify, while 3 and 10 do not.
        if ((dummy & 0xb) == 0x2 && ((ComposerScope) p).isSkipping()) {
            ((ComposerScope) p).skipRest();
        } else {
            String string = Checks.formatResource((StringResource) Locales.weekFormat.getValue(),
                    new Object[]{((Entry.WeekSlot) slot).getWeek()}, p);
            TextComposables.text(string, null, weekStart, 0L,
                    null, null, null,
                    0L, null, null,
                    0L, 0, false,
                    0, 0, null,
                    null, p, 0,
                    0, 131066);
        }
        return UnitValue.INSTANCE;
    }
}
