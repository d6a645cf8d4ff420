/*
 * Visitor2 whose visit writes 8 with a null argument to the given Writer3.
 */
package io.sumi.griddiary;

public final class VisitorJob extends Visitor2 {
    public VisitorJob() {
    }

    @Override
    public final void visit(Writer3 buffer) {
        buffer.write(8, null);
    }
}
