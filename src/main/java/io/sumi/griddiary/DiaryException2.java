/*
 * Unchecked exception that carries only a message, so code throwing it needs no throws clause.
 */
package io.sumi.griddiary;

public final class DiaryException2 extends RuntimeException {
    public DiaryException2(String message) {
        super(message);
    }
}
