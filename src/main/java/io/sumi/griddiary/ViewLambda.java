/*
 * Kotlin no-argument function over a view and an index. Index 0 casts the view to
 * FlickDismissLayout and returns its height as an Integer, so any other view type throws
 * ClassCastException. Any other index invalidates the view and returns Unit.
 */
package io.sumi.griddiary;

import android.view.View;

import me.saket.flick.FlickDismissLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewLambda extends Lambda implements Function0 {
    public final int index;
    public final View view;

    public ViewLambda(View view, int i) {
        super(0);
        this.index = i;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        View view = this.view;
        switch (i) {
            case 0:
                return Integer.valueOf(((FlickDismissLayout) view).getHeight());
            default:
                view.invalidate();
                return Unit.INSTANCE;
        }
    }
}
