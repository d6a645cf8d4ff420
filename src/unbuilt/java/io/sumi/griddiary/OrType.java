/*
 * Disjunction of two SharedUtils terms. isSameAs compares left with left and right with right, so
 * "a or b" is not the same as "b or a". isSupported is true if either side supports the value and
 * checks left first. toString prints "left or right", and getSelf returns a simplified form.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class OrType extends SharedUtils {
    public final SharedUtils left;
    public final SharedUtils right;

    public OrType(SharedUtils sharedUtils, SharedUtils sharedUtils2) {
        Intrinsics.checkNotNullParameter(sharedUtils2, "right");
        this.left = sharedUtils;
        this.right = sharedUtils2;
    }

    @Override
    public final boolean isSameAs(SharedUtils sharedUtils) {
        Intrinsics.checkNotNullParameter(sharedUtils, "other");
        if (this == sharedUtils) {
            return true;
        }
        if (!(sharedUtils instanceof OrType)) {
            return false;
        }
        OrType orType = (OrType) sharedUtils;
        if (!this.left.isSameAs(orType.left) || !this.right.isSameAs(orType.right)) {
            return false;
        }
        return true;
    }

    @Override
    public final SharedUtils getSelf() {
        // Simplifies both sides and folds constants. A left of ALWAYS gives ALWAYS without
        // simplifying right. A left of NEVER gives the simplified right. A right of ALWAYS gives
        // ALWAYS, and a right of NEVER gives the left. Sides that are the same collapse to one.
        // Otherwise the result is a new OrType of the simplified sides, so NEVER or x yields x
        // simplified.
        SharedUtils self = this.left.getSelf();
        MatchOutcome matchOutcome = MatchOutcome.ALWAYS;
        if (Intrinsics.areEqual(self, matchOutcome)) {
            return matchOutcome;
        }
        SharedUtils self2 = this.right.getSelf();
        MatchOutcome matchOutcome2 = MatchOutcome.NEVER;
        if (Intrinsics.areEqual(self, matchOutcome2)) {
            return self2;
        }
        if (Intrinsics.areEqual(self2, matchOutcome)) {
            return matchOutcome;
        }
        if (Intrinsics.areEqual(self2, matchOutcome2)) {
            return self;
        }
        if (self.isSameAs(self2)) {
            return self;
        }
        return new OrType(self, self2);
    }

    @Override
    public final boolean isSupported(int i) {
        return this.left.isSupported(i) || this.right.isSupported(i);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.left);
        stringBuilder.append(" or ");
        stringBuilder.append(this.right);
        return stringBuilder.toString();
    }
}
