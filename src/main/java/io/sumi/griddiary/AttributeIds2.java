/*
 * Holds a fixed table of seven integer attribute identifiers, shared through a public static array
 * with no other logic.
 */
package io.sumi.griddiary;

public abstract class AttributeIds2 {
    /**
     * The array is public and mutable, so any caller can change an entry for every other reader.
     */
    public static final int[] ATTR_IDS = {2130968726, 2130968838, 2130969034, 2130969396, 2130969693, 2130969769, 2130970013};
}
