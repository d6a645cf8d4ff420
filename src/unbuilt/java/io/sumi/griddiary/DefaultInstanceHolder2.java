package io.sumi.griddiary;

/**
 * Shared default instance; it adds no state or behaviour to DiaryBaseState.
 */
public final class DefaultInstanceHolder2 extends DiaryBaseState {
    public static final DefaultInstanceHolder2 instance = new DefaultInstanceHolder2();
}
