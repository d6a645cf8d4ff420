/*
 * Supplies one MonthSlotSource, built around this provider, as its slot store.
 */
package io.sumi.griddiary;

public final class DefaultMonthSlotProvider extends MonthSlotProviderBase {
    public final MonthSlotSource slotSource = new MonthSlotSource(this);

    @Override
    public final SlotStore getSlotStore() {
        return this.slotSource;
    }
}
