/*
 * One Function2 whose invoke runs one of six bodies, chosen by variant, over three captured
 * objects. Variants 0–2 and the default take a composer and changed flags, may skip their group,
 * and emit UI. Variants 3 and 4 take two floats: 3 launches a scroll animation, and 4 drives a
 * scroll step through a shared FloatRef. Each case casts stateA–stateC to its own types, so they
 * must be constructed to match the variant.
 */
package io.sumi.griddiary;

import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.layout.LayoutIdKt;
import kotlin.jvm.internal.Intrinsics;

public final class MultiStepComposableLambda extends AbstractLambda implements Function2 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;
    /**
     * The type of each captured object depends on variant, so a mismatch fails with
     * ClassCastException only when invoke runs.
     */
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;

    public MultiStepComposableLambda(int variant, Object obj, Object obj2, Object obj3) {
        // Arity 2 matches the two arguments invoke receives.
        super(2);
        this.variant = variant;
        this.stateA = obj;
        this.stateB = obj2;
        this.stateC = obj3;
    }

    @Override // io.sumi.griddiary.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ComposeContent composeContent = (ComposeContent) obj;
                // The group can skip only when (flags & 3) == 2 and the composer is skipping. For
                // example, flags 6 (6 & 3 = 2) may skip, while flags 3 or 1 always recompose.
                // Variants 1, 2 and the default use the same test.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerScope composerScope = (ComposerScope) composeContent;
                    if (composerScope.isSkipping()) {
                        composerScope.skipToGroupEnd();
                        return UnitValue.INSTANCE;
                    }
                }
                DescendantBinder.bind((DescendantView) this.stateA, (ContextHolder) this.stateB, (ComposableLambda) this.stateC, composeContent, 0);
                return UnitValue.INSTANCE;
            case 1:
                ComposeContent composeContent2 = (ComposeContent) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerScope composerScope2 = (ComposerScope) composeContent2;
                    if (composerScope2.isSkipping()) {
                        composerScope2.skipToGroupEnd();
                        return UnitValue.INSTANCE;
                    }
                }
                // Reads stateA's current value as a LongValue and provides it through
                // CompositionLocals.PROVIDER. Within that, BoxLayout renders a
                // ComposeContentLambda built from stateB and stateC.
                BoxLayout.provide(CompositionLocals.PROVIDER.provides(LongValue.box(((LongValue) ((MutableState) this.stateA).getValue()).value)), CoroutineLauncher.create(-1699085201, composeContent2, new ComposeContentLambda((Slot) this.stateB, (ComposableLambda) this.stateC, 1)), composeContent2, 56);
                return UnitValue.INSTANCE;
            case 2:
                ComposeContent composeContent3 = (ComposeContent) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerScope composerScope3 = (ComposerScope) composeContent3;
                    if (composerScope3.isSkipping()) {
                        composerScope3.skipToGroupEnd();
                        return UnitValue.INSTANCE;
                    }
                }
                // stateA is passed to ModifierBinder and also captured by the ActionLambda,
                // together with the dispatcher in stateC.
                ModifierBinder.bind((ItemHolder) this.stateA, (Modifier) this.stateB, CoroutineLauncher.create(1156688164, composeContent3, new ActionLambda(1, (ActionDispatcher) this.stateC, (ItemHolder) this.stateA)), composeContent3, 384);
                return UnitValue.INSTANCE;
            case 3:
                // The first float is the start value for ScrollAnimationJob. The second argument
                // is only unboxed and not used.
                float floatValue = ((Number) obj).floatValue();
                ((Number) obj2).floatValue();
                CoroutineLauncher.launch((CoroutineScope2) this.stateA, null, null, new ScrollAnimationJob(floatValue, (FlingBehavior) this.stateB, (AnimationState) this.stateC, null), 3);
                return UnitValue.INSTANCE;
            case 4:
                float floatValue2 = ((Number) obj).floatValue();
                ((Number) obj2).floatValue();
                // Computes the change since the last step, stored in the FloatRef. For example,
                // element 10 and input 25 give f = 15. That delta is reversed, turned into a
                // scroll vector and passed through computeFling. The result is reversed back to a
                // float and added to element, so the next call measures its delta from the updated
                // element rather than from the raw input.
                float f = floatValue2 - ((FloatRef) this.stateA).element;
                ScrollableController scrollableController = (ScrollableController) this.stateB;
                long vector = scrollableController.toScrollVector(scrollableController.reverseFloat(f));
                ScrollableController scrollable = ((ScrollScope) this.stateC).scrollable;
                float reverseFloat = scrollableController.reverseFloat(scrollableController.mainAxisValue(ScrollableController.computeFling(scrollable, scrollable.density, vector, 1)));
                float f2 = ((FloatRef) this.stateA).element;
                f2 += reverseFloat;
                ((FloatRef) this.stateA).element = f2;
                return UnitValue.INSTANCE;
            default:
                ComposeContent composeContent4 = (ComposeContent) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerScope composerScope4 = (ComposerScope) composeContent4;
                    if (composerScope4.isSkipping()) {
                        composerScope4.skipToGroupEnd();
                        return UnitValue.INSTANCE;
                    }
                }
                // Builds a layout node tagged "Container". It draws behind using stateA's value,
                // read through a property reference, and stateB, and uses a top-start measure
                // policy.
                Modifier layoutIdModifier = LayoutIdKt.layoutId(EmptyModifier.INSTANCE, "Container");
                PropertyGetterReference valueReference = new PropertyGetterReference(0, 1, MutableState.class, (MutableState) this.stateA, "value", "getValue()Ljava/lang/Object;");
                float f3 = Dimensions.DEFAULT_SIZE;
                Modifier draw = DrawModifierKt.drawBehind(layoutIdModifier, new ActionDispatcher(13, valueReference, (Slot) this.stateB));
                LayoutPolicy measurePolicy = AnimationReturn.create(ArrangementKind.TOP_START, true);
                ComposerScope composerScope5 = (ComposerScope) composeContent4;
                // The compound key hash is captured before the node starts so that it can be
                // compared and stored after the node exists.
                int i = composerScope5.compoundKeyHash;
                CompositionLocalMap currentCompositionLocalMap = composerScope5.currentCompositionLocalMap();
                Modifier materialize = ModifierKt.materialize(composeContent4, draw);
                ComposerDefaults.NEW.getClass();
                NodeFactory nodeFactory = LocalKeys.compositionKey;
                composerScope5.startDefaults();
                // When inserting, a new node is created from the factory; otherwise the existing
                // node is reused, and the setters below update it.
                if (composerScope5.inserting) {
                    composerScope5.startProvider(nodeFactory);
                } else {
                    composerScope5.useNode();
                }
                MaterialYouTheme.setAndNotify(composeContent4, LocalKeys.sorterKey, measurePolicy);
                MaterialYouTheme.setAndNotify(composeContent4, LocalKeys.mapKey, currentCompositionLocalMap);
                Colors colors = LocalKeys.colorsKey;
                // The key hash is written only on insertion or when the stored hash differs from
                // i, which avoids rewriting an unchanged node.
                if (composerScope5.inserting || !Intrinsics.areEqual(composerScope5.currentKeyHash(), i)) {
                    FilePathUtils.applyAndSet(i, composerScope5, i, colors);
                }
                MaterialYouTheme.setAndNotify(composeContent4, LocalKeys.modifierKey, materialize);
                ((Function2) this.stateC).invoke(composeContent4, 0);
                // Runs after stateC's content has been invoked as the node's child body, closing
                // out the node's emission.
                composerScope5.setEnabled(true);
                return UnitValue.INSTANCE;
        }
    }
}
