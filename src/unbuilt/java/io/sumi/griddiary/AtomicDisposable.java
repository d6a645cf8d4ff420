/*
 * Makes an atomic reference disposable by passing this reference itself to
 * DisposalHelper.disposeReference.
 */
package io.sumi.griddiary;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable extends AtomicReference implements Disposable3 {
    @Override
    public final void dispose() {
        DisposalHelper.disposeReference(this);
    }
}
