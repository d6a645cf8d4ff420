/*
 * Builds a new LockStateRepository on each invoke and returns its lock-state LiveData; the shared
 * INSTANCE serves as the lazy initializer in AppLockFragment.
 */
package io.sumi.gridkit.fragment;

import io.sumi.griddiary.LockStateRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LockStateFactory extends Lambda implements Function0 {
    public static final LockStateFactory INSTANCE = new LockStateFactory();

    public LockStateFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new LockStateRepository().getLockState();
    }
}
