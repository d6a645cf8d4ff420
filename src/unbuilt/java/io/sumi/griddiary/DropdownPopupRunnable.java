/*
 * Two popup tasks, chosen by kind. Kind 0 hides the drop-down list's selection highlight and lays
 * the list out again. Every other kind shows the popup again when its list is attached and holds
 * more items than it has child views, as long as that child count does not exceed expandMaximum.
 */
package io.sumi.griddiary;

import android.view.View;

public final class DropdownPopupRunnable implements Runnable {
    public final int kind;
    public final ListPopup owner;

    public DropdownPopupRunnable(ListPopup owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                HoverListView listView = this.owner.dropDownList;
                // Both branches do nothing while no drop-down list exists.
                if (listView != null) {
                    listView.setListSelectionHidden(true);
                    listView.requestLayout();
                    return;
                }
                return;
            default:
                ListPopup listPopup = this.owner;
                View view = listPopup.dropDownList;
                if (view != null && view.isAttachedToWindow() && listPopup.dropDownList.getCount() > listPopup.dropDownList.getChildCount() && listPopup.dropDownList.getChildCount() <= listPopup.expandMaximum) {
                    listPopup.popupWindow.setInputMethodMode(2);
                    listPopup.show();
                    return;
                }
                return;
        }
    }
}
