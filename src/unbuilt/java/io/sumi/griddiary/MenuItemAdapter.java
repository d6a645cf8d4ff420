/*
 * Presents a menu's items to a list view and can hide one of them. findItemIndex finds the menu's
 * e item in the full list and records its position as skipIndex. getCount then reports one fewer
 * row, and getItem shifts positions at or past that index by one. When expanded, rows come from
 * strictfp__2 after calling break__2; otherwise they come from const__2. notifyDataSetChanged
 * recomputes skipIndex before notifying, so the hidden row follows changes to the menu.
 */
package io.sumi.griddiary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
    public final LayoutInflater inflater;
    public final int itemLayoutRes;
    public final PR0 menu;
    public final boolean expanded;
    public boolean forceShowIcon;
    /**
     * A value of -1 means no item is hidden. It is set in the constructor and again on every
     * notifyDataSetChanged.
     */
    public int skipIndex = -1;

    public MenuItemAdapter(PR0 menu, LayoutInflater layoutInflater, boolean expanded, int i) {
        this.expanded = expanded;
        this.inflater = layoutInflater;
        this.menu = menu;
        this.itemLayoutRes = i;
        findItemIndex();
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        PR0 menu = this.menu;
        ArrayList visibleItems;
        if (this.expanded) {
            menu.break__2();
            visibleItems = menu.strictfp__2;
        } else {
            visibleItems = menu.const__2();
        }
        if (this.skipIndex < 0) {
            return visibleItems.size();
        }
        // For example, five items with one hidden gives a count of four.
        return visibleItems.size() - 1;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused; only a null convertView inflates a new one, which is not
        // attached to the parent here.
        if (view == null) {
            view = this.inflater.inflate(this.itemLayoutRes, viewGroup, false);
        }
        MenuItemData item = getItem(i);
        int i2 = item.groupId;
        int i3 = i - 1;
        // The first row compares against itself, so it never gets a divider.
        int i4 = i3 >= 0 ? getItem(i3).groupId : i2;
        ListMenuItemView listMenuItemView = (ListMenuItemView) view;
        // A divider shows only when menu.final__2() is true and this row's group id differs from
        // the previous row's.
        listMenuItemView.setGroupDividerEnabled(this.menu.final__2() && i2 != i4);
        // The inflated layout must be both a ListMenuItemView and an ItemDataSource, or these
        // casts throw.
        ItemDataSource itemDataSource = (ItemDataSource) view;
        if (this.forceShowIcon) {
            listMenuItemView.setForceShowIcon(true);
        }
        itemDataSource.setItemData(getItem(i));
        return view;
    }

    public final void findItemIndex() {
        PR0 menu = this.menu;
        MenuItemData expanded = menu.e;
        if (expanded != null) {
            menu.break__2();
            ArrayList arrayList = menu.strictfp__2;
            int size = arrayList.size();
            // Matching is by reference, not equals, and the first match wins.
            for (int i = 0; i < size; i++) {
                if (((MenuItemData) arrayList.get(i)) == expanded) {
                    this.skipIndex = i;
                    return;
                }
            }
        }
        this.skipIndex = -1;
    }

    @Override // android.widget.Adapter
    public final MenuItemData getItem(int i) {
        PR0 menu = this.menu;
        ArrayList visibleItems;
        if (this.expanded) {
            menu.break__2();
            visibleItems = menu.strictfp__2;
        } else {
            visibleItems = menu.const__2();
        }
        int skipIndex = this.skipIndex;
        // Positions at or after the skipped item map one slot further.
        if (skipIndex >= 0 && i >= skipIndex) {
            i++;
        }
        // For example, with skipIndex 2, position 2 returns list entry 3.
        return (MenuItemData) visibleItems.get(i);
    }

    @Override // android.widget.BaseAdapter
    public final void notifyDataSetChanged() {
        // skipIndex must be updated before the list asks for count and rows again.
        findItemIndex();
        super.notifyDataSetChanged();
    }
}
