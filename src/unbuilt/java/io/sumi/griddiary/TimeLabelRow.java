/*
 * Composable row body that draws three labels in order, for this week, this month and this year.
 * Each label uses its own text value and string resource. Each label's modifier combines an
 * empty-context condition element with a keyed element. That keyed element is built from the
 * label's own state paired with the shared date state. All three draw calls share the same
 * trailing arguments, so the labels differ only in modifier, text and resource.
 */
package io.sumi.griddiary;

import io.sumi.griddiary2.R;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class TimeLabelRow implements ComposableLambda2 {

    /**
     * Text value for the week label, passed to drawLabel together with R.string.time_week_this.
     */
    public final int weekText;

    /**
     * Shared by all three labels as the second entry of each key pair.
     */
    public final KeyValuePair dateState;

    public final KeyValuePair monthState;

    public final int monthText;

    public final KeyValuePair weekState;

    public final KeyValuePair yearState;

    public final int yearText;

    public TimeLabelRow(KeyValuePair weekState, KeyValuePair dateState, int weekText, KeyValuePair monthState, int monthText, KeyValuePair yearState, int yearText) {
        this.weekState = weekState;
        this.dateState = dateState;
        this.weekText = weekText;
        this.monthState = monthState;
        this.monthText = monthText;
        this.yearState = yearState;
        this.yearText = yearText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScopeReceiver rowScope = (RowScopeReceiver) obj;
        ComposeContext pf = (ComposeContext) obj2;
        ((Number) obj3).intValue();
        // The row receiver must be non-null or this throws before anything is drawn.
        Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
        EmptyContextHolder emptyContextHolder = EmptyContextHolder.INSTANCE;
        ConditionElement weekElement = new ConditionElement(emptyContextHolder);
        KeyValuePair weekState = this.weekState;
        // The three label states must be non-null; dateState is passed along without a check.
        Intrinsics.checkNotNull(weekState);
        KeyValuePair dateState = this.dateState;
        // The label state comes first and dateState second in the two-entry list that becomes the
        // keyed element.
        FloatMath.drawLabel(CoroutineSupport.combine(weekElement, new KeyedElement(BoxLayout.toStateList(Arrays.copyOf(new KeyValuePair[]{weekState, dateState}, 2)))), this.weekText, R.string.time_week_this, 0.0f, pf, 0, 8);
        ConditionElement monthElement = new ConditionElement(emptyContextHolder);
        KeyValuePair monthState = this.monthState;
        Intrinsics.checkNotNull(monthState);
        // Same pattern as the week label, with the month state, text and R.string.time_month_this.
        FloatMath.drawLabel(CoroutineSupport.combine(monthElement, new KeyedElement(BoxLayout.toStateList(Arrays.copyOf(new KeyValuePair[]{monthState, dateState}, 2)))), this.monthText, R.string.time_month_this, 0.0f, pf, 0, 8);
        ConditionElement yearElement = new ConditionElement(emptyContextHolder);
        KeyValuePair yearState = this.yearState;
        Intrinsics.checkNotNull(yearState);
        // Same pattern again for the year, with R.string.time_year_this.
        FloatMath.drawLabel(CoroutineSupport.combine(yearElement, new KeyedElement(BoxLayout.toStateList(Arrays.copyOf(new KeyValuePair[]{yearState, dateState}, 2)))), this.yearText, R.string.time_year_this, 0.0f, pf, 0, 8);
        // Unit is returned after all three labels are drawn.
        return UnitValue.INSTANCE;
    }
}
