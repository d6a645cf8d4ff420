/*
 * Read-only accessors for edge positions as floats plus three packed long values.
 */
package io.sumi.griddiary;

public interface Metrics {
    float getTop();

    float getBottom();

    long getPackedSize();

    float getStart();

    long getPackedOffset();

    float getEnd();

    long getPackedExtent();
}
