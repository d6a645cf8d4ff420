/*
 * Wraps a property spec, and describe returns label() from the delegate cast to PropertyHolder.
 */
package io.sumi.griddiary;

public final class PropertyWrapper extends WrapperBase {

    public final String describe() {
        return ((PropertyHolder) delegate).label();
    }

    public PropertyWrapper(PropertySpec spec) {
        super(spec);
    }
}
