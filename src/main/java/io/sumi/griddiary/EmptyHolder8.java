/*
 * An empty final class whose only member is a public no-argument constructor.
 */
package io.sumi.griddiary;

public final class EmptyHolder8 {
    public EmptyHolder8() {
    }
}
