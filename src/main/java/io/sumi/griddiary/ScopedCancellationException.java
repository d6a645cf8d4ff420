package io.sumi.griddiary;

import java.util.concurrent.CancellationException;

public final class ScopedCancellationException extends CancellationException {

	public ScopedCancellationException() {
		super("Child of the scoped flow was cancelled");
	}

	// No stack trace is captured for this signal.
	@Override
	public Throwable fillInStackTrace() {
		// Returns this without walking frames, so creating the signal stays cheap.
		super.setStackTrace(new StackTraceElement[0]);
		return this;
	}
}
