/*
 * Defines the contract for an object that presents a menu model in a view. It is set up with a
 * context and a menu, given a callback, and told to refresh. It also handles submenu selection and
 * closing, action-view expansion, action-item flagging, menu closing, an id, and saving and
 * restoring state as a Parcelable.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.os.Parcelable;

public interface MenuViewPresenter {
    void initForMenu(Context context, MenuModel menuBuilder);

    void setCallback(MenuViewCallback callback);

    void updateMenuView(boolean cleared);

    boolean onSubMenuSelected(SubMenuModel subMenuBuilder);

    boolean expandItemActionView(MenuItemModel item);

    boolean flagActionItems();

    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onSubMenuClosed(SubMenuModel menu);

    int getId();

    Parcelable onSaveInstanceState();

    void onRestoreInstanceState(Parcelable state);
}
