/*
 * Holds one public mutable boolean with no initialiser, so it starts false.
 */
package io.sumi.griddiary;

public final class EnabledFlag {
    public boolean enabled;

}
