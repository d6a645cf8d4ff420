/*
 * Keeps the handler and a pendingFocus flag that its subclasses share; each subclass implements
 * update itself.
 */
package io.sumi.griddiary;

import android.os.Handler;

/** The camera's autofocus manager: the handler it runs on and whether a focus is pending. */
public abstract class AutoFocusOwner {
    public final Handler handler;
    public boolean pendingFocus;

    public AutoFocusOwner(Handler handler) {
        this.handler = handler;
    }

    /** Starts the next focus round when the camera is still in use. */
    public abstract void update();
}
