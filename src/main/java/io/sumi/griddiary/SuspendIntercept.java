/*
 * Defines an enum with exactly two constants, INTERCEPTED and IGNORED.
 */
package io.sumi.griddiary;

public enum SuspendIntercept {
    INTERCEPTED,
    IGNORED;
}
