package io.sumi.griddiary;

import java.util.ArrayList;

public abstract class LineCollector implements ContextCarrier {
    public final ArrayList lines;
    public int maxSize;
    public final boolean flag;

    // Set bits in the mask select the default value of the matching parameter.
    public LineCollector(int size, boolean lifo, int amount) {
        // Bit 1 makes maxSize unbounded and bit 2 forces the flag false, so amount 3 ignores both
        // size and lifo.
        maxSize = (amount & 1) != 0 ? Integer.MAX_VALUE : size;
        flag = (amount & 2) != 0 ? false : lifo;
        lines = new ArrayList();
    }

    public final String joinIndented() {
        // Joins the lines with a comma and newline, then indents each line by two spaces.
        return StringUtils.indent(Collections2.join(lines, ",\n", null, null, null, 62), "  ");
    }
}
