/*
 * Turns a click on one of the edit bar's views into a FormatType and hands it, with no value, to
 * the bar's EditEventListener. It pairs two parallel arrays by index.
 */
package io.sumi.griddiary;

import android.view.View;

import io.sumi.gridkit.view.editbar.EditBarView;

/** Tells the edit bar's listener which formatting, history, paging or done button was clicked. */
public final class EditBarClickListener implements View.OnClickListener {
    public final int kind;
    public final EditBarButtons buttons;
    public final EditBarView bar;

    public EditBarClickListener(int kind, EditBarButtons buttons, EditBarView bar) {
        this.kind = kind;
        this.buttons = buttons;
        this.bar = bar;
    }

    @Override
    public void onClick(View view) {
        EditBarButtons b = buttons;
        View[] views = {b.mdBold, b.mdCode, b.mdImage, b.mdItalic, b.mdQuote, b.mdStrike, b.mdTodo, b.mdUnderline,
                b.mdList, b.mdOList, b.mdTitle, b.mdTitle2, b.mdTitle3, b.mdLine, b.buttonUndo, b.buttonRedo,
                b.buttonPrev, b.buttonNext, b.buttonDone};
        // types[i] is the action for views[i], so both arrays must keep the same length and order.
        // For example, index 2 pairs mdImage with PICTURE.
        FormatType[] types = {FormatType.BOLD, FormatType.CODE, FormatType.PICTURE, FormatType.ITALIC,
                FormatType.QUOTE, FormatType.STRIKE, FormatType.TODO, FormatType.UNDERLINE, FormatType.UL,
                FormatType.OL, FormatType.H1, FormatType.H2, FormatType.H3, FormatType.LINE, FormatType.UNDO,
                FormatType.REDO, FormatType.PREV, FormatType.NEXT, FormatType.DONE};
        // The listener is read at each click, so a listener set on the bar after this object was
        // built is still used.
        EditEventListener listener = bar.getEditEventListener();
        for (int i = 0; i < views.length; i++) {
            // Matching is by reference. A view not in the list, or a missing listener, sends
            // nothing. The loop does not stop at a match, so a view listed twice would fire twice.
            if (views[i] == view && listener != null) {
                listener.onEditAction(types[i], null);
            }
        }
    }
}
