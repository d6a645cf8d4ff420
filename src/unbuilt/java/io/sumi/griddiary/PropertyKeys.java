/*
 * Holds one shared MultiHolder built by MultiHolder.escapeStrings from six key strings.
 */
package io.sumi.griddiary;

public abstract class PropertyKeys {
    public static final MultiHolder NAMES = MultiHolder.escapeStrings("nm", "c", "o", "fillEnabled", "r", "hd");
}
