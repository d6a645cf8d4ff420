/*
 * Wraps an ApiResponse delegate, passing it unchanged to the HolderBase constructor.
 */
package io.sumi.griddiary;

public final class ScopeHolder extends HolderBase {
    public ScopeHolder(ApiResponse delegate) {
        super(delegate);
    }
}
