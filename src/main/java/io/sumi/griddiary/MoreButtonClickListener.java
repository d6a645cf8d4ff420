/*
 * Serves as both the button's click listener and its popup's item listener. Each click builds a
 * fresh popup anchored to the tapped view, and a picked item goes to the bar's listener as looked
 * up at pick time, not at construction.
 */
package io.sumi.griddiary;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import io.sumi.griddiary2.R;
import io.sumi.gridkit.view.editbar.EditBarView;

/**
 * Opens one of the edit bar's menus: action 0 the add menu, any other action the "more" menu. The
 * chosen item goes to the bar's listener as {@link FormatType#MORE} with the item's id.
 */
public final class MoreButtonClickListener implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {
    public final EditBarView bar;
    public final int action;

    public MoreButtonClickListener(EditBarView bar, int action) {
        this.bar = bar;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        PopupMenu popup = new PopupMenu(v.getContext(), v);
        popup.inflate(action == 0 ? R.menu.add_timestamp : R.menu.edit_bar_more);
        popup.setOnMenuItemClickListener(this);
        popup.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        EditEventListener listener = bar.getEditEventListener();
        if (listener != null) {
            listener.onEditAction(FormatType.MORE, item.getItemId());
        }
        // True even without a listener, so a pick is consumed and dropped.
        return true;
    }
}
