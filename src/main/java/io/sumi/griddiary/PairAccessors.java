/*
 * Static helpers that return the first or second value of a flexmark Paired, typed as Object.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.util.misc.Paired;

public abstract class PairAccessors {

    public static Object getFirst(Paired paired) {
        return paired.getFirst();
    }

    public static Object getSecond(Paired paired) {
        return paired.getSecond();
    }
}
