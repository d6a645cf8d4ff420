/*
 * Single-method contract that turns a Request into an untyped result.
 */
package io.sumi.griddiary;

public interface RequestApplier {
    Object apply(Request request);
}
