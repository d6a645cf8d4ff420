/*
 * Holds two process-wide AtomicBoolean flags, both starting false, that any thread can read or
 * flip atomically.
 */
package io.sumi.griddiary;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class RunFlags {
    public static final AtomicBoolean isActive = new AtomicBoolean(false);

    public static final AtomicBoolean isPending = new AtomicBoolean(false);
}
