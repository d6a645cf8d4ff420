/*
 * Holds one public static table of nine integer identifiers, kept in the order listed.
 */
package io.sumi.griddiary;

public abstract class AttributeIds {
    public static final int[] ATTR_IDS = {
            2130968818,
            2130968819,
            2130968820,
            2130968821,
            2130968822,
            2130968823,
            2130968824,
            2130968825,
            2130968826
    };
}
