/*
 * Never returns normally: throwMissingKey always throws a NoSuchElementException carrying the
 * given message.
 */
package io.sumi.griddiary;

import java.util.NoSuchElementException;

/** The errors a map lookup throws. */
public final class MapErrors {
    private MapErrors() {
    }

    public static void throwMissingKey(String message) {
        throw new NoSuchElementException(message);
    }
}
