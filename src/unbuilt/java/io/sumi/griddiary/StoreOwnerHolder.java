/*
 * GridYearFragment subclass whose getStore returns a SlotArgumentReader built with this fragment
 * when the fragment is constructed.
 */
package io.sumi.griddiary;

public final class StoreOwnerHolder extends GridYearFragment {
    @Override
    public final BaseStore getStore() {
        return this.store;
    }

    public final SlotArgumentReader store = new SlotArgumentReader(this);
}
