/*
 * Adds nothing to SourceWrapperBase; it only passes the WrappedSource to the superclass
 * constructor.
 */
package io.sumi.griddiary;

public final class SourceWrapper3 extends SourceWrapperBase {
    public SourceWrapper3(WrappedSource source) {
        super(source);
    }
}
