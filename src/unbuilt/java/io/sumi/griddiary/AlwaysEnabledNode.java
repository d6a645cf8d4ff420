/*
 * A BaseNode whose enabled check returns true unconditionally; the constructor only forwards the
 * future and sink to the superclass.
 */
package io.sumi.griddiary;

public final class AlwaysEnabledNode extends BaseNode {
    @Override
    public boolean isEnabled() {
        return true;
    }

    public AlwaysEnabledNode(ResultFuture future, FeedbackSink sink) {
        super(future, sink);
    }
}
