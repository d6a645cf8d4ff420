/*
 * Call setHistory after each change to the editor's history. It only switches the buttons' enabled
 * state and performs no undo or redo itself.
 */
package io.sumi.griddiary;

import io.sumi.gridkit.view.editbar.EditBarView;

/** Keeps the undo and redo buttons of an edit bar in step with the editor's history. */
public class EditBarController {
    public final EditBarView bar;

    public EditBarController(EditBarView bar) {
        this.bar = bar;
    }

    public void setHistory(boolean canUndo, boolean canRedo) {
        bar.buttons.buttonUndo.setEnabled(canUndo);
        bar.buttons.buttonRedo.setEnabled(canRedo);
    }
}
