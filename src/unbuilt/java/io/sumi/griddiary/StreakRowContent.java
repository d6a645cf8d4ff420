/*
 * Composable row body that shows the current and longest streak counts as two labels separated by
 * a 16-unit spacer.
 */
package io.sumi.griddiary;

import io.sumi.griddiary2.R;

public final class StreakRowContent implements ComposableLambda2 {

    public final int currentStreak;
    public final int longestStreak;

    public StreakRowContent(int i, int i2) {
        this.currentStreak = i;
        this.longestStreak = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        ComposeContent composeContent = (ComposeContent) obj2;
        ((Number) obj3).intValue();
        // The row receiver must be non-null; the third argument is cast to Number, so a
        // non-numeric value throws.
        Checks.checkParameterNotNull(rowScope, "$this$Row");
        // Both labels share the RowSpacer modifier and trailing arguments, differing only in count
        // and string resource.
        FloatMath.StreakLabel(new ConditionElement(RowSpacer.INSTANCE), this.currentStreak, R.string.widget_streak_current, 0.0f, composeContent, 0, 8);
        CoroutineLauncher.Spacer(new ConditionElement(new FloatValue2(16)), composeContent, 0);
        FloatMath.StreakLabel(new ConditionElement(RowSpacer.INSTANCE), this.longestStreak, R.string.widget_streak_long, 0.0f, composeContent, 0, 8);
        return UnitValue.INSTANCE;
    }
}
