/*
 * Value holding a label with an index and a count; the constructor takes label, index, then count.
 */
package io.sumi.griddiary;

public final class StyledTextValue extends SpanUtils {
    public final int count;
    public final int index;
    public final String label;

    public StyledTextValue(String str, int i, int i2) {
        this.label = str;
        this.index = i;
        this.count = i2;
    }
}
