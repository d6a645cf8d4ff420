/*
 * Runs one of several composable bodies chosen by the variant field, each given the same composer,
 * change flags and content lambda. Some variants provide a theme value (text style, text colour or
 * a font style copy) around content, two wrap a nested instance of this class inside a content
 * alpha, one calls content directly, and the rest build a layout node. Each node-building branch
 * keeps one order: capture the compound key, local map and composed modifier, start a replaceable
 * group, write policy, local map, key hash and modifier, invoke content, then end the group. The
 * composer passed in is the only state the branches share, and every branch first tests whether it
 * may skip.
 */
package io.sumi.griddiary;

import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.internal.Intrinsics;

/**
 * One two-argument composable body whose behaviour is picked by variant. Values 0 to 11 have their
 * own branch, and any other value takes the default branch. Every branch returns
 * UnitValue.INSTANCE.
 */
public final class ContainerComposable extends AbstractLambda implements Function2 {
    /**
     * Fixed at construction and read only by the switch in invoke. Variants 2 and 4 build nested
     * instances with 0 and 3 and the same content, so one content lambda can pass through two
     * instances of this class in a single pass.
     */
    public final int variant;
    /**
     * The wrapped lambda is called with the composer and flags 0, either here, through
     * ThemeProvider.provide, or through a nested instance. On the skip path it is not reached at
     * all.
     */
    public final Function2 content;

    /**
     * Parameters come content first and variant second, the same order used where variants 2 and 4
     * build their nested instances.
     */
    public ContainerComposable(Function2 function2, int i) {
        // Arity 2 matches invoke(Object, Object): the composer and the change flags.
        super(2);
        this.variant = i;
        // Both fields are final, so every invoke on this instance reads the same lambda and the
        // same branch.
        this.content = function2;
    }

    /**
     * obj is cast both to ComposeContent and to ComposerScope, so it must be both. obj2 must be a
     * Number, and a null obj2 throws NullPointerException on intValue before any branch work is
     * done.
     */
    @Override // io.sumi.griddiary.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Captured once, so the skip path and the working path return the same value.
        UnitValue unitValue = UnitValue.INSTANCE;
        // Each case repeats its own casts and locals, so no branch depends on variables set up by
        // another.
        switch (this.variant) {
            case 0:
                ComposeContent composeContent = (ComposeContent) obj;
                // Only the low two bits matter for skipping. For example, flags 6 (binary 110)
                // give 6 & 3 = 2, so the composer is asked whether it can skip. Flags 3 give 3 and
                // flags 0 give 0, so in those cases the body always runs.
                int intValue = ((Number) obj2).intValue();
                // When the low two bits of the flags equal 2 and the composer reports skipping(),
                // the previous output is kept and content is not invoked at all. Every branch
                // below opens with this same test.
                if ((intValue & 3) == 2 && ((ComposerScope) composeContent).skipping()) {
                    ((ComposerScope) composeContent).skipToGroupEnd();
                } else {
                    // Variant 0 consumes ThemeValues and provides its textStyle around content.
                    // Variant 2 wraps this variant, so the text style sits inside the alpha set
                    // there.
                    ThemeProvider.provide(((ThemeValues) ((ComposerScope) composeContent).consume(DefaultStyles.DEFAULT_FONT_FAMILY)).textStyle, this.content, composeContent, 0);
                }
                // Returned on both the skip path and the provide path.
                return unitValue;
            case 1:
                ComposeContent composeContent2 = (ComposeContent) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && ((ComposerScope) composeContent2).skipping()) {
                    ((ComposerScope) composeContent2).skipToGroupEnd();
                } else {
                    // Variant 1 applies ContentPadding and then centre-vertical alignment, and
                    // uses a TOP_START policy without the flag that only the default branch sets.
                    Modifier m = androidx.compose.foundation.layout.if_.break__2(EmptyModifier.INSTANCE, Dimens.ContentPadding);
                    // align receives the already padded modifier, so both steps end up in the one
                    // chain passed to composed below.
                    Modifier aligned = HorizontalAlignModifier.INSTANCE.align(m, ArrangementKind.CENTER_VERTICALLY);
                    ArrangementKind arrangementKind = ArrangementKind.TOP_START;
                    // The policy is built on every non-skipping pass, before the group starts, and
                    // is stored later under ComposerKeys.measurePolicy.
                    ItemSorter createPolicy = LayoutHelper.createPolicy(arrangementKind, false);
                    // Read before the group starts, so the comparison at the hash step checks the
                    // key of this position against the one the group currently holds.
                    int i = ((ComposerScope) composeContent2).compoundKey;
                    // Read, like the key, before startReplaceableGroup, and then written into the
                    // group under ComposerKeys.localMap.
                    CompositionLocalMap currentCompositionLocalMap = ((ComposerScope) composeContent2).currentCompositionLocalMap();
                    // The result of composed, not aligned itself, is what gets stored under
                    // modifierKey.
                    Modifier composed = ComposedModifierKt.composed(composeContent2, aligned);
                    DefaultLfHolder.DEFAULT.getClass();
                    // This key is used only on the inserting path below.
                    CompositionKey compositionKey = ComposerKeys.compositionKey;
                    ((ComposerScope) composeContent2).startReplaceableGroup();
                    // A new group keyed by compositionKey is created only while inserting. On
                    // recomposition the existing group is kept and its stored values are updated.
                    if (((ComposerScope) composeContent2).inserting) {
                        ((ComposerScope) composeContent2).startGroup(compositionKey);
                    } else {
                        ((ComposerScope) composeContent2).skipCurrentGroup();
                    }
                    // Measure policy and local map are written before the key hash and the
                    // modifier, and every node-building branch keeps that same order.
                    MaterialYouTheme.setAndNotify(composeContent2, ComposerKeys.measurePolicy, createPolicy);
                    MaterialYouTheme.setAndNotify(composeContent2, ComposerKeys.localMap, currentCompositionLocalMap);
                    // colorsKey is the slot handed to FilePathUtils.applyAndSet when the key hash
                    // is written.
                    Colors colors = ComposerKeys.colorsKey;
                    // The key hash is written on first insertion or when it differs from the
                    // captured key; otherwise the write is skipped.
                    if (((ComposerScope) composeContent2).inserting || !Intrinsics.areEqual(((ComposerScope) composeContent2).getCurrentCompoundKeyHash(), i)) {
                        // The captured key i is passed as both the first and the third argument.
                        FilePathUtils.applyAndSet(i, (ComposerScope) composeContent2, i, colors);
                    }
                    // The modifier is the last value written, so content runs only after the
                    // policy, local map, optional key hash and modifier are in place for this
                    // pass.
                    MaterialYouTheme.setAndNotify(composeContent2, ComposerKeys.modifierKey, composed);
                    // Flags 0 give (0 & 3) != 2, so a callee using the same skip test runs its
                    // body instead of skipping.
                    this.content.invoke(composeContent2, 0);
                    ((ComposerScope) composeContent2).endGroup(true);
                }
                // On the node path this is reached after endGroup(true), so the replaceable group
                // opened above is closed before returning.
                return unitValue;
            case 2:
                ComposeContent composeContent3 = (ComposeContent) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && ((ComposerScope) composeContent3).skipping()) {
                    ((ComposerScope) composeContent3).skipToGroupEnd();
                } else {
                    // packedValue holds the colour whose luminance picks the alpha. It comes from
                    // the value consumed for Defaults5.DEFAULT_INSTANCE.
                    long j = ((LongValue) ((ComposerScope) composeContent3).consume(Defaults5.DEFAULT_INSTANCE)).packedValue;
                    // The theme flag decides which side of 0.5 counts as contrasting.
                    boolean isDarkTheme = ((ThemeSettings) ((ComposerScope) composeContent3).consume(ThemeKeys.settings)).isDarkTheme();
                    // Full alpha 1.0 applies only when the colour is on the contrasting side: dark
                    // theme with luminance above 0.5, or light theme below 0.5. For example, dark
                    // theme at 0.7 gives 1.0 and at 0.3 gives 0.87. Exactly 0.5 always gives 0.87.
                    float f = 0.87f;
                    // Only one arm of the conditional runs, so luminance is computed once per
                    // call.
                    if (isDarkTheme ? ColorFactory.luminance(j) > 0.5d : ColorFactory.luminance(j) < 0.5d) {
                        // f only ever holds 0.87f or 1.0f, so withAlpha receives one of those two
                        // values.
                        f = 1.0f;
                    }
                    // The alpha is provided outside, and a variant 0 instance with the same
                    // content runs inside it.
                    BoxLayout.provideLocal(ContentAlphaHolder.LOCAL.withAlpha(f), CoroutineLauncher.composableLambda(770166432, composeContent3, new ContainerComposable(this.content, 0)), composeContent3, 56);
                }
                // The variant 0 instance passed to provideLocal is created anew on each
                // non-skipping call of this branch.
                return unitValue;
            case 3:
                ComposeContent composeContent4 = (ComposeContent) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) == 2 && ((ComposerScope) composeContent4).skipping()) {
                    ((ComposerScope) composeContent4).skipToGroupEnd();
                } else {
                    // Variant 3 is like variant 0 but provides textColor instead of textStyle.
                    // Variant 4 wraps it.
                    ThemeProvider.provide(((ThemeValues) ((ComposerScope) composeContent4).consume(DefaultStyles.DEFAULT_FONT_FAMILY)).textColor, this.content, composeContent4, 0);
                }
                return unitValue;
            case 4:
                ComposeContent composeContent5 = (ComposeContent) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) == 2 && ((ComposerScope) composeContent5).skipping()) {
                    ((ComposerScope) composeContent5).skipToGroupEnd();
                } else {
                    // Consumes the same colour and theme flag as variant 2. Only the two alpha
                    // values differ.
                    long j2 = ((LongValue) ((ComposerScope) composeContent5).consume(Defaults5.DEFAULT_INSTANCE)).packedValue;
                    boolean isDarkTheme2 = ((ThemeSettings) ((ComposerScope) composeContent5).consume(ThemeKeys.settings)).isDarkTheme();
                    // Here the contrasting side gets 0.74 and the other side 0.6. For example,
                    // light theme at luminance 0.2 gives 0.74 and at 0.8 gives 0.6.
                    float f2 = 0.74f;
                    // The test is negated here: f2 starts at the contrasting value and drops to
                    // 0.6 otherwise. Exactly 0.5 fails both comparisons, so dark theme at
                    // luminance 0.5 is not above 0.5 and gives 0.6.
                    if (!(isDarkTheme2 ? ColorFactory.luminance(j2) > 0.5d : ColorFactory.luminance(j2) < 0.5d)) {
                        f2 = 0.6f;
                    }
                    // Wraps a variant 3 instance, so the text colour is provided inside this
                    // alpha.
                    BoxLayout.provideLocal(ContentAlphaHolder.LOCAL.withAlpha(f2), CoroutineLauncher.composableLambda(2115920639, composeContent5, new ContainerComposable(this.content, 3)), composeContent5, 56);
                }
                // A new variant 3 instance is built on each non-skipping call, as in variant 2.
                return unitValue;
            case 5:
                ComposeContent composeContent6 = (ComposeContent) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) == 2 && ((ComposerScope) composeContent6).skipping()) {
                    ((ComposerScope) composeContent6).skipToGroupEnd();
                } else {
                    // Held in a local only so that align can be called on it below.
                    HorizontalAlignModifier horizontalAlignModifier = HorizontalAlignModifier.INSTANCE;
                    // With the constant weight 1.0 this test always passes. A weight of zero or
                    // below would throw here before any group is started.
                    if (!(1.0f > 0.0f)) {
                        // The message text is fixed and names the constant weight 1.0, not a
                        // computed value.
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // The weight is capped at Float.MAX_VALUE, DialogPadding is applied to the
                    // weighted element, and the result is aligned to TOP.
                    Modifier m2 = horizontalAlignModifier.align(androidx.compose.foundation.layout.if_.break__2(new LayoutWeightElement(false, BoxLayout.coerceAtMost(1.0f, Float.MAX_VALUE)), Dimens.DialogPadding), ArrangementKind.TOP);
                    // Uses TOP_START with false, as in variant 1. Only the modifier differs
                    // between variants 1 and 5.
                    ArrangementKind arrangementKind2 = ArrangementKind.TOP_START;
                    ItemSorter createPolicy2 = LayoutHelper.createPolicy(arrangementKind2, false);
                    // From here to endGroup the steps match variant 1 in order and meaning, using
                    // this branch's modifier and policy.
                    int i2 = ((ComposerScope) composeContent6).compoundKey;
                    CompositionLocalMap currentCompositionLocalMap2 = ((ComposerScope) composeContent6).currentCompositionLocalMap();
                    // composed2 wraps m2, which already holds the weight element, so the weight is
                    // part of what is stored under modifierKey.
                    Modifier composed2 = ComposedModifierKt.composed(composeContent6, m2);
                    DefaultLfHolder.DEFAULT.getClass();
                    CompositionKey compositionKey2 = ComposerKeys.compositionKey;
                    ((ComposerScope) composeContent6).startReplaceableGroup();
                    if (((ComposerScope) composeContent6).inserting) {
                        ((ComposerScope) composeContent6).startGroup(compositionKey2);
                    } else {
                        ((ComposerScope) composeContent6).skipCurrentGroup();
                    }
                    MaterialYouTheme.setAndNotify(composeContent6, ComposerKeys.measurePolicy, createPolicy2);
                    MaterialYouTheme.setAndNotify(composeContent6, ComposerKeys.localMap, currentCompositionLocalMap2);
                    Colors colors2 = ComposerKeys.colorsKey;
                    if (((ComposerScope) composeContent6).inserting || !Intrinsics.areEqual(((ComposerScope) composeContent6).getCurrentCompoundKeyHash(), i2)) {
                        FilePathUtils.applyAndSet(i2, (ComposerScope) composeContent6, i2, colors2);
                    }
                    // As in variant 1, this is the last write before content runs.
                    MaterialYouTheme.setAndNotify(composeContent6, ComposerKeys.modifierKey, composed2);
                    // content runs inside a group whose modifier carries the weight, padding and
                    // TOP alignment built above.
                    this.content.invoke(composeContent6, 0);
                    ((ComposerScope) composeContent6).endGroup(true);
                }
                return unitValue;
            case 6:
                ComposeContent composeContent7 = (ComposeContent) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) == 2 && ((ComposerScope) composeContent7).skipping()) {
                    ((ComposerScope) composeContent7).skipToGroupEnd();
                } else {
                    // Variants 6 and 7 centre their children. They differ only in the size helper
                    // and values used.
                    Modifier m3 = androidx.compose.foundation.layout.new_.if__2(EmptyModifier.INSTANCE, ControlSizes.mediumSize, ControlSizes.defaultSize);
                    // CENTER here replaces the TOP_START used by variants 1, 5, 8, 9 and the
                    // default branch.
                    ArrangementKind arrangementKind3 = ArrangementKind.CENTER;
                    ItemSorter createPolicy3 = LayoutHelper.createPolicy(arrangementKind3, false);
                    // The same capture, group and write sequence as variant 1 follows.
                    int i3 = ((ComposerScope) composeContent7).compoundKey;
                    CompositionLocalMap currentCompositionLocalMap3 = ((ComposerScope) composeContent7).currentCompositionLocalMap();
                    // composed3 is built from m3 before the group starts, as in variant 1.
                    Modifier composed3 = ComposedModifierKt.composed(composeContent7, m3);
                    DefaultLfHolder.DEFAULT.getClass();
                    CompositionKey compositionKey3 = ComposerKeys.compositionKey;
                    ((ComposerScope) composeContent7).startReplaceableGroup();
                    if (((ComposerScope) composeContent7).inserting) {
                        ((ComposerScope) composeContent7).startGroup(compositionKey3);
                    } else {
                        ((ComposerScope) composeContent7).skipCurrentGroup();
                    }
                    MaterialYouTheme.setAndNotify(composeContent7, ComposerKeys.measurePolicy, createPolicy3);
                    MaterialYouTheme.setAndNotify(composeContent7, ComposerKeys.localMap, currentCompositionLocalMap3);
                    Colors colors3 = ComposerKeys.colorsKey;
                    if (((ComposerScope) composeContent7).inserting || !Intrinsics.areEqual(((ComposerScope) composeContent7).getCurrentCompoundKeyHash(), i3)) {
                        FilePathUtils.applyAndSet(i3, (ComposerScope) composeContent7, i3, colors3);
                    }
                    MaterialYouTheme.setAndNotify(composeContent7, ComposerKeys.modifierKey, composed3);
                    this.content.invoke(composeContent7, 0);
                    ((ComposerScope) composeContent7).endGroup(true);
                }
                return unitValue;
            case 7:
                ComposeContent composeContent8 = (ComposeContent) obj;
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) == 2 && ((ComposerScope) composeContent8).skipping()) {
                    ((ComposerScope) composeContent8).skipToGroupEnd();
                } else {
                    // Same shape as variant 6, with new_.class__2 and the IconSizes values in
                    // place of new_.if__2 and the ControlSizes values.
                    Modifier m4 = androidx.compose.foundation.layout.new_.class__2(EmptyModifier.INSTANCE, IconSizes.size, IconSizes.tint);
                    ArrangementKind arrangementKind4 = ArrangementKind.CENTER;
                    ItemSorter createPolicy4 = LayoutHelper.createPolicy(arrangementKind4, false);
                    int i4 = ((ComposerScope) composeContent8).compoundKey;
                    CompositionLocalMap currentCompositionLocalMap4 = ((ComposerScope) composeContent8).currentCompositionLocalMap();
                    // The composed modifier is built before startReplaceableGroup, keeping the
                    // order shared by all node-building branches.
                    Modifier composed4 = ComposedModifierKt.composed(composeContent8, m4);
                    DefaultLfHolder.DEFAULT.getClass();
                    CompositionKey compositionKey4 = ComposerKeys.compositionKey;
                    ((ComposerScope) composeContent8).startReplaceableGroup();
                    if (((ComposerScope) composeContent8).inserting) {
                        ((ComposerScope) composeContent8).startGroup(compositionKey4);
                    } else {
                        ((ComposerScope) composeContent8).skipCurrentGroup();
                    }
                    MaterialYouTheme.setAndNotify(composeContent8, ComposerKeys.measurePolicy, createPolicy4);
                    MaterialYouTheme.setAndNotify(composeContent8, ComposerKeys.localMap, currentCompositionLocalMap4);
                    Colors colors4 = ComposerKeys.colorsKey;
                    if (((ComposerScope) composeContent8).inserting || !Intrinsics.areEqual(((ComposerScope) composeContent8).getCurrentCompoundKeyHash(), i4)) {
                        FilePathUtils.applyAndSet(i4, (ComposerScope) composeContent8, i4, colors4);
                    }
                    MaterialYouTheme.setAndNotify(composeContent8, ComposerKeys.modifierKey, composed4);
                    this.content.invoke(composeContent8, 0);
                    ((ComposerScope) composeContent8).endGroup(true);
                }
                return unitValue;
            case 8:
                ComposeContent composeContent9 = (ComposeContent) obj;
                int intValue9 = ((Number) obj2).intValue();
                if ((intValue9 & 3) == 2 && ((ComposerScope) composeContent9).skipping()) {
                    ((ComposerScope) composeContent9).skipToGroupEnd();
                } else {
                    // Variants 8 and 9 are identical except for SizeSpec.small versus
                    // SizeSpec.large.
                    Modifier m5 = androidx.compose.foundation.layout.new_.for__2(EmptyModifier.INSTANCE, SizeSpec.small, 0.0f, 2);
                    // The policy and the following group sequence match variant 1.
                    ArrangementKind arrangementKind5 = ArrangementKind.TOP_START;
                    ItemSorter createPolicy5 = LayoutHelper.createPolicy(arrangementKind5, false);
                    int i5 = ((ComposerScope) composeContent9).compoundKey;
                    CompositionLocalMap currentCompositionLocalMap5 = ((ComposerScope) composeContent9).currentCompositionLocalMap();
                    // As in the other node branches, the composed modifier is taken before the
                    // group opens.
                    Modifier composed5 = ComposedModifierKt.composed(composeContent9, m5);
                    DefaultLfHolder.DEFAULT.getClass();
                    CompositionKey compositionKey5 = ComposerKeys.compositionKey;
                    ((ComposerScope) composeContent9).startReplaceableGroup();
                    if (((ComposerScope) composeContent9).inserting) {
                        ((ComposerScope) composeContent9).startGroup(compositionKey5);
                    } else {
                        ((ComposerScope) composeContent9).skipCurrentGroup();
                    }
                    MaterialYouTheme.setAndNotify(composeContent9, ComposerKeys.measurePolicy, createPolicy5);
                    MaterialYouTheme.setAndNotify(composeContent9, ComposerKeys.localMap, currentCompositionLocalMap5);
                    Colors colors5 = ComposerKeys.colorsKey;
                    if (((ComposerScope) composeContent9).inserting || !Intrinsics.areEqual(((ComposerScope) composeContent9).getCurrentCompoundKeyHash(), i5)) {
                        FilePathUtils.applyAndSet(i5, (ComposerScope) composeContent9, i5, colors5);
                    }
                    MaterialYouTheme.setAndNotify(composeContent9, ComposerKeys.modifierKey, composed5);
                    this.content.invoke(composeContent9, 0);
                    ((ComposerScope) composeContent9).endGroup(true);
                }
                return unitValue;
            case 9:
                ComposeContent composeContent10 = (ComposeContent) obj;
                int intValue10 = ((Number) obj2).intValue();
                if ((intValue10 & 3) == 2 && ((ComposerScope) composeContent10).skipping()) {
                    ((ComposerScope) composeContent10).skipToGroupEnd();
                } else {
                    // Only SizeSpec.large differs from variant 8, and the result goes through the
                    // same group steps.
                    Modifier m6 = androidx.compose.foundation.layout.new_.for__2(EmptyModifier.INSTANCE, SizeSpec.large, 0.0f, 2);
                    ArrangementKind arrangementKind6 = ArrangementKind.TOP_START;
                    ItemSorter createPolicy6 = LayoutHelper.createPolicy(arrangementKind6, false);
                    int i6 = ((ComposerScope) composeContent10).compoundKey;
                    CompositionLocalMap currentCompositionLocalMap6 = ((ComposerScope) composeContent10).currentCompositionLocalMap();
                    // composed6 is what ends up under modifierKey, not m6 itself.
                    Modifier composed6 = ComposedModifierKt.composed(composeContent10, m6);
                    DefaultLfHolder.DEFAULT.getClass();
                    CompositionKey compositionKey6 = ComposerKeys.compositionKey;
                    ((ComposerScope) composeContent10).startReplaceableGroup();
                    if (((ComposerScope) composeContent10).inserting) {
                        ((ComposerScope) composeContent10).startGroup(compositionKey6);
                    } else {
                        ((ComposerScope) composeContent10).skipCurrentGroup();
                    }
                    MaterialYouTheme.setAndNotify(composeContent10, ComposerKeys.measurePolicy, createPolicy6);
                    MaterialYouTheme.setAndNotify(composeContent10, ComposerKeys.localMap, currentCompositionLocalMap6);
                    Colors colors6 = ComposerKeys.colorsKey;
                    if (((ComposerScope) composeContent10).inserting || !Intrinsics.areEqual(((ComposerScope) composeContent10).getCurrentCompoundKeyHash(), i6)) {
                        FilePathUtils.applyAndSet(i6, (ComposerScope) composeContent10, i6, colors6);
                    }
                    MaterialYouTheme.setAndNotify(composeContent10, ComposerKeys.modifierKey, composed6);
                    this.content.invoke(composeContent10, 0);
                    ((ComposerScope) composeContent10).endGroup(true);
                }
                return unitValue;
            case 10:
                ComposeContent composeContent11 = (ComposeContent) obj;
                int intValue11 = ((Number) obj2).intValue();
                if ((intValue11 & 3) == 2 && ((ComposerScope) composeContent11).skipping()) {
                    ((ComposerScope) composeContent11).skipToGroupEnd();
                } else {
                    // Variant 10 adds nothing beyond the skip test and hands content the composer
                    // directly.
                    this.content.invoke(composeContent11, 0);
                }
                // No group is started or ended in this branch, unlike the node-building branches.
                return unitValue;
            case 11:
                ComposeContent composeContent12 = (ComposeContent) obj;
                // Like variants 0 and 3, this branch hands content to ThemeProvider.provide with
                // flags 0 instead of invoking it here.
                int intValue12 = ((Number) obj2).intValue();
                if ((intValue12 & 3) == 2 && ((ComposerScope) composeContent12).skipping()) {
                    ((ComposerScope) composeContent12).skipToGroupEnd();
                } else {
                    // Provides a copy of the consumed fontStyle built through Scope3.create rather
                    // than the style itself.
                    ThemeProvider.provide(Scope3.create(((ThemeValues) ((ComposerScope) composeContent12).consume(DefaultStyles.DEFAULT_FONT_FAMILY)).fontStyle, 0L, 0L, null, null, 0L, null, 3, 0L, null, null, 16744447), this.content, composeContent12, 0);
                }
                return unitValue;
            default:
                ComposeContent composeContent13 = (ComposeContent) obj;
                int intValue13 = ((Number) obj2).intValue();
                if ((intValue13 & 3) == 2 && ((ComposerScope) composeContent13).skipping()) {
                    ((ComposerScope) composeContent13).skipToGroupEnd();
                } else {
                    // The default branch tags the modifier with "Container".
                    Modifier m7 = androidx.compose.ui.layout.if_.new__2(EmptyModifier.INSTANCE, "Container");
                    // TOP_START is shared with variants 1, 5, 8 and 9. The true flag below is what
                    // sets this branch apart.
                    ArrangementKind arrangementKind7 = ArrangementKind.TOP_START;
                    // This is the only branch that passes true to createPolicy. Every other
                    // node-building variant passes false.
                    ItemSorter createPolicy7 = LayoutHelper.createPolicy(arrangementKind7, true);
                    // Captured before the group starts, as in the other node-building branches.
                    int i7 = ((ComposerScope) composeContent13).compoundKey;
                    CompositionLocalMap currentCompositionLocalMap7 = ((ComposerScope) composeContent13).currentCompositionLocalMap();
                    // The tagged modifier passes through composed before startReplaceableGroup, so
                    // the tag is part of the stored modifier.
                    Modifier composed7 = ComposedModifierKt.composed(composeContent13, m7);
                    DefaultLfHolder.DEFAULT.getClass();
                    CompositionKey compositionKey7 = ComposerKeys.compositionKey;
                    ((ComposerScope) composeContent13).startReplaceableGroup();
                    if (((ComposerScope) composeContent13).inserting) {
                        ((ComposerScope) composeContent13).startGroup(compositionKey7);
                    } else {
                        ((ComposerScope) composeContent13).skipCurrentGroup();
                    }
                    MaterialYouTheme.setAndNotify(composeContent13, ComposerKeys.measurePolicy, createPolicy7);
                    MaterialYouTheme.setAndNotify(composeContent13, ComposerKeys.localMap, currentCompositionLocalMap7);
                    Colors colors7 = ComposerKeys.colorsKey;
                    if (((ComposerScope) composeContent13).inserting || !Intrinsics.areEqual(((ComposerScope) composeContent13).getCurrentCompoundKeyHash(), i7)) {
                        FilePathUtils.applyAndSet(i7, (ComposerScope) composeContent13, i7, colors7);
                    }
                    MaterialYouTheme.setAndNotify(composeContent13, ComposerKeys.modifierKey, composed7);
                    // content runs after the group's policy, local map and modifier are written,
                    // and before endGroup closes the node.
                    this.content.invoke(composeContent13, 0);
                    ((ComposerScope) composeContent13).endGroup(true);
                }
                // Any variant outside 0 to 11, including negative values, reaches this return.
                return unitValue;
        }
    }
}
