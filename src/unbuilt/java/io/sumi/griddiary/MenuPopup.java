/*
 * Base for popups that show a MenuBuilder in a list. Subclasses supply anchoring, gravity, offsets
 * and menu adding. This class handles list clicks by unwrapping the adapter and asking the menu to
 * perform the clicked item. It also offers static helpers that size the list from its widest row
 * and check for visible icons. It declines to expand or collapse action views and reports no
 * initial flags.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopup implements ResourceHandle, Callback16, AdapterView.OnItemClickListener {

    public Rect contentBounds;

    /**
     * Measures each adapter row with an unspecified spec and returns the widest, capped at
     * parentWidth. For example, widths 80, 120 and 300 with parentWidth 200 return 200 as soon as
     * the 300 row is measured. An empty adapter returns 0.
     */
    public static int measureMaxItemWidth(ListAdapter adapter, Context context, int parentWidth) {
        int maxWidth = 0;
        int itemType = 0;
        View itemView = null;

        FrameLayout itemFrame = null;
        final int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int positionType = adapter.getItemViewType(i);
            // A recycled view is reused only for rows of the same view type, so a type change
            // drops it.
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }
            // One frame serves as the parent for every getView call; it is created on the first
            // row.
            if (itemFrame == null) {
                itemFrame = new FrameLayout(context);
            }
            itemView = adapter.getView(i, itemView, itemFrame);
            itemView.measure(spec, spec);
            final int itemWidth = itemView.getMeasuredWidth();
            if (itemWidth >= parentWidth) {
                return parentWidth;
            } else if (itemWidth > maxWidth) {
                maxWidth = itemWidth;
            }
        }

        return maxWidth;
    }

    public static boolean hasVisibleIcons(MenuBuilder menu) {
        final int count = menu.items.size();
        for (int i = 0; i < count; i++) {
            android.view.MenuItem menuItem = menu.getItem(i);
            if (menuItem.isVisible() && menuItem.getIcon() != null) {
                return true;
            }
        }
        return false;
    }

    public abstract void setAnchorView(View anchor);

    public abstract void setForceShowIcon(boolean force);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int x);

    public abstract void setVerticalOffset(int y);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setShouldResizeAnimation(boolean resize);

    public abstract void addMenu(MenuBuilder menu);

    @Override
    public final boolean expandItemActionView(MenuItemData item) {
        return false;
    }

    @Override
    public final boolean collapseItemActionView(MenuItemData menu) {
        return false;
    }

    @Override
    public final int getInitialFlags() {
        return 0;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListAdapter listAdapter = (ListAdapter) parent.getAdapter();
        MenuItemAdapter adapter;
        // A list with headers or footers wraps the MenuItemAdapter, so the wrapped adapter is
        // taken to reach its menu.
        if (listAdapter instanceof HeaderViewListAdapter) {
            adapter = (MenuItemAdapter) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter();
        } else {
            adapter = (MenuItemAdapter) listAdapter;
        }
        // Flag 4 is passed only when this popup is also a WorkerStateHolder; otherwise 0 is
        // passed.
        final int flags = this instanceof WorkerStateHolder ? 4 : 0;
        adapter.menu.performItemAction((MenuItem) listAdapter.getItem(position), this, flags);
    }

    @Override
    public final void onMenuChanged(Context context, MenuBuilder menu) {
    }
}
