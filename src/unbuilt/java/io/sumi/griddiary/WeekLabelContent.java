/*
 * Composes a small label: an optional icon sized by padding, then text showing a number taken from
 * the slot. An Entry.WeekSlot shows its week, and any other slot shows dayProvider's value. bold
 * and selected pass straight to AdaptiveText, while fontSize is first resolved against the
 * composer through TextSizes.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;

public final class WeekLabelContent implements Function2 {
    public final IconSource modifier;
    public final Entry.Slot slot;
    public final Length dayProvider;
    public final boolean bold;
    public final boolean selected;
    public final float fontSize;
    public final float padding;

    public WeekLabelContent(IconSource modifier, Entry.Slot slot, Length dayProvider, boolean bold, boolean selected, float fontSize, float padding) {
        this.modifier = modifier;
        this.slot = slot;
        this.dayProvider = dayProvider;
        this.bold = bold;
        this.selected = selected;
        this.fontSize = fontSize;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent content = (ComposeContent) obj;
        ComposerScope skipping;
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((((Number) obj2).intValue() & 0xb) == 2 && (skipping = (ComposerScope) content).isSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            ComposerScope composer = (ComposerScope) content;
            composer.startGroup(1349369748);
            IconSource icon = this.modifier;
            // A null modifier draws no icon, but the group is still started and ended, so the
            // group structure is the same either way.
            if (icon != null) {
                CoroutineLauncher.drawIcon(icon, ColorFactory.sizeModifier(this.padding), 0, null, composer, 56, 24);
            }
            composer.endGroup(false);
            Entry.Slot slot2 = this.slot;
            // String.valueOf turns the number into text; for example, a WeekSlot whose week is 12
            // gives "12".
            String valueOf = String.valueOf(slot2 instanceof Entry.WeekSlot ? ((Entry.WeekSlot) slot2).getWeek() : this.dayProvider.value());
            ComposeUtilsKt2.AdaptiveText(valueOf, this.bold, this.selected, new WrappedLong(TextSizes.resolve(this.fontSize, composer)), composer, 6, 0);
        }
        return UnitValue.INSTANCE;
    }
}
