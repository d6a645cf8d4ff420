/*
 * Popup for an action bar overflow, built either for a whole MenuBuilder or for a SubMenuBuilder.
 * mode records which constructor ran and decides what dismiss cleans up in the owning
 * ActionBarOverlay. Both constructors store owner.holder as menuHolder and pass it to
 * onPopupCreated when a callback is set.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.view.View;

import io.sumi.griddiary2.R;

public final class OverflowMenuPopup extends PopupMenuHelper {

    // 1: built for a whole menu, 0: built for a submenu
    public final int mode;

    public final ActionBarOverlay owner;

    public OverflowMenuPopup
    (ActionBarOverlay owner, Context context, MenuBuilder menuBuilder, View overflowButton) {
        super
                (R.attr.actionOverflowMenuStyle, context, overflowButton, menuBuilder, true);
        mode = 1;
        this.owner = owner;
        gravity = 8388613;
        // owner.holder must be a DelegatingHolder, or the cast throws ClassCastException.
        DelegatingHolder holder = (DelegatingHolder) (menuHolder = owner.holder);

        Callback16 callback16 = this.callback;
        if (callback16 != null) {
            callback16.onPopupCreated(holder);
        }
    }

    @Override
    public final void dismiss() {
        // Mode 0 clears the owner's menuPopup and resets menuState to 0. Any other mode closes the
        // owner's menu builder when there is one and clears subMenuPopup. Both paths then run the
        // superclass dismiss.
        switch (mode) {
            case 0: {
                ActionBarOverlay actionBarOverlay = owner;
                actionBarOverlay.menuPopup = null;
                actionBarOverlay.menuState = 0;
                super.dismiss();
                return;
            }
            default: {
                ActionBarOverlay actionBarOverlay = owner;
                MenuBuilder menuBuilder = actionBarOverlay.menuBuilder;
                if (menuBuilder != null) {
                    menuBuilder.close(true);
                }
                actionBarOverlay.subMenuPopup = null;
                super.dismiss();
                return;
            }
        }
    }

    public OverflowMenuPopup
    (ActionBarOverlay owner, Context context, SubMenuBuilder menuBuilder, View overflowButton) {
        super
                (R.attr.actionOverflowMenuStyle, context, overflowButton, menuBuilder, false);
        mode = 0;
        this.owner = owner;
        // When the parent menu has no visible items, the anchor becomes owner.anchorView, or
        // owner.defaultAnchorView if that is null.
        if (!menuBuilder.parentMenu.hasVisibleItems()) {
            View view2;
            View view = owner.anchorView;
            if (view == null) {
                view2 = (View) owner.defaultAnchorView;

            } else
                view2 = view;
            this.anchorView = view2;
        }
        DelegatingHolder holder = (DelegatingHolder) (menuHolder = owner.holder);

        Callback16 callback16 = this.callback;
        if (callback16 != null) {
            callback16.onPopupCreated(holder);
        }
    }

}
