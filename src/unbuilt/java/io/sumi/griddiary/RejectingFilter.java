/*
 * ValueFilter whose accept returns false for every input, so nothing passes.
 */
package io.sumi.griddiary;

public final class RejectingFilter extends ValueFilter {
    @Override
    public final boolean accept(ConnectionCallbacksAdapter connectionCallbacksAdapter) {
        return false;
    }

    public RejectingFilter(Object obj) {
        super(obj);
    }
}
