/*
 * Receiving side of a channel: continuation-taking receive and receiveOrNull, a non-suspending
 * poll, an iterator, cancellation with a cause, and two accessors that return TabItemViewHolder.
 */
package io.sumi.griddiary;

import java.util.concurrent.CancellationException;

public interface ReceiveChannel {

    TabItemViewHolder getClosedCause();

    Object receive(SuspendContinuation continuation);

    ReceiveIterator iterator();

    void cancel(CancellationException cancellationException);

    Object receiveOrNull(SuspendFunctionRef suspendLambda);

    Object poll();

    TabItemViewHolder getOnReceive();
}
