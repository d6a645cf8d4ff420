/*
 * Single-step callback whose run may fail with FileNotFoundException, which callers must handle.
 */
package io.sumi.griddiary;

import java.io.FileNotFoundException;

public interface Sink {
    void run() throws FileNotFoundException;
}
