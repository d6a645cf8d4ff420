/*
 * Pairs a source with a next-value callback and builds a fresh iterator of the type chosen by
 * kind: ValueIterator for 0, PairIterator for 1, DefaultIterator otherwise, each receiving this.
 */
package io.sumi.griddiary;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class SequenceIterable implements IterableSource {
    public final Object source;
    public final Marker21 nextValue;
    public final int kind;

    public SequenceIterable(Action action, ResultCallback resultCallback) {
        this.kind = 0;
        // The callback must be non-null; the action source is stored unchecked.
        Intrinsics.checkNotNullParameter(resultCallback, "getNextValue");
        this.source = action;
        this.nextValue = resultCallback;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new ValueIterator(this);
            case 1:
                return new PairIterator(this);
            default:
                return new DefaultIterator(this);
        }
    }

    /**
     * Kind 2 stores the callback as is; every other kind casts it to AbstractLambda, which throws
     * ClassCastException for other callback types.
     */
    public SequenceIterable(IterableSource iterableSource, ResultCallback callback, int i) {
        this.kind = i;
        switch (i) {
            default:
                this.source = iterableSource;
                this.nextValue = (AbstractLambda) callback;
                return;
            case 2:
                this.source = iterableSource;
                this.nextValue = callback;
                return;
        }
    }
}
