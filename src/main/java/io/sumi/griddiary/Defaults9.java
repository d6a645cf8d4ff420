/*
 * Holds one shared Defaults9 instance, reached through the INSTANCE field.
 */
package io.sumi.griddiary;

public final class Defaults9 {
    public static final Defaults9 INSTANCE = new Defaults9();
}
