/*
 * An unchecked Error subclass that carries a message and, if given, the cause behind it.
 */
package io.sumi.griddiary;

public final class DiaryException4 extends Error {
    public DiaryException4(String message) {
        super(message);
    }
    public DiaryException4(String message, Throwable cause) {
        super(message, cause);
    }
}
