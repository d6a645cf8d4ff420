/*
 * Predicate over character sequences that compares each tested value against a fixed flexmark
 * sequence. It uses one of four static comparison helpers, chosen by the mode given at
 * construction.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.util.sequence.IRichSequenceBase;

import java.util.function.Predicate;

public final class SequencePredicate implements Predicate {
    public final boolean ignoreCase;
    public final IRichSequenceBase sequence;
    public final int mode;

    public SequencePredicate(IRichSequenceBase sequence, boolean ignoreCase, int mode) {
        this.mode = mode;
        this.sequence = sequence;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public boolean test(Object o) {
        // Modes 0, 1 and 2 pick their own helper; any other mode falls through to else__2.
        switch (this.mode) {
            case 0:
                return IRichSequenceBase.for__2(this.sequence, this.ignoreCase, (CharSequence) o);
            case 1:
                return IRichSequenceBase.if__2(this.sequence, this.ignoreCase, (CharSequence) o);
            case 2:
                return IRichSequenceBase.try__2(this.sequence, this.ignoreCase, (CharSequence) o);
            default:
                return IRichSequenceBase.else__2(this.sequence, this.ignoreCase, (CharSequence) o);
        }
    }
}
