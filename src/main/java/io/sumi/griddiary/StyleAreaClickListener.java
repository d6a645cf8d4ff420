/*
 * Toggles the edit bar between its normal and style areas, so exactly one of the two is visible
 * after each click.
 */
package io.sumi.griddiary;

import android.view.View;

/** Action 0 opens the edit bar's style area in place of its normal area; action 1 closes it. */
public final class StyleAreaClickListener implements View.OnClickListener {
    public final EditBarButtons buttons;
    public final int action;

    public StyleAreaClickListener(EditBarButtons buttons, int action) {
        this.buttons = buttons;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Any action other than 0 behaves as 1: it hides the style area and shows the normal one.
        buttons.styleArea.setVisibility(action == 0 ? View.VISIBLE : View.GONE);
        buttons.normalArea.setVisibility(action == 0 ? View.GONE : View.VISIBLE);
    }
}
