/*
 * One class serves two lambdas, chosen by kind. Kind 0 is the measure policy for a row of
 * equal-width tabs. Any other kind is composable content that remembers a kind-0 instance and
 * passes it to ColorFactory.TintedIcon. The measure branch subcomposes the tabs, measures each at
 * a fixed width and uses the tallest height as the row height. It then computes tab positions and
 * hands everything to TabLayoutMeasure for placement.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.List;

public final class TabLayoutLambda extends AbstractLambda implements Function2 {
    public final int kind;
    public final ComposableLambda tabs;
    public final Function2 indicator;
    public final ComposableLambda2 divider;

    public TabLayoutLambda(ComposableLambda tabs, Function2 indicator, ComposableLambda2 divider, int kind) {
        super(2);
        this.kind = kind;
        this.tabs = tabs;
        this.indicator = indicator;
        this.divider = divider;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // Measures every tab with an equal share of the width.
                SubcomposeMeasureScope scope = (SubcomposeMeasureScope) obj;
                long constraints = ((LongMath) obj2).value;
                int maxWidth = LongMath.toInt(constraints);
                List list = scope.getChildren(TabComponent.Tabs, this.tabs);
                int tabCount = list.size();
                // Integer division: 1000 px over 3 tabs gives 333 each, leaving 1 px unused; with
                // no tabs this throws ArithmeticException.
                int tabWidth = maxWidth / tabCount;
                ArrayList placeables = new ArrayList<>(list.size());
                int measurableCount = list.size();
                for (int i = 0; i < measurableCount; i++) {
                    // Minimum and maximum width are both tabWidth, so each tab is measured at
                    // exactly that width.
                    placeables.add(((Measurables) list.get(i)).measure(LongMath.constraints(constraints, tabWidth, tabWidth, 0, 0, 12)));
                }
                Object tallest;
                // Linear scan for the tallest placeable; ties keep the earliest, so heights 40,
                // 48, 48 select index 1.
                if (placeables.isEmpty()) {
                    tallest = null;
                } else {
                    tallest = placeables.get(0);
                    int maxHeight = ((FlowItemCache) tallest).height;
                    int lastIndex = CollectionUtils.getLastIndex(placeables);
                    int i2 = 1;
                    if (1 <= lastIndex) {
                        while (true) {
                            Object candidate = placeables.get(i2);
                            int candidateHeight = ((FlowItemCache) candidate).height;
                            if (maxHeight < candidateHeight) {
                                tallest = candidate;
                                maxHeight = candidateHeight;
                            }
                            if (i2 == lastIndex) {
                                break;
                            }
                            i2++;
                        }
                    }
                }
                FlowItemCache tallestPlaceable = (FlowItemCache) tallest;
                // An empty tab list yields a zero-height row.
                int rowHeight = tallestPlaceable != null ? tallestPlaceable.height : 0;
                ArrayList tabPositions = new ArrayList<>(tabCount);
                for (int i = 0; i < tabCount; i++) {
                    // Each tab starts at its index times the tab width, so with tabWidth 333 the
                    // third tab starts at 666; both values pass through scope.toPixels.
                    tabPositions.add(new TabPosition(scope.toPixels(tabWidth) * i, scope.toPixels(tabWidth)));
                }
                TabLayoutMeasure placement = new TabLayoutMeasure(placeables, scope, this.indicator, tabWidth, constraints, rowHeight, this.divider, tabPositions, maxWidth);
                // The row takes the full available width even when the integer division leaves
                // unused pixels.
                return scope.layout(maxWidth, rowHeight, Alignment5.emptyMap, placement);
            }
            default: {
                ComposeContent composer = (ComposeContent) obj;
                ComposerScope skippingScope;
                // When the low two bits of the flags equal 2 and the composer reports skipping,
                // the whole group is skipped.
                if ((((Number) obj2).intValue() & 3) == 2 && (skippingScope = (ComposerScope) composer).skipping()) {
                    skippingScope.skipToGroupEnd();
                } else {
                    Modifier modifier = androidx.compose.foundation.layout.new_.new__2(EmptyModifier.INSTANCE, 1.0F);
                    ComposerScope composerScope = (ComposerScope) composer;
                    ComposableLambda tabs = this.tabs;
                    boolean changed = composerScope.changed(tabs);
                    Function2 indicator = this.indicator;
                    // Bitwise OR evaluates both operands, so every changed call runs regardless of
                    // earlier results.
                    boolean changed2 = changed | composerScope.changed(indicator);
                    ComposableLambda2 divider = this.divider;
                    boolean changed3 = changed2 | composerScope.changed(divider);
                    Object rememberedValue = composerScope.rememberedValue();
                    // A fresh kind-0 lambda is remembered when any input changed or when nothing
                    // has been remembered yet, marked by the default-spec value.
                    if (changed3 || rememberedValue == Defaults4.defaultSpec) {
                        rememberedValue = new TabLayoutLambda(tabs, indicator, divider, 0);
                        composerScope.updateRememberedValue(rememberedValue);
                    }
                    ColorFactory.TintedIcon(modifier, (Function2) rememberedValue, composerScope, 6, 0);
                }
                return UnitValue.value;
            }
        }
    }
}
