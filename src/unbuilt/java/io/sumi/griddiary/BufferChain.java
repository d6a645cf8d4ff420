/*
 * Chains a fixed list of BufferCodec steps so that each active step consumes the previous step's
 * output, and the first step reads the caller's buffer. advance threads an input format through
 * every step, reset flushes all steps and rebuilds the active list and per-step output array, and
 * pump moves data until a full pass makes no progress. activeSteps and outputs stay empty until
 * reset fills them.
 */
package io.sumi.griddiary;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class BufferChain {
	/**
	 * Steps whose hasOutput was true at the last reset, in list order; index i matches outputs[i].
	 */
	public final ArrayList activeSteps;
	public boolean finished;
	public ByteBuffer[] outputs;
	public final FixedList steps;

	public BufferChain(FixedList steps) {

		this.steps = steps;
		ArrayList arrayList2 = new ArrayList();
		this.activeSteps = arrayList2;
		this.outputs = new ByteBuffer[0];
		InputFormat kh = InputFormat.NOT_SET;
		this.finished = false;
	}

	public final boolean hasActiveSteps() {

		return !this.activeSteps.isEmpty();
	}

	public final boolean isComplete() {

		// True only when finished is set, the last active step reports needsInput and its output
		// buffer is drained.
		return this.finished && ((BufferCodec) this.activeSteps.get(lastIndex())).needsInput() && !this.outputs[lastIndex()].hasRemaining();
	}

	public final int lastIndex() {

		// Gives -1 when there are no active steps, so loops bounded by lastIndex run zero times.
		return this.outputs.length - 1;
	}

	public final void pump(ByteBuffer byteBuffer) {

		boolean zEquals = true;
		// Full passes repeat while any step consumed input or produced output.
		while (zEquals) {
			zEquals = false;
			for (int i = 0; i <= lastIndex(); i++) {
				if (!this.outputs[i].hasRemaining()) {
					ArrayList arrayList = this.activeSteps;
					BufferCodec bufferCodecMh = (BufferCodec) arrayList.get(i);
					if (bufferCodecMh.needsInput()) {
						if (!this.outputs[i].hasRemaining() && i < lastIndex()) {
							((BufferCodec) arrayList.get(i + 1)).signalEndOfInput();
						}
					} else {
						ByteBuffer input;
						if (i > 0) {
							input = this.outputs[i - 1];
						} else if (byteBuffer.hasRemaining()) {
							input = byteBuffer;
						} else {
							input = BufferCodec.EMPTY_BUFFER;
						}
						long remaining = input.remaining();
						bufferCodecMh.queueInput(input);
						this.outputs[i] = bufferCodecMh.getOutput();
						// Progress counts consumed bytes: 100 remaining before queueInput and 40
						// after means 60 were taken, so another pass runs.
						zEquals |= remaining - input.remaining() > 0 || this.outputs[i].hasRemaining();
					}
				}
			}
		}
	}

	@Override

	public final boolean equals(Object obj) {

		if (this == obj) {
			return true;
		}
		if (!(obj instanceof BufferChain)) {
			return false;
		}
		BufferChain type = (BufferChain) obj;
		FixedList list = this.steps;
		if (list.size() != type.steps.size()) {
			return false;
		}
		for (int i = 0; i < list.size(); i++) {
			// Steps compare by identity, so chains are equal only when they hold the same step
			// instances in the same order.
			if (list.get(i) != type.steps.get(i)) {
				return false;
			}
		}
		return true;
	}

	@Override

	public final int hashCode() {

		return this.steps.hashCode();
	}

	public final InputFormat advance(InputFormat inputFormat) throws UnsupportedInputFormatException {

		if (inputFormat.equals(InputFormat.NOT_SET)) {
			throw new UnsupportedInputFormatException(inputFormat);
		}
		int i = 0;
		while (true) {
			FixedList list = this.steps;
			if (i >= list.size()) {
				return inputFormat;
			}
			BufferCodec bufferCodecMh = (BufferCodec) list.get(i);
			InputFormat kh = bufferCodecMh.decode(inputFormat);
			// Only a step with output changes the running format; any other step leaves it as it
			// was.
			if (bufferCodecMh.hasOutput()) {
				StreamUtils.checkState(!kh.equals(InputFormat.NOT_SET));
				inputFormat = kh;
			}
			i++;
		}
	}

	public final void reset() {

		ArrayList arrayList = this.activeSteps;
		arrayList.clear();
		this.finished = false;
		int i = 0;
		while (true) {
			FixedList list2 = this.steps;
			if (i >= list2.size()) {
				break;
			}
			BufferCodec bufferCodecMh = (BufferCodec) list2.get(i);
			bufferCodecMh.flush();
			if (bufferCodecMh.hasOutput()) {
				arrayList.add(bufferCodecMh);
			}
			i++;
		}
		this.outputs = new ByteBuffer[arrayList.size()];
		for (int i2 = 0; i2 <= lastIndex(); i2++) {
			this.outputs[i2] = ((BufferCodec) arrayList.get(i2)).getOutput();
		}
	}
}
