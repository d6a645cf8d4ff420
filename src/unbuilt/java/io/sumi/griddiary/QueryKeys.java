/*
 * Holds one shared constant built from six short strings through MultiHolder.escapeStrings.
 */
package io.sumi.griddiary;

public abstract class QueryKeys {

    public static final MultiHolder NAMES = MultiHolder.escapeStrings("s", "e", "o", "nm", "m", "hd");

}
