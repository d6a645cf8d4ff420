/*
 * Holds a suspended drawable load; on resume it stores the delivered result, flags label and calls
 * loadDrawable again on the loader given at construction, passing itself.
 */
package io.sumi.griddiary;

import android.graphics.drawable.Drawable;

public final class DrawableLoadContinuation extends BaseContinuation {
    public Drawable drawable;
    public int label;
    public Object result;
    public Loader loader;
    public final Loader fallbackLoader;

    public DrawableLoadContinuation(Loader loader, BaseContinuation continuation) {
        super(continuation);
        this.fallbackLoader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while leaving its lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.fallbackLoader.loadDrawable(null, this);
    }
}
