/*
 * Binds a database cursor to a multi-choice dialog list. Each row shows one text column and sets
 * its check state in the list from a second column. The column indexes are looked up once when the
 * adapter is built and reused for every row. Rows are inflated from the controller's multi-choice
 * layout.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.database.Cursor;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CursorAdapter;

import androidx.appcompat.app.AlertController$RecycleListView;

public final class CheckedCursorAdapter extends CursorAdapter {
    public final DialogParams params;
    public final AlertController$RecycleListView listView;
    public final DialogController rowItem;
    public final int textColumn;
    public final int checkedColumn;

    public CheckedCursorAdapter(DialogParams params, ContextThemeWrapper contextThemeWrapper, Cursor cursor, AlertController$RecycleListView alertController$RecycleListView, DialogController controller) {
        // Passing false turns off automatic requery, so the adapter only shows the cursor it was
        // given.
        super(contextThemeWrapper, cursor, false);
        this.params = params;
        this.listView = alertController$RecycleListView;
        this.rowItem = controller;
        Cursor adapterCursor = getCursor();
        // getColumnIndexOrThrow throws IllegalArgumentException if a named column is missing, so a
        // bad cursor fails at construction rather than during binding.
        this.textColumn = adapterCursor.getColumnIndexOrThrow(params.labelColumn);
        this.checkedColumn = adapterCursor.getColumnIndexOrThrow(params.checkedColumn);
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        ((CheckedTextView) view.findViewById(android.R.id.text1)).setText(cursor.getString(this.textColumn));
        // The check state is kept on the list view by position rather than on the row view; only
        // the value 1 checks a row and any other value, such as 0 or 2, unchecks it.
        this.listView.setItemChecked(cursor.getPosition(), cursor.getInt(this.checkedColumn) == 1);
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        // attachToRoot is false because the adapter's caller adds the returned view to the list
        // itself.
        return this.params.inflater.inflate(this.rowItem.multiChoiceItemLayout, viewGroup, false);
    }
}
