/*
 * Holds a shared static array of two integer attribute identifiers.
 */
package io.sumi.griddiary;

public abstract class AttrIds2 {
    public static final int[] attrIds = {2130968579, 2130968580};
}
