/*
 * Holds an atomic reference that starts as null and a float state that starts at zero.
 */
package io.sumi.griddiary;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder4 {
    public final AtomicReference valueRef = new AtomicReference(null);
    public final FloatState pendingValue = ComposeUtils.createFloatState(0.0f);
}
