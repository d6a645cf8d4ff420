/*
 * Relays an action provider's visibility changes to a menu builder. When a holder is set, it marks
 * the wrapped builder visible and refreshes it.
 */
package io.sumi.griddiary;

import android.view.ActionProvider;

public final class ProviderVisibilityListener implements ActionProvider.VisibilityListener {
    /**
     * Null until assigned. While it is null, visibility changes have no effect.
     */
    public DelegateHolder listener;
    public final MenuItemWrapper owner;
    public final ActionProvider provider;

    public ProviderVisibilityListener(MenuItemWrapper menuItemWrapper, ActionProvider provider) {
        this.owner = menuItemWrapper;
        this.provider = provider;
    }

    @Override
    public void onActionProviderVisibilityChanged(boolean z) {
        DelegateHolder holder = this.listener;
        if (holder != null) {
            ((MenuItemData) holder.wrapped).menuBuilder.visible = true;
            ((MenuItemData) holder.wrapped).menuBuilder.refresh(true);
        }
    }
}
