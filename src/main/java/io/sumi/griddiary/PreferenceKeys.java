/*
 * Holds only string constants; the private constructor keeps it from being instantiated.
 */
package io.sumi.griddiary;

/** Keys of semantics properties. */
public final class PreferenceKeys {
    /** The node's list of text blocks. */
    public static final String ITEMS = "Text";

    private PreferenceKeys() {
    }
}
