/*
 * Composable lambda with two bodies picked by variant. Variant 0 remembers a slot, its kind and
 * several modifiers and callbacks, then hands them to an animation content call; any other variant
 * computes a Padding from measured insets and passes it to callback. Both bodies first skip the
 * group when the flags say nothing changed and the composer is skipping. The captured fields are
 * untyped and each variant casts them to different types, so callers must pass values that match
 * the variant they choose.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ContentLambda8 extends AbstractLambda implements Function2 {

    public final int variant;
    public final Object state;
    public final Object ambient;
    public final Object scrollState;
    public final Object scope;
    public final Object measureState;
    public final ComposableLambda callback;

    public ContentLambda8(Object state, Object ambient, Object scrollState, Object scope, Object measureState, ComposableLambda callback, int variant) {
        // Arity 2 matches Function2, whose invoke takes the composer and the change flags.
        super(2);
        this.variant = variant;
        this.state = state;
        this.ambient = ambient;
        this.scrollState = scrollState;
        this.scope = scope;
        this.measureState = measureState;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        SlotKind slotKind;
        switch (this.variant) {
            case 0:
                ComposeContent composeContent = (ComposeContent) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                // Nothing changed and the composer may skip this group.
                if ((intValue & 3) == 2) {
                    ComposerScope composer = (ComposerScope) composeContent;
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return UnitValue.INSTANCE;
                    }
                }
                ComposerScope composer2 = (ComposerScope) composeContent;
                // Each rememberedValue call reads the next slot in this group, so the remember
                // blocks below must run in the same order on every composition; the defaultSpec
                // sentinel means the slot is still empty.
                Object rememberedValue = composer2.rememberedValue();
                ArrangementKind arrangementKind = Defaults4.defaultSpec;
                Element2 slotFactory = (Element2) this.scrollState;
                SlotKey slotKey = (SlotKey) this.scope;
                if (rememberedValue == arrangementKind) {
                    rememberedValue = (SlotHolder) slotFactory.invoke(slotKey);
                    composer2.updateRememberedValue(rememberedValue);
                }
                SlotHolder slotHolder = (SlotHolder) rememberedValue;
                PlayerContext playerContext = (PlayerContext) this.state;
                Object currentValue = playerContext.getStore().getValue();
                Object target = this.ambient;
                // The kind is recomputed only on first composition or when it flips whether the
                // store's value equals target: equal gives ACTIVE, otherwise the kind of a freshly
                // built holder.
                boolean changed = composer2.changed(Intrinsics.areEqual(currentValue, target));
                Object rememberedValue2 = composer2.rememberedValue();
                if (changed || rememberedValue2 == arrangementKind) {
                    if (Intrinsics.areEqual(playerContext.getStore().getValue(), target)) {
                        slotKind = SlotKind.ACTIVE;
                    } else {
                        slotKind = ((SlotHolder) slotFactory.invoke(slotKey)).kind;
                    }
                    rememberedValue2 = slotKind;
                    composer2.updateRememberedValue(rememberedValue2);
                }
                SlotKind slotKind2 = (SlotKind) rememberedValue2;
                Object rememberedValue3 = composer2.rememberedValue();
                MutableState2 mutableState2 = playerContext.isExpanding;
                if (rememberedValue3 == arrangementKind) {
                    rememberedValue3 = new BooleanElement(Intrinsics.areEqual(target, mutableState2.getValue()));
                    composer2.updateRememberedValue(rememberedValue3);
                }
                BooleanElement booleanElement = (BooleanElement) rememberedValue3;
                ContentPlacement placement = slotHolder.alignment;
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                boolean changed2 = composer2.changed(slotHolder);
                Object rememberedValue4 = composer2.rememberedValue();
                if (changed2 || rememberedValue4 == arrangementKind) {
                    rememberedValue4 = new ActionWrapper3(slotHolder, 0);
                    composer2.updateRememberedValue(rememberedValue4);
                }
                Modifier layoutModifier = androidx.compose.ui.layout.if_.for__2(emptyModifier, (ComposableLambda2) rememberedValue4);
                boolean expanding = Intrinsics.areEqual(target, mutableState2.getValue());
                // The remembered element is reused across compositions, so its state is refreshed
                // here to whether target is the expanding value now.
                booleanElement.value.setValue(expanding);
                Modifier then = layoutModifier.then(booleanElement);
                boolean changed3 = composer2.changed(target);
                Object rememberedValue5 = composer2.rememberedValue();
                // The scroll callback is rebuilt only when target changes, and the modifier action
                // below only when the slot kind instance changes.
                if (changed3 || rememberedValue5 == arrangementKind) {
                    rememberedValue5 = new ScrollCallback(target, 0);
                    composer2.updateRememberedValue(rememberedValue5);
                }
                Element2 element2 = (Element2) rememberedValue5;
                boolean changed4 = composer2.changedInstance(slotKind2);
                Object rememberedValue6 = composer2.rememberedValue();
                if (changed4 || rememberedValue6 == arrangementKind) {
                    rememberedValue6 = new ModifierAction(slotKind2, 2);
                    composer2.updateRememberedValue(rememberedValue6);
                }
                Function2 function2 = (Function2) rememberedValue6;
                // Wraps the caller's callback together with the measure state, target and key, so
                // the inner content is remembered under a fixed key.
                ComposableLambda rememberComposableLambda = CoroutineLauncher.rememberComposableLambda(-616195562, composer2, new ContentWrapper((TimelineSelectState) this.measureState, target, slotKey, this.callback, 0));
                androidx.compose.animation.if_.if__2(playerContext, element2, then, placement, slotKind2, function2, rememberComposableLambda, composer2, 12582912);
                return UnitValue.INSTANCE;
            default:
                ComposeContent scope = (ComposeContent) composerArg;
                int intValue2 = ((Number) flagsArg).intValue();
                if ((intValue2 & 3) == 2) {
                    ComposerScope composer3 = (ComposerScope) scope;
                    if (composer3.isSkipping()) {
                        composer3.skipToGroupEnd();
                        return UnitValue.INSTANCE;
                    }
                }
                // In this variant state is a PaddingValuesHolder, ambient a MeasureContext,
                // scrollState and scope lists and measureState an optional Integer.
                MeasureContext measureContext = (MeasureContext) this.ambient;
                PaddingCalculator paddingCalculator = new PaddingCalculator((PaddingValuesHolder) this.state, measureContext);
                // Top padding applies only when the scrollState list is empty; for example a
                // calculator top of 16 gives 16 with an empty list and 0 otherwise.
                float top = ((ArrayList) this.scrollState).isEmpty() ? paddingCalculator.getTop() : 0;
                float bottom;
                Integer num;
                // A measured bottom replaces the calculator's only when the scope list has items
                // and measureState is non-null; with 24 it becomes measureContext.toPx(24),
                // otherwise getBottom() is used.
                if (!((ArrayList) this.scope).isEmpty() && (num = (Integer) this.measureState) != null) {
                    bottom = measureContext.toPx(num);
                } else {
                    bottom = paddingCalculator.getBottom();
                }
                // Start and end sides are resolved against the current layout direction before the
                // Padding is passed to callback along with the scope.
                this.callback.invoke(new Padding(androidx.compose.foundation.layout.if_.case__2(paddingCalculator, measureContext.getLayoutDirection()), top, androidx.compose.foundation.layout.if_.try__2(paddingCalculator, measureContext.getLayoutDirection()), bottom), scope, 0);
                return UnitValue.INSTANCE;
        }
    }
}
