/*
 * Holds one shared MultiHolder built from five short key strings.
 */
package io.sumi.griddiary;

public abstract class SchemaKeys {
    public static final MultiHolder keys = MultiHolder.escapeStrings("nm", "p", "s", "r", "hd");
}
