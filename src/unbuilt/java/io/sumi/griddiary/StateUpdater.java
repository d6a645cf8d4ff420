/*
 * A one-argument lambda whose behaviour is chosen by index, with every case using the same
 * MutableValue. Cases 0 to 2 store a value into it; case 3 and the default treat its value as a
 * function and call it; cases 4 and 5 read drawing inputs from it and draw a horizontal line.
 * Every case except 3 returns the unit value.
 */
package io.sumi.griddiary;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

public final class StateUpdater extends AbstractLambda implements OneArgFunction {

    public final MutableValue state;
    public final int index;

    public StateUpdater(MutableValue state, int tempIndex) {
        super(1);
        this.index = tempIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        UnitValue unit = UnitValue.INSTANCE;
        final MutableValue state = this.state;

        switch (this.index) {
            case 0: {
                Configuration configuration = (Configuration) o;
                // The state receives a copy, so later changes to the incoming configuration object
                // do not reach it.
                final Configuration copy = new Configuration(configuration);
                CompositionLocalKey localConfiguration = AndroidCompositionLocals_androidKt.if__2;

                state.setValue(copy);
                return unit;
            }
            case 1: {
                ThemeChoice themeChoice = (ThemeChoice) o;
                // Stores alternate when useAlternate is set, and primary otherwise.
                state.setValue(themeChoice.useAlternate ? themeChoice.alternate : themeChoice.primary);
                return unit;
            }
            case 2: {
                List allItems = (List) o;

                // A null state makes this case a no-op.
                if (state != null) {
                    state.setValue(allItems);
                }
                return unit;
            }
            case 3: {
                float f = ((Number) o).floatValue();
                // Here the state must hold a one-argument function; its result is cast to Float
                // and returned instead of unit.
                return (Float) ((OneArgFunction) state.getValue()).invoke(f);
            }
            case 4: {
                CanvasScope drawScope = (CanvasScope) o;
                // This case expects a LongValue in the state, and it becomes drawLine's second
                // argument.
                long targetValue = ((LongValue) state.getValue()).value;

                float width = drawScope.toPx(Edge.LENGTH);
                float height = drawScope.toPx(Edge.THICKNESS);
                // The line is inset by half its thickness at each end and runs along the vertical
                // centre. For example, a length of 100 px and thickness of 10 px run from x 5 to x
                // 95 with stroke 10.
                float halfHeight = height / 2;

                LocaleSets.drawLine(drawScope, targetValue,
                        AppDatabaseHolder.offset(halfHeight, DurationValue.centerY(drawScope.getSize())),
                        AppDatabaseHolder.offset(width - halfHeight, DurationValue.centerY(drawScope.getSize())),
                        height,
                        1, 480);

                return unit;
            }
            case 5: {
                RendererAdapter rAdapter = (RendererAdapter) o;
                DelegatingDrawScope delegatingDrawScope = (DelegatingDrawScope) rAdapter;
                // Nodes are drawn first, so the segment is painted over them.
                delegatingDrawScope.drawNodes();
                float strokeWidthInPx = delegatingDrawScope.toPx(((Overlay) state.getValue()).thickness);

                ItemDrawContext delegate = delegatingDrawScope.delegate;
                // The segment sits half a stroke above the bottom edge and spans the full width;
                // for example, height 48 and stroke 2 give y 47.
                float startY = (SizeMath.height(delegate.context.size()) - strokeWidthInPx / 2);

                LocaleSets.drawSegment(delegatingDrawScope, ((Overlay) state.getValue()).color,
                        AppDatabaseHolder.offset(0.0f, startY),
                        AppDatabaseHolder.offset((SizeMath.width(delegate.context.size())), startY),
                        strokeWidthInPx, 0.0f, 496);
                return unit;
            }
            default: {
                long durationMs = ((DurationValue) o).packedValue;
                ((OneArgFunction) state.getValue()).invoke(new DurationValue(durationMs));
                return unit;
            }
        }
    }
}
