/*
 * Holds an EditText weakly, and postShow posts this runnable to the view's handler. When run, it
 * calls AutoFormatWatcher.reformatText on the EditText with argument 1. The weak reference stops a
 * pending post from keeping the view reachable.
 */
package io.sumi.griddiary;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class ShowKeyboardRunnable extends Lazies implements Runnable {
    public final WeakReference editTextRef;

    public ShowKeyboardRunnable(EditText editText) {
        this.editTextRef = new WeakReference(editText);
    }

    @Override // io.sumi.griddiary.Lazies
    public final void postShow() {
        View view = (EditText) this.editTextRef.get();
        // A collected view, or one with no handler, means nothing is posted.
        if (view == null) {
            return;
        }
        Handler handler = view.getHandler();
        if (handler == null) {
            return;
        }
        handler.post(this);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The reference can clear between posting and running, so reformatText may receive null
        // here.
        AutoFormatWatcher.reformatText((EditText) this.editTextRef.get(), 1);
    }
}
