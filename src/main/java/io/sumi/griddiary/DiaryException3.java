/*
 * Checked exception that carries only a message, passed straight to Exception.
 */
package io.sumi.griddiary;

public final class DiaryException3 extends Exception {

    public DiaryException3(final String message) {
        super(message);
    }

}
