/*
 * MoveDayFragment subclass that creates one SlotArgumentReader bound to itself and returns that
 * same object as its SlotStore.
 */
package io.sumi.griddiary;

public final class ScopedStateHost extends MoveDayFragment {

    public final SlotArgumentReader stateHolder = new SlotArgumentReader(this);

    @Override
    public final SlotStore getStateHolder() {
        return stateHolder;
    }

}
