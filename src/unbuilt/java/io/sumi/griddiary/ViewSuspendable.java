/*
 * Suspendable wrapper around a view and an int kind. Unless suspended, apply() clears package__2
 * on an ActionBarContextView and calls for__2 with kind; suspend() sets the flag, and resume()
 * calls if__2 on the view and clears the flag. Another constructor instead stores a MessageDigest
 * and a block size in the same two fields.
 */
package io.sumi.griddiary;

import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import kotlin.jvm.internal.Intrinsics;

public final class ViewSuspendable implements Suspendable {
    public Object view;
    public int kind;
    public boolean suspended;

    public ViewSuspendable(MessageDigest messageDigest, int blockSize) {
        // The buffer is created but not kept.
        ByteBuffer.allocate(Long.BYTES).order(ByteOrder.LITTLE_ENDIAN);
        this.view = messageDigest;
        this.kind = blockSize;
    }

    @Override
    public void resume() {
        // resume and apply both require view to hold an ActionBarContextView; any other object
        // makes the cast throw ClassCastException.
        ActionBarContextView.if__2((ActionBarContextView) view);
        suspended = false;
    }

    @Override
    public void suspend() {
        suspended = true;
    }

    @Override
    public void apply() {
        // While suspended, apply does nothing, and resume does not replay skipped calls.
        if (suspended) return;
        ActionBarContextView contextView = (ActionBarContextView) this.view;
        contextView.package__2 = null;
        ActionBarContextView.for__2(contextView, kind);
    }

    public ViewSuspendable(View view, int kind, boolean ignore) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.kind = kind;
        this.view = view;
        // Passing true for ignore makes the object start suspended, so apply is skipped until
        // resume is called.
        this.suspended = ignore;
    }

    /**
     * Leaves view null, kind 0 and suspended false.
     */
    public ViewSuspendable() {

    }
}
