/*
 * Exposes the shared ContentDefaultValues singleton as one static field.
 */
package io.sumi.griddiary;

public abstract class ContentDefaults {
    public static final ContentDefaultValues defaults = ContentDefaultValues.INSTANCE;
}
