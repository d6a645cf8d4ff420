/*
 * Writes values, opens a file as a value and reports the value type it handles.
 */
package io.sumi.griddiary;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileStore {
    void write(Object value) throws IOException;

    Object open(File file) throws FileNotFoundException;

    Class getType();
}
