/*
 * Extends LoadRequest as a ViewRef carrying one mutable session field.
 */
package io.sumi.griddiary;

public final class ValueHolder6 extends LoadRequest implements ViewRef {

    public BuiltinFunction session;
}
