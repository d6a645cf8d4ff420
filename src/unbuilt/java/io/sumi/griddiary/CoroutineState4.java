/*
 * Continuation used when SuspendFunction.invoke suspends. On resume it stores the result, sets the
 * top bit of state and calls invoke again with itself.
 */
package io.sumi.griddiary;

public final class CoroutineState4 extends BaseContinuation {

	public int state;
	public SuspendedValue spilled;
	public final SuspendFunction owner;
	public Object result;

	public CoroutineState4(SuspendFunction owner, BaseContinuation baseContinuation) {
		super(baseContinuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object invokeResult) {
		this.result = invokeResult;
		// The sign bit is added on top of the saved state, and the lower bits are kept.
		this.state |= Integer.MIN_VALUE;
		return owner.invoke(this);
	}
}
