/*
 * Fills a widget row with a streak display followed by a spacer. When showStreak is set, it
 * renders a section holding StreakRowContent with the current and maximum streak. Otherwise it
 * renders a single label with the streak count and the widget_streak string.
 */
package io.sumi.griddiary;

import io.sumi.griddiary2.R;

public final class WidgetStreakRow implements SlotFunction {
    public final boolean showStreak;
    public final int streakCount;
    public final int maxStreak;

    public WidgetStreakRow(boolean showStreak, int streakCount, int maxStreak) {
        this.showStreak = showStreak;
        this.streakCount = streakCount;
        this.maxStreak = maxStreak;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope row = (RowScope) obj;
        ComposeContent composeContent = (ComposeContent) obj2;
        ((Number) obj3).intValue();
        Intrinsics2.checkNotNullParameter(row, "$this$Row");
        EmptyContextHolder widgetColors = EmptyContextHolder.INSTANCE;
        if (showStreak) {
            ComposerInstance composer = (ComposerInstance) composeContent;
            // Each branch opens its own group key, so the composer keeps the two layouts apart
            // when showStreak changes between recompositions.
            composer.startGroup(-226241619);
            SharedUtils.renderSection(new ConditionElement(widgetColors), 0, 0, CoroutineLauncher.composableLambda(-1600827923, composer, new StreakRowContent(streakCount, maxStreak)), composer, 3072, 6);
            composer.endGroup(false);
        } else {
            ComposerInstance composer = (ComposerInstance) composeContent;
            composer.startGroup(-225800830);
            WidgetLabels.renderLabel(new ConditionElement(widgetColors), streakCount, R.string.widget_streak, 0.0f, composer, 0, 8);
            composer.endGroup(false);
        }
        // The trailing spacer is added after either branch, so both layouts end the same way.
        SharedUtils.renderWithModifier(CoroutineSupport.spacerModifier(0, 8, 4), null, ComposeDefaults.defaultModifier, composeContent, 384, 2);
        return UnitValue.INSTANCE;
    }
}
