/*
 * Packs many small three-argument callbacks into one class: each shared instance carries an index,
 * and invoke switches on that index to run one behaviour. Most branches take the composer from the
 * second argument and wrap their work in a start/end group pair, so the composer's groups stay
 * balanced. Several branches cache a built object with rememberedValue and rebuild it only when an
 * input changed or nothing was stored yet. Other branches answer intrinsic-size queries, measure
 * and place a child, or choose an animation spec for a focus transition.
 */
package io.sumi.griddiary;

import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeLambda5 extends AbstractLambda implements SlotFunction {
    /**
     * Shared instances, all with arity 3; each index selects the matching case in invoke, so the
     * constant and the switch must stay in step.
     */
    public static final ComposeLambda5 BACKGROUND_MODIFIER = new ComposeLambda5(3, 0);
    public static final ComposeLambda5 UNIT_CONTENT = new ComposeLambda5(3, 1);
    public static final ComposeLambda5 LAUNCHED_CONTENT = new ComposeLambda5(3, 2);
    public static final ComposeLambda5 LAUNCHED_CONTENT_SECONDARY = new ComposeLambda5(3, 3);
    public static final ComposeLambda5 INDICATOR_CONTENT = new ComposeLambda5(3, 4);
    public static final ComposeLambda5 MIN_INTRINSIC_WIDTH = new ComposeLambda5(3, 5);
    public static final ComposeLambda5 MAX_INTRINSIC_WIDTH = new ComposeLambda5(3, 6);
    public static final ComposeLambda5 MIN_INTRINSIC_HEIGHT = new ComposeLambda5(3, 7);
    public static final ComposeLambda5 DEFAULT_SPRING = new ComposeLambda5(3, 8);
    public static final ComposeLambda5 DEFAULT_SPRING_SECONDARY = new ComposeLambda5(3, 9);
    public static final ComposeLambda5 INSET_LAYOUT = new ComposeLambda5(3, 10);
    public static final ComposeLambda5 NULL_RESULT = new ComposeLambda5(3, 11);
    public static final ComposeLambda5 FOCUS_TRANSITION = new ComposeLambda5(3, 12);
    public static final ComposeLambda5 FOCUS_TRANSITION_SECONDARY = new ComposeLambda5(3, 13);
    /**
     * Chooses which branch of invoke runs; it is fixed at construction.
     */
    public final int index;

    /**
     * Hands arity to the superclass unchanged; index is not range-checked here, and any index
     * without its own case runs the default branch.
     */
    public ComposeLambda5(int arity, int index) {
        super(arity);
        this.index = index;
    }

    /**
     * Casts the three arguments as the chosen branch needs, so a wrong argument type surfaces as
     * ClassCastException. In branches that start a composer group, endGroup runs before the
     * return.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Flag value ORed into changedFlags when the composer reports that an argument changed; 2
        // is used when it reports no change.
        int i = 4;
        UnitValue unit = UnitValue.INSTANCE;
        // Compared with the results of rememberedValue below: a match means nothing has been
        // stored in the slot yet, so a value is created and stored.
        ComposerEmpty empty = Defaults4.defaultSpec;
        switch (this.index) {
            // Adds a draw modifier for the current local colour. The colour lambda is rebuilt only
            // when the colour's long value changes or the slot is empty, so recompositions with
            // the same colour reuse the same element object.
            case 0: {
                Modifier modifier = (Modifier) first;
                ComposeContent content = (ComposeContent) second;
                ((Number) third).intValue();
                ComposerScope composer = (ComposerScope) content;
                composer.startGroup(-2126899193);
                long color = ((ColorValue) composer.consume(ThemeDefaults2.LOCAL_COLOR)).value;
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                boolean changed = composer.changedLong(color);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new ColorDrawLambda(color, 0);
                    composer.updateRememberedValue(remembered);
                }
                // Chains onto the incoming modifier, so modifiers applied before this one keep
                // their order.
                Modifier result = modifier.then(androidx.compose.ui.draw.if_.for__2(emptyModifier, (Element2) remembered));
                composer.endGroup(false);
                return result;
            }
            // Accepts a scope and a composer but emits nothing, and returns Unit.
            case 1: {
                ItemScope scope = (ItemScope) first;
                ComposeContent content = (ComposeContent) second;
                ((Number) third).intValue();
                return unit;
            }
            // Renders launched content, skipping the call when the composer allows it.
            case 2: {
                LaunchedContentScope scope = (LaunchedContentScope) first;
                ComposeContent content = (ComposeContent) second;
                int changedFlags = ((Number) third).intValue();
                // Bits 1 and 2 (mask 6) both clear means the caller did not say whether scope
                // changed, so the composer is asked: changed adds 4 and unchanged adds 2.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= !((ComposerScope) content).changed(scope) ? 2 : i;
                }
                // Skipping is considered only when masking with 0x13 leaves bit 1 (scope
                // unchanged) and bit 4 set and bit 0 clear. For example, flags 0x10 with an
                // unchanged scope become 0x12, which equals 18 and qualifies, while a plain 2 does
                // not.
                if ((changedFlags & 0x13) == 18) {
                    ComposerScope composer = (ComposerScope) content;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // Only bits 1 to 3 of the flags (mask 0xe) are passed on to the renderer.
                Toasts.renderLaunchedContent(scope, null, null, content, changedFlags & 0xe);
                return unit;
            }
            // Same logic as index 2, held as a separate instance.
            case 3: {
                LaunchedContentScope scope = (LaunchedContentScope) first;
                ComposeContent content = (ComposeContent) second;
                int changedFlags = ((Number) third).intValue();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= !((ComposerScope) content).changed(scope) ? 2 : i;
                }
                if ((changedFlags & 0x13) == 18) {
                    ComposerScope composer = (ComposerScope) content;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                Toasts.renderLaunchedContent(scope, null, null, content, changedFlags & 0xe);
                return unit;
            }
            case 4: {
                // The first argument must be null; anything else throws ClassCastException before
                // any composer work.
                if (first != null) {
                    throw new ClassCastException();
                }
                ComposeContent content = (ComposeContent) second;
                int changedFlags = ((Number) third).intValue();
                if ((changedFlags & 6) == 0) {
                    // When bits 1 and 2 are clear, bit 3 (value 8) chooses between changed and
                    // changedInstance for the null argument; either way the result adds 4 or 2.
                    changedFlags |= !((changedFlags & 8) == 0 ? ((ComposerScope) content).changed(null) : ((ComposerScope) content).changedInstance(null)) ? 2 : i;
                }
                if ((changedFlags & 0x13) == 18) {
                    ComposerScope composer = (ComposerScope) content;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // Renders the indicator with fixed null, false and zero arguments, passing on only
                // bits 1 to 3 of the flags.
                Indicators.renderIndicator(null, false, null, 0L, 0L, 0L, 0.0F, content, changedFlags & 0xe);
                return unit;
            }
            // Cases 5 to 7 answer intrinsic-size queries: the second argument is unboxed and
            // ignored, and the third is the size handed to the measurable, whose answer is
            // returned boxed.
            case 5: {
                Measurables measurable = (Measurables) first;
                ((Number) second).intValue();
                return measurable.minIntrinsicWidth(((Number) third).intValue());
            }
            case 6: {
                Measurables measurable = (Measurables) first;
                ((Number) second).intValue();
                return measurable.maxIntrinsicWidth(((Number) third).intValue());
            }
            case 7: {
                Measurables measurable = (Measurables) first;
                ((Number) second).intValue();
                return measurable.minIntrinsicHeight(((Number) third).intValue());
            }
            case 8: {
                Frame segment = (Frame) first;
                ComposeContent content = (ComposeContent) second;
                ((Number) third).intValue();
                // Throws if the segment is null, before any group is opened.
                Intrinsics.checkNotNullParameter(segment, "$this$null");
                ComposerScope composer = (ComposerScope) content;
                composer.startKeyGroup(87515116);
                // The spec is built inside a keyed group so that endGroup closes it before the
                // return; the arguments are forwarded to spring unchanged.
                KeySet2 spec = ColumnChildren.spring(0.0F, 0.0F, null, 7);
                composer.endGroup(false);
                return spec;
            }
            // Same as index 8, but under a different group key, so the two uses keep separate
            // groups.
            case 9: {
                Frame segment = (Frame) first;
                ComposeContent content = (ComposeContent) second;
                ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(segment, "$this$null");
                ComposerScope composer = (ComposerScope) content;
                composer.startKeyGroup(-439090190);
                KeySet2 spec = ColumnChildren.spring(0.0F, 0.0F, null, 7);
                composer.endGroup(false);
                return spec;
            }
            // Measures the child with the constraints offset by (0, twice the inset in pixels),
            // then reports a height reduced by that same amount while keeping the measured width.
            // With an inset of 8 px, doublePadding is 16, so a placeable measured 100 px tall
            // gives a layout 84 px tall; the placer receives the placeable and the single inset of
            // 8.
            case 10: {
                MeasureScope measureScope = (MeasureScope) first;
                Measurables measurable = (Measurables) second;
                long constraints = ((PackedSizeUtils) third).value;
                int padding = measureScope.roundToPx(ArcDrawerLegacy.INSET);
                int doublePadding = padding * 2;
                ItemScore placeable = measurable.measure(ColorScheme.offset(constraints, 0, doublePadding));
                int height = placeable.height - doublePadding;
                int width = placeable.width;
                MappingFunction3 placer = new MappingFunction3(placeable, padding, 2);
                return measureScope.create(width, height, Alignment5.EMPTY, placer);
            }
            // Always yields null.
            case 11:
                return null;
            // Chooses the animation spec for a focus transition, testing the pairs in order so the
            // first match wins. The pair (Focused, UnfocusedEmpty) gets ColumnChildren.tween with
            // 67. The pairs (UnfocusedEmpty, Focused) and (UnfocusedNotEmpty, UnfocusedEmpty) get
            // a TweenAnimationSpec built with 83 and 67. Any other pair falls back to the default
            // spring.
            case 12: {
                Frame segment = (Frame) first;
                ComposeContent content = (ComposeContent) second;
                ((Number) third).intValue();
                ComposerScope composer = (ComposerScope) content;
                composer.startGroup(-1154662212);
                FocusState focused = FocusState.Focused;
                FocusState unfocusedEmpty = FocusState.UnfocusedEmpty;
                Object spec;
                if (segment.matches(focused, unfocusedEmpty)) {
                    spec = ColumnChildren.tween(67, 0, MotionTokens.cycleCount3, 2);
                } else if (!segment.matches(unfocusedEmpty, focused) && !segment.matches(FocusState.UnfocusedNotEmpty, unfocusedEmpty)) {
                    spec = ColumnChildren.spring(0.0F, 0.0F, null, 7);
                } else {
                    EasingCurve easing = MotionTokens.cycleCount3;
                    spec = new TweenAnimationSpec(83, 67, easing);
                }
                composer.endGroup(false);
                return spec;
            }
            // Same selection as index 12, but using FocusState2 and a different group key.
            case 13: {
                Frame segment = (Frame) first;
                ComposeContent content = (ComposeContent) second;
                ((Number) third).intValue();
                ComposerScope composer = (ComposerScope) content;
                composer.startGroup(-1079955085);
                FocusState2 focused = FocusState2.Focused;
                FocusState2 unfocusedEmpty = FocusState2.UnfocusedEmpty;
                Object spec;
                if (segment.matches(focused, unfocusedEmpty)) {
                    spec = ColumnChildren.tween(67, 0, MotionTokens.cycleCount3, 2);
                } else if (!segment.matches(unfocusedEmpty, focused) && !segment.matches(FocusState2.UnfocusedNotEmpty, unfocusedEmpty)) {
                    spec = ColumnChildren.spring(0.0F, 0.0F, null, 7);
                } else {
                    EasingCurve easing = MotionTokens.cycleCount3;
                    spec = new TweenAnimationSpec(83, 67, easing);
                }
                composer.endGroup(false);
                return spec;
            }
            // Remembers an InsetsPadding built from one inset set of the current holder. Index 14
            // uses status bars, 15 navigation bars and any other index the IME. The padding is
            // rebuilt only when the composer reports the holder changed or the slot is empty.
            case 14: {
                Modifier modifier = (Modifier) first;
                ComposeContent content = (ComposeContent) second;
                ((Number) third).intValue();
                ComposerScope composer = (ComposerScope) content;
                composer.startGroup(359872873);
                WeakHashMap holders = InsetsHolder.holders;
                InsetsHolder insets = InsetsLocals.current(composer);
                boolean changed = composer.changed(insets);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new InsetsPadding(insets.statusBars);
                    composer.updateRememberedValue(remembered);
                }
                InsetsPadding padding = (InsetsPadding) remembered;
                composer.endGroup(false);
                return padding;
            }
            case 15: {
                Modifier modifier = (Modifier) first;
                ComposeContent content = (ComposeContent) second;
                ((Number) third).intValue();
                ComposerScope composer = (ComposerScope) content;
                composer.startGroup(359872873);
                WeakHashMap holders = InsetsHolder.holders;
                InsetsHolder insets = InsetsLocals.current(composer);
                boolean changed = composer.changed(insets);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new InsetsPadding(insets.navigationBars);
                    composer.updateRememberedValue(remembered);
                }
                InsetsPadding padding = (InsetsPadding) remembered;
                composer.endGroup(false);
                return padding;
            }
            default: {
                Modifier modifier = (Modifier) first;
                ComposeContent content = (ComposeContent) second;
                ((Number) third).intValue();
                ComposerScope composer = (ComposerScope) content;
                composer.startGroup(359872873);
                WeakHashMap holders = InsetsHolder.holders;
                InsetsHolder insets = InsetsLocals.current(composer);
                boolean changed = composer.changed(insets);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new InsetsPadding(insets.ime);
                    composer.updateRememberedValue(remembered);
                }
                InsetsPadding padding = (InsetsPadding) remembered;
                composer.endGroup(false);
                return padding;
            }
        }
    }
}
