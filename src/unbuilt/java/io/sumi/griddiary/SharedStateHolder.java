/*
 * Holds one process-wide AtomicReference that starts at ObjectDispatch.defaultKind.
 */
package io.sumi.griddiary;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedStateHolder {
    public static final AtomicReference state = new AtomicReference<>(ObjectDispatch.defaultKind);
}
