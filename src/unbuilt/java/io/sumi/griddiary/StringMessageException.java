/*
 * Abstract base that passes its message string straight to MessageException2.
 */
package io.sumi.griddiary;

public abstract class StringMessageException extends MessageException2 {
    public StringMessageException(String str) {
        super(str);
    }
}
