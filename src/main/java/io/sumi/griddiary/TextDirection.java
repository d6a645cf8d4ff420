/*
 * Two text directions, left-to-right and right-to-left.
 */
package io.sumi.griddiary;

public enum TextDirection {
    Ltr,
    Rtl,
}
