/*
 * Turns a one-argument predicate into a two-argument test over a rich sequence and a character
 * sequence. The mode picks which sequence helper runs the test: mode 0 uses one helper and every
 * other value uses the other. The and, or and negate methods return the default BiPredicate
 * combinators built around this instance.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.util.sequence.IRichSequence;
import com.vladsch.flexmark.util.sequence.IRichSequenceBase;

import j$.util.function.BiPredicate$_CC;

import java.util.function.BiPredicate;
import java.util.function.Predicate;

public final class CombinedBiPredicate implements BiPredicate {
    public final int mode;
    public final Predicate predicate;

    public CombinedBiPredicate(Predicate predicate, int i) {
        this.mode = i;
        this.predicate = predicate;
    }

    public final BiPredicate and(BiPredicate biPredicate) {
        switch (this.mode) {
            case 0:
            default:
                return BiPredicate$_CC.$default$and(this, biPredicate);
        }
    }

    @Override
    public final BiPredicate negate() {
        int i = this.mode;
        return BiPredicate$_CC.$default$negate(this);
    }

    public final BiPredicate or(BiPredicate biPredicate) {
        switch (this.mode) {
            case 0:
            default:
                return BiPredicate$_CC.$default$or(this, biPredicate);
        }
    }

    @Override
    public final boolean test(Object obj, Object obj2) {
        // Both branches cast the first argument to a rich sequence and the second to a char
        // sequence. Arguments of other types throw ClassCastException.
        switch (this.mode) {
            case 0:
                IRichSequence iRichSequence = (IRichSequence) obj;
                return IRichSequenceBase.case__2(this.predicate, iRichSequence, (CharSequence) obj2);
            default:
                IRichSequence iRichSequence2 = (IRichSequence) obj;
                return IRichSequenceBase.new__2(this.predicate, iRichSequence2, (CharSequence) obj2);
        }
    }
}
