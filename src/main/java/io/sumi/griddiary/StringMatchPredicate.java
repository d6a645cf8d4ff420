/*
 * Checks a candidate character sequence against a stored flexmark rich sequence, with the integer
 * kind choosing the test: an exact match, a case-insensitive prefix or suffix, a case-sensitive
 * suffix, or a case-sensitive prefix.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.util.sequence.IRichSequenceBase;

import java.util.function.Predicate;

public final class StringMatchPredicate implements Predicate {
    public final int kind;
    public final IRichSequenceBase sequence;

    public StringMatchPredicate(IRichSequenceBase sequence, int kind) {

        this.kind = kind;
        this.sequence = sequence;
    }

    @Override
    public boolean test(Object sequence) {
        // The stored sequence is the receiver, so kind 1 asks whether it starts with the argument.
        // Any kind outside 0 to 3 falls back to a case-sensitive prefix test, and a
        // non-CharSequence argument fails the cast.
        switch (this.kind) {
            case 0:
                return this.sequence.matches((CharSequence) sequence);
            case 1:
                return this.sequence.startsWithIgnoreCase((CharSequence) sequence);
            case 2:
                return this.sequence.endsWithIgnoreCase((CharSequence) sequence);
            case 3:
                return this.sequence.endsWith((CharSequence) sequence);
            default:
                return this.sequence.startsWith((CharSequence) sequence);
        }
    }
}
