/*
 * Exception subclass whose three constructors forward a message, a cause or both, with an int, to
 * ChainedCauseException.
 */
package io.sumi.griddiary;

public final class JsonSyntaxError extends ChainedCauseException {
	public JsonSyntaxError(String str, int i) {
		super(str, i);
	}

	public JsonSyntaxError(Throwable th, int i) {
		super(th, i);
	}

	public JsonSyntaxError(String str, Throwable th, int i) {
		super(str, th, i);
	}

}
