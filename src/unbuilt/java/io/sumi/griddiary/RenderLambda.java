/*
 * Stores every argument for a Dimens.CompactWidth call. When invoked with a ComposeContent, it
 * calls Dimens.CompactWidth again with those stored values, that content and change bits derived
 * from the stored flags, then returns UnitValue.instance.
 */
package io.sumi.griddiary;

public final class RenderLambda extends AbstractLambda implements vj0 {
	public final CE context;
	public final IU0 store;
	public final vj0 labelFn;
	public final vj0 bodyFn;
	public final vj0 trailingFn;
	public final Pointer pointer;
	public final long startTime;
	public final float scale;
	public final long duration;
	public final long offset;
	public final long delay;
	public final long stamp;
	public final int flagsA;
	public final int flagsB;

	public RenderLambda(
			CE context,
			IU0 store,
			vj0 labelFn,
			vj0 bodyFn,
			vj0 trailingFn,
			Pointer pointer,
			long startTime,
			float scale,
			long duration,
			long offset,
			long delay,
			long stamp,
			int flagsA,
			int flagsB
	) {
		super(2);
		this.context = context;
		this.store = store;
		this.labelFn = labelFn;
		this.bodyFn = bodyFn;
		this.trailingFn = trailingFn;
		this.pointer = pointer;
		this.startTime = startTime;
		this.scale = scale;
		this.duration = duration;
		this.offset = offset;
		this.delay = delay;
		this.stamp = stamp;
		this.flagsA = flagsA;
		this.flagsB = flagsB;
	}

	@Override
	public final Object invoke(Object c, Object p) {
		ComposeContent composeContent = (ComposeContent) c;
		((Number) p).intValue();
		// flagsA is ORed with 1 before conversion, so its lowest bit is always set in the value
		// given to changedBits. flagsB passes through unchanged.
		int _changedA = ModalBottomSheetFactory.changedBits(flagsA | 1);
		int _changedB = ModalBottomSheetFactory.changedBits(flagsB);
		Dimens.CompactWidth(context, store, labelFn, bodyFn, trailingFn, pointer, startTime, scale, duration, offset, delay, stamp, composeContent, _changedA, _changedB);
		return UnitValue.instance;
	}
}
