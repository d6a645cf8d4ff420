/*
 * Concrete BuilderBase that only passes its spec to the parent constructor.
 */
package io.sumi.griddiary;

public final class ForwardingWrapper extends BuilderBase {
    public ForwardingWrapper(BuilderSpec spec) {
        super(spec);
    }
}
