/*
 * An undoable edit on one text view that records the text and two colour values before and after
 * the change. apply and undo skip the text and colours when the owner's state is 2. When the state
 * is positive, both also swap the text colour: apply stores the current colour in savedColor and
 * sets restoreColor, and undo puts savedColor back. undo therefore expects apply to have run
 * first, since savedColor starts at 0.
 */
package io.sumi.griddiary;

import android.widget.EditText;
import android.widget.TextView;

public final class TextChangeAction extends UndoableAction {
    public final TextEditor owner;
    public final TextView textView;
    public final CharSequence newText;
    public final int newColorA;
    public final int newColorB;
    public final int restoreColor;
    public final CharSequence oldText;
    public final int oldColorA;
    public final int oldColorB;
    public int savedColor;

    public TextChangeAction(TextEditor textEditor, TextView textView, CharSequence charSequence, int i, int i2, int i3, CharSequence charSequence2, int i4, int i5) {
        this.owner = textEditor;
        this.textView = textView;
        this.newText = charSequence;
        this.newColorA = i;
        this.newColorB = i2;
        this.restoreColor = i3;
        this.oldText = charSequence2;
        this.oldColorA = i4;
        this.oldColorB = i5;
        this.savedColor = 0;
    }

    @Override // io.sumi.griddiary.UndoableAction
    public final void accept(ActionVisitor actionVisitor) {
        // Double dispatch: the visitor receives this concrete type.
        actionVisitor.visit(this);
    }

    @Override // io.sumi.griddiary.UndoableAction
    public final void undo() {
        TextEditor textEditor = this.owner;
        int i = textEditor.state;
        TextView textView = this.textView;
        // The state decides the steps. At 0 only the text and colours change. At 1 the colour swap
        // happens as well. At 2 only the colour swap happens.
        if (i != 2) {
            textView.setText(this.oldText);
            // Only an EditText gets the two colour values. A plain TextView gets only the text.
            if (textView instanceof EditText) {
                TextEditor.applyColors((EditText) textView, this.oldColorA, this.oldColorB);
            }
        }
        if (textEditor.state > 0) {
            textView.setTextColor(this.savedColor);
        }
    }

    @Override // io.sumi.griddiary.UndoableAction
    public final void apply() {
        TextEditor textEditor = this.owner;
        int i = textEditor.state;
        TextView textView = this.textView;
        if (i != 2) {
            textView.setText(this.newText);
            if (textView instanceof EditText) {
                TextEditor.applyColors((EditText) textView, this.newColorA, this.newColorB);
            }
        }
        if (textEditor.state > 0) {
            // Captured before it is overwritten so undo can restore it. A second apply without an
            // undo in between replaces the saved colour.
            this.savedColor = textView.getCurrentTextColor();
            textView.setTextColor(this.restoreColor);
        }
    }
}
