/*
 * Chainable field writer: name and value each return a writer and may throw IOException.
 */
package io.sumi.griddiary;

import java.io.IOException;

public interface JsonFieldWriter {
    JsonFieldWriter name(String name) throws IOException;

    JsonFieldWriter value(boolean value) throws IOException;
}
