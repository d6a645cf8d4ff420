package io.sumi.gridkit.fragment;

import io.sumi.griddiary.Function0;
import io.sumi.griddiary.Lambda;
import io.sumi.griddiary.LockStateRepository;

/**
 * Lazy initializer that gives each call a fresh LockStateRepository and returns its lock-state
 * LiveData.
 */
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
