/*
 * Mutable bag of counters, flags, strings, a set and a ratio, with a static helper that adds to a
 * running count while tags match.
 */
package io.sumi.griddiary;

import java.util.Set;

public final class TokenState {
    public int countThis;
    public int countClass;
    public int countConst;
    public int countCatch;
    public int countElse;
    public int countThrow;
    public int countFinal;
    public boolean flagWhile;
    public boolean flagBreak;
    public boolean flagGoto;
    public String textIf;
    public String textFor;
    public String textTry;
    public String textCase;
    public Set tagSet;
    public float ratio;

    /**
     * Returns n unchanged when target is empty or n is already -1; otherwise n+inc if target
     * equals tag, else -1, so once a mismatch gives -1 it stays. E.g. (3, 2, "a", "a") gives 5,
     * and (3, 2, "a", "b") gives -1.
     */
    public static int combineIfMatch(int n, int inc, String target, String tag) {
        if (!target.isEmpty() && n != -1) {
            return target.equals(tag) ? n + inc : -1;
        }
        return n;
    }
}
