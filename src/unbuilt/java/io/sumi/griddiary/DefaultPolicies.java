/*
 * Holds four shared KeyPolicy constants, pairing a null or OPTION_16 key with each boolean value
 * for reuse.
 */
package io.sumi.griddiary;

public abstract class DefaultPolicies {
    public static final KeyPolicy unkeyedDefault = new KeyPolicy(null, false);
    public static final KeyPolicy unkeyedStrict  = new KeyPolicy(null, true);
    public static final KeyPolicy keyedDefault = new KeyPolicy(FlagOption.OPTION_16, false);
    public static final KeyPolicy keyedStrict = new KeyPolicy(FlagOption.OPTION_16, true);
}
