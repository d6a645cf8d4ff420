/*
 * Declares a single boolean test, matches, over one int value.
 */
package io.sumi.griddiary;

public interface IntMatcher {
    boolean matches(int i);
}
