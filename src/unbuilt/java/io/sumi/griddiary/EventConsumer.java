/*
 * Passes a LogChannel result to one of three handlers, chosen by the kind fixed at construction.
 * The target must be the handler type for that kind, or the cast in accept throws
 * ClassCastException.
 */
package io.sumi.griddiary;

import j$.util.function.Consumer$_CC;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class EventConsumer implements Consumer {
    public final Object target;
    public final int kind;

    public EventConsumer(Object obj, int i) {
        kind = i;
        target = obj;
    }

    /**
     * Every kind reaches the default branch, so chaining works the same as for any Consumer.
     */
    public final Consumer andThen(Consumer consumer) {
        switch (kind) {

            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            // Kind 0 passes a fresh empty list with the result.
            case 0: {
                LogChannel logChannel = (LogChannel) obj;
                ((DestroyAllTask) target).handleOfferDetails(logChannel, new ArrayList<>());
                return;
            }
            // Kind 1 passes null as the second argument.
            case 1: {
                LogChannel logChannel = (LogChannel) obj;
                ((io.sentry.TaskDispatcher2) target).onSkuDetailsQueried(logChannel, null);
                return;
            }
            default: {
                LogChannel logChannel = (LogChannel) obj;
                ((io.sentry.android.core.RowFilter) target).onAckResult(logChannel);
                return;
            }
        }
    }
}
