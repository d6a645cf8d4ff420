/*
 * Contract for a handle that can be started, joined and cancelled, links to a parent and to
 * children, and takes completion and cancel callbacks.
 */
package io.sumi.griddiary;

import java.util.concurrent.CancellationException;

public interface Handle2 extends KeyHolder2 {
    Object join(BaseContinuation baseContinuation);

    Token invokeOnCompletion(boolean z, boolean z2, StateEvent stateEvent);

    Token attachChild(Element2 element2);

    ChildJob invokeOnCancel(Job job);

    Handle2 getParent();

    CancellationException getCancellationException();

    boolean start();

    boolean isActive();

    boolean isCancelled();

    void cancel(CancellationException cancellationException);
}
