/*
 * Input connection wrapper that passes rich-content commits, such as images from a keyboard, on to
 * the wrapped TextInputConnection held by its parent class.
 */
package io.sumi.griddiary;

import android.os.Bundle;
import android.view.inputmethod.InputContentInfo;

public class CommitContentInputConnection extends WrappedInputConnection {
    @Override
    public final boolean commitContent(InputContentInfo info, int i, Bundle bundle) {
        TextInputConnection textInputConnection = this.delegate;
        // With no delegate the content is refused by returning false rather than throwing.
        return textInputConnection != null ? textInputConnection.commitContent(info, i, bundle) : false;
    }

    public CommitContentInputConnection(TextInputConnection textInputConnection, StateMachineHandler stateMachineHandler) {
        super(textInputConnection, stateMachineHandler);
    }
}
