/*
 * Forwards the start and end of an image load to two optional supplier actions. Either action may
 * be null, in which case it is skipped. The placeholder drawable is ignored in both callbacks.
 */
package io.sumi.griddiary;

import android.graphics.drawable.Drawable;

public final class DrawableListener extends StateListener {
    public final ResourceSupplier startAction;
    public final ResourceSupplier endAction;

    public DrawableListener(ResourceSupplier supplierStartAction, ResourceSupplier supplierEndAction) {
        this.startAction = supplierStartAction;
        this.endAction = supplierEndAction;
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        ResourceSupplier action = this.startAction;
        if (action != null) {
            action.invoke();
        }
    }

    @Override
    public final void onLoadEnded(Drawable placeholder) {
        ResourceSupplier action = this.endAction;
        if (action != null) {
            action.invoke();
        }
    }
}
