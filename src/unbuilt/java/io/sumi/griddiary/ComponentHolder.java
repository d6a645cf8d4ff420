/*
 * Serves one ComponentSlotStore, built around this holder, as its slot-store provider.
 */
package io.sumi.griddiary;

public final class ComponentHolder extends AbstractComponentHolder {

    public final ComponentSlotStore provider = new ComponentSlotStore(this);

    @Override
    public final SlotStore getProvider() {
        return this.provider;
    }
}
