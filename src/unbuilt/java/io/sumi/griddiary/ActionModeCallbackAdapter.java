/*
 * Adapts the platform ActionMode.Callback2 to a StringOps delegate. Click, create and prepare
 * calls pass straight through; destroy runs an optional stored callback, and the content rectangle
 * is copied from the delegate's stored bounds.
 */
package io.sumi.griddiary;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallbackAdapter extends ActionMode.Callback2 {
    public final StringOps delegate;

    public ActionModeCallbackAdapter(StringOps stringOps) {
        this.delegate = stringOps;
    }

    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return this.delegate.onItemClicked(actionMode, menuItem);
    }

    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.delegate.onCreate(actionMode, menu);
        // Returns true regardless of what the delegate does, so the action mode is always allowed
        // to start.
        return true;
    }

    public final void onDestroyActionMode(ActionMode actionMode) {
        rj0 function0 = (rj0)this.delegate.onDestroyAction;
        if (function0 != null) {
            function0.invoke();
        }
    }

    public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        Rect2D bounds = (Rect2D)this.delegate.contentRect;
        if (rect != null) {
            // The int casts truncate the float bounds toward zero, e.g. a left of 10.7 becomes 10;
            // a null output rect is left untouched.
            rect.set((int)bounds.left, (int)bounds.top, (int)bounds.right, (int)bounds.bottom);
        }
    }

    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return this.delegate.onPrepare(actionMode, menu);
    }
}
