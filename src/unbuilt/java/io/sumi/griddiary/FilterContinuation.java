/*
 * A one-argument lambda whose behaviour depends on which constructor built it, recorded in state.
 * With state 0 it commits a block of text into the editor, through the input session when one
 * exists and otherwise by splicing it into the snapshot text. It returns whether it did so. With
 * any other state it wraps its captures and the argument in a DeferredPredicate.
 */
package io.sumi.griddiary;

import java.util.List;

public final class FilterContinuation extends AbstractLambda implements Element2 {
    /**
     * The first constructor sets 0 (text commit) and the second sets 1 (predicate factory); invoke
     * switches on this.
     */
    public final int state;
    public final boolean readOnly;
    public final boolean enabled;
    /**
     * Typed as Object because the contents depend on state: a TransformMatrix and EditSnapshot for
     * 0, a SourceText and Element2 for 1.
     */
    public final Object capturedTarget;
    public final Object capturedArgument;

    public FilterContinuation(boolean readOnly, boolean enabled, TransformMatrix transformMatrix, PreferenceEditor prefs, EditSnapshot editSnapshot) {
        super(1);
        this.state = 0;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.capturedTarget = transformMatrix;
        this.capturedArgument = editSnapshot;
    }

    public FilterContinuation(boolean readOnly, SourceText sourceText, Element2 function3, boolean enabled) {
        super(1);
        this.state = 1;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.capturedTarget = sourceText;
        this.capturedArgument = function3;
    }

    public final Object invoke(Object obj) {
        TransformMatrix transformMatrix;
        Object target = this.capturedTarget;
        Object argument = this.capturedArgument;
        switch (this.state) {
            case 0:
                Block block = (Block)obj;
                boolean commitText = false;
                // The commit happens only when the lambda is enabled and not read-only; otherwise
                // it returns false and changes nothing.
                if (!(this.readOnly || !(this.enabled))) {
                    transformMatrix = (TransformMatrix)target;
                    TextInputSession connection = transformMatrix.inputSession;
                    EditableString editableString = transformMatrix.onValueChange;
                    UnitValue unitValue2 = null;
                    // With a live session, the edit goes through the edit processor: it finishes
                    // composition, then commits the block with a cursor position of 1. The
                    // resulting snapshot is pushed both to the session and to the value-change
                    // callback.
                    if (connection != null) {
                        List<EditCommand> list = CollectionsUtil.listOf(new EditCommand[]{new FinishComposingTextCommand(), new CommitTextCommand(block, 1)});
                        EditSnapshot applyEdits = transformMatrix.editProcessor.apply(list);
                        connection.updateState(null, applyEdits);
                        editableString.invoke(applyEdits);
                        unitValue2 = UnitValue.INSTANCE;
                    }
                    // Without a session, the block replaces the selected range directly. The
                    // selection packs its start in the high 32 bits and its end in the low 32. For
                    // example, start 3, end 5 and block text "ab" replace characters 3 to 5 and
                    // leave a collapsed cursor at 3 + 2 = 5.
                    if (unitValue2 == null) {
                        EditSnapshot editSnapshot = (EditSnapshot)argument;
                        String currentText = editSnapshot.annotatedText.text;
                        int defaultSize = Sizes.DEFAULT;
                        long j = editSnapshot.selection;
                        String str = StringUtils.replaceRange(currentText, block, (int)(j >> 32), (int)(j & 0xFFFFFFFF)).toString();
                        int text_len = (int)(j >> 32) + block.text.length();
                        editableString.invoke(new EditSnapshot(4, BoxLayout.rangeOf(text_len, text_len), str));
                    }
                    // True means the block was committed, whichever path handled it.
                    commitText = true;
                }
                return commitText;
            default:
                // Any state other than 0 treats the argument as ParseOptions.
                ParseOptions parseOptions = (ParseOptions)obj;
                Element2 function3 = (Element2) argument;
                return new DeferredPredicate(this.readOnly, (SourceText) target, parseOptions, function3, this.enabled);
        }

    }
}
