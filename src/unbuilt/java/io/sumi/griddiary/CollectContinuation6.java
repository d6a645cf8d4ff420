/*
 * Continuation used when Flow2.collect suspends. On resume it stores the result, sets the top bit
 * of label and calls collect again with itself, so collect can go on from its saved label.
 */
package io.sumi.griddiary;

public final class CollectContinuation6 extends BaseContinuation {

	public int label;
	public final Flow2 owner;
	public Object result;
	public ResumableEmitter continuation;

	public CollectContinuation6(Flow2 owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object invokeResult) {
		this.result = invokeResult;
		// OR-ing in the sign bit keeps the lower label bits unchanged.
		this.label |= Integer.MIN_VALUE;
		return this.owner.collect(null, this);
	}
}
