/*
 * Fills a lookup table, once at class load, that turns an ordinal into a case number from 1 to 7.
 */
package io.sumi.griddiary;

public abstract class OrdinalMap {
    /**
     * The table is sized by the length of a copy of OrdinalValues.ALL.
     */
    public static final int[] SWITCH_MAP = new int[((int[]) OrdinalValues.ALL.clone()).length];

    static {
        try {
            SWITCH_MAP[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
