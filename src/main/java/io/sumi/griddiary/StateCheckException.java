/*
 * An IllegalStateException subtype that only passes its message to the parent constructor.
 */
package io.sumi.griddiary;

public final class StateCheckException extends IllegalStateException {
	public StateCheckException(String string) {
		super(string);
	}
}
