/*
 * Resumption step of a suspending load that records the resumed value and re-enters
 * DefaultStateLoader.load with itself.
 */
package io.sumi.griddiary;

public final class SuspendContinuation12 extends BaseContinuation {
    public Object result;
    public int suspendState;
    public final DefaultStateLoader loader;

    public SuspendContinuation12(DefaultStateLoader defaultStateLoader, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.loader = defaultStateLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, e.g. state 1 becomes 0x80000001.
        this.suspendState |= Integer.MIN_VALUE;
        return this.loader.load(this);
    }
}
