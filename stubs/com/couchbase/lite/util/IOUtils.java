// Stand-in for Couchbase Lite 1.x (com.couchbase.lite.util), which no registry serves: stream copying.
package com.couchbase.lite.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public final class IOUtils {
    private IOUtils() {
    }

    /** Copies the whole input to the output and returns the number of bytes copied. */
    public static int copy(InputStream input, OutputStream output) {
        byte[] buffer = new byte[8192];
        int total = 0;
        try {
            for (int n; (n = input.read(buffer)) != -1; total += n) {
                output.write(buffer, 0, n);
            }
            output.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return total;
    }
}
