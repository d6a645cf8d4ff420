/*
 * Suffix check that ignores both arguments and always returns true, so every suffix is accepted.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.util.format.NumericSuffixPredicate;

public abstract class SuffixChecks {
    public static boolean acceptsSuffix(NumericSuffixPredicate it, String it2) {
        return true;
    }
}
