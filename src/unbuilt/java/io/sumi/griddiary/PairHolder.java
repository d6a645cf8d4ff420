/*
 * Holds one shared ValuePair, built once when the class loads from two constant values.
 */
package io.sumi.griddiary;

public abstract class PairHolder {
    public static final ValuePair DEFAULT_PAIR = new ValuePair(ValueDefaults.PRIMARY, LazyThreadSafety.SECONDARY);
}
