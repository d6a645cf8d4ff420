/*
 * ReaderException subtype that passes its message, IOException cause and int straight to the
 * superclass.
 */
package io.sumi.griddiary;

import java.io.IOException;

public final class ReadFailureException extends ReaderException {
    public ReadFailureException(String str, IOException iOException, int i) {
        super(str, iOException, i);
    }
}
