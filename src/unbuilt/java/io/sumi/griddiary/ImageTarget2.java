/*
 * Abstract lifecycle target whose width and height are both fixed at Integer.MIN_VALUE. It holds
 * one request through setRequest and getRequest and reports the fixed size to a request as soon as
 * getSize is called. Every lifecycle and load callback is left empty.
 */
package io.sumi.griddiary;

import android.graphics.drawable.Drawable;

public abstract class ImageTarget2 implements LifecycleComponent {
    public KeyType request;
    public final int targetHeight;
    public final int targetWidth;

    public ImageTarget2() {
        // The constants are validated before they are stored; if CharTable rejects them,
        // construction fails with a message that restates both as -2147483648.
        if (!CharTable.isValidSize(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
        }
        this.targetWidth = Integer.MIN_VALUE;
        this.targetHeight = Integer.MIN_VALUE;
    }

    @Override // io.sumi.griddiary.LifecycleComponent
    public final void onDestroy() {
    }

    @Override // io.sumi.griddiary.LifecycleComponent
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override // io.sumi.griddiary.LifecycleComponent
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override // io.sumi.griddiary.LifecycleComponent
    public final void onStart() {
    }

    @Override // io.sumi.griddiary.LifecycleComponent
    public final void onStop() {
    }

    @Override // io.sumi.griddiary.LifecycleComponent
    public final void removeCallback(KeyType request) {
    }

    @Override // io.sumi.griddiary.LifecycleComponent
    public final GridMarker getRequest() {
        return this.request;
    }

    @Override // io.sumi.griddiary.LifecycleComponent
    public final void getSize(KeyType request) {
        // The size callback runs synchronously with the stored values, so no measuring happens.
        request.onSizeReady(this.targetWidth, this.targetHeight);
    }

    @Override // io.sumi.griddiary.LifecycleComponent
    public final void setRequest(KeyType request) {
        this.request = request;
    }
}
