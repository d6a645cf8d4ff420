/*
 * Extends Holder with a single int constant, NONE, equal to 0.
 */
package io.sumi.griddiary;

public abstract class AbstractDefaults extends Holder {

    public static final int NONE = 0;

}
