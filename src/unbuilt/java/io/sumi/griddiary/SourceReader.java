/*
 * Loads a Source2 into an array of Segments for an ArrangementKind, and may throw IOException.
 */
package io.sumi.griddiary;

import java.io.IOException;

public interface SourceReader {
    Segment[] load(Source2 source, ArrangementKind arrangementKind) throws IOException;
}
