/*
 * Gives image-load targets a base whose lifecycle and load callbacks do nothing, so subclasses
 * override only the events they need; its one piece of state is the request that setRequest stores
 * and getRequest returns.
 */
package io.sumi.griddiary;

import android.graphics.drawable.Drawable;

public abstract class ImageTarget4 implements LifecycleComponent {
    public KeyType request;

    @Override
    public final void onDestroy() {
    }

    @Override
    public void onLoadCleared() {
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
    }

    @Override
    public void onResourceReady(Drawable drawable) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public GridMarker getRequest() {
        return request;
    }

    @Override
    public void setRequest(KeyType keyType) {
        this.request = keyType;
    }

}
