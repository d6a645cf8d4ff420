/*
 * Declares one static SharedHelper pool, built once at class load with argument 29.
 */
package io.sumi.griddiary;

public abstract class Constants5 implements KeyHolder2 {
    public static final SharedHelper defaultPool = new SharedHelper(29);
}
