/*
 * Composes a section whose outer container is full width, surface colored and drawn in
 * defaultShape. It holds an inner layout with the title at 18sp taking the leftover width, the
 * count at 14sp in the primary color, and a primary-tinted icon. When showIcon is set, an
 * onSurface spacer follows. A box comes last: it shows the supplied content when count is
 * positive, otherwise the subtitle text. Selection only changes padding, and only when count is
 * positive: it adds a top padding of 2 and a bottom padding of iconPadding.
 */
package io.sumi.griddiary;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public final class DayCountBadgeRenderer implements Function2 {
    public final int count;
    public final boolean selected;
    public final boolean showIcon;
    public final float iconPadding;
    public final String title;
    public final String subtitle;
    public final ComposableContent content;

    public DayCountBadgeRenderer(int count, boolean selected, boolean showIcon, float iconPadding, String title,
            String subtitle, ComposableContent content) {
        this.count = count;
        this.selected = selected;
        this.showIcon = showIcon;
        this.iconPadding = iconPadding;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        // When the change flags masked with 11 equal 2 and the composer reports it may skip,
        // nothing is emitted and the earlier output stays as it was.
        if ((((Number) obj2).intValue() & 11) == 2) {
            ComposerScope composerScope = (ComposerScope) composer;
            if (composerScope.skipping()) {
                composerScope.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
        }
        int count = this.count;
        // hasCount picks which body the box shows and, together with selected, sets both paddings.
        // A count of 0 or below counts as none.
        boolean hasCount = count > 0;
        boolean selected = this.selected;
        // For example, selected with count 3 gives a top padding of 2; unselected, or with count
        // 0, gives 0.
        float topPadding = (float) ((!selected || !hasCount) ? 0 : 2);
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        UiModifier fillWidth = androidx.compose.foundation.layout.new_.new__2(emptyModifier, 1.0f);
        long surface = ColorTokens.current(composer).surface();
        ShapeSpec shape = ModalBottomSheetFactory.defaultShape;
        UiModifier background = androidx.compose.foundation.if_.for__2(fillWidth, surface, shape);
        float zero = 0;
        UiModifier containerModifier = androidx.compose.foundation.layout.if_.class__2(background, zero, topPadding);
        ComposableState containerPolicy = ComposeHelpers.rememberComposableLambda(ComposeSingletons.lambda1, ArrangementKind.TOP, composer, 0);
        ComposerScope composerScope2 = (ComposerScope) composer;
        // The compound key and local map are read before the node starts, so they describe this
        // position in the composition and are then written onto the node.
        int compoundKey = composerScope2.compoundKey;
        LocalValuesMap currentCompositionLocalMap = composerScope2.getCompositionLocalMap();
        UiModifier materialize = ModifierMaterializer.materialize(composer, containerModifier);
        ComposeRuntime.ROOT.getClass();
        NodeFactory constructor = LayoutNodeKeys.FACTORY;
        // This emission step is repeated for each of the three nodes. It begins a reusable node,
        // then creates it from the factory when inserting or reuses the existing one on
        // recomposition. After that it sets the measure policy, local map, compound key and
        // modifier, in that order. The node must exist before any setter runs, because the setters
        // write to the current node.
        composerScope2.startReusableNode();
        if (composerScope2.inserting) {
            composerScope2.createNode(constructor);
        } else {
            composerScope2.useNode();
        }
        NodeSetter setMeasurePolicy = LayoutNodeKeys.keyMeasure;
        MaterialYouTheme.setAndNotify(composer, setMeasurePolicy, containerPolicy);
        NodeSetter setLocalMap = LayoutNodeKeys.keyDensity;
        MaterialYouTheme.setAndNotify(composer, setLocalMap, currentCompositionLocalMap);
        NodeSetter setCompoundKey = LayoutNodeKeys.keyPolicy;
        // The compound key is written only on first insertion or when the stored key differs,
        // which avoids a write on every recomposition.
        if (composerScope2.inserting || !Intrinsics.areEqual(composerScope2.getCompoundKey(), compoundKey)) {
            CompoundKeyUpdater.applyFlags(compoundKey, composerScope2, compoundKey, setCompoundKey);
        }
        NodeSetter setModifier = LayoutNodeKeys.keyModifier;
        MaterialYouTheme.setAndNotify(composer, setModifier, materialize);
        float horizontalPadding = 16;
        float spacing = 10;
        // The inner layout's modifier takes 16 and 10. The 10 is also the spacedBy gap between its
        // children and the argument given to the icon's modifier.
        UiModifier rowModifier = androidx.compose.foundation.layout.if_.class__2(emptyModifier, horizontalPadding, spacing);
        AlignmentSpec verticalAlignment = ArrangementKind.CENTER_HORIZONTALLY;
        ColumnContent rowPolicy = ColumnBuilder.measurePolicy(ComposeSingletons.spacedBy(spacing), verticalAlignment, composer, 54);
        int compoundKey2 = composerScope2.compoundKey;
        LocalValuesMap currentCompositionLocalMap2 = composerScope2.getCompositionLocalMap();
        UiModifier materialize2 = ModifierMaterializer.materialize(composer, rowModifier);
        // The second node follows the same steps as the container, using the inner policy and
        // modifier.
        composerScope2.startReusableNode();
        if (composerScope2.inserting) {
            composerScope2.createNode(constructor);
        } else {
            composerScope2.useNode();
        }
        MaterialYouTheme.setAndNotify(composer, setMeasurePolicy, rowPolicy);
        MaterialYouTheme.setAndNotify(composer, setLocalMap, currentCompositionLocalMap2);
        if (composerScope2.inserting || !Intrinsics.areEqual(composerScope2.getCompoundKey(), compoundKey2)) {
            CompoundKeyUpdater.applyFlags(compoundKey2, composerScope2, compoundKey2, setCompoundKey);
        }
        MaterialYouTheme.setAndNotify(composer, setModifier, materialize2);
        // Weight 1 with the true flag lets the title take the width left after the count and the
        // icon.
        UiModifier titleModifier = LayoutWeightModifier.INSTANCE.applyWeight(emptyModifier, 1.0f, true);
        long titleSize = SpanUtils.toSp(18);
        StateFactory.createTitleText(this.title, titleModifier, 0L, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131060);
        // The count is always shown as plain digits, so a count of 0 reads "0" even though the box
        // then falls back to the subtitle.
        String countText = String.valueOf(count);
        long countSize = SpanUtils.toSp(14);
        StateFactory.createText(countText, emptyModifier, ColorTokens.current(composer).primary(), countSize, null, null, null, 0L, null, new SpacingSpec(3), 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130544);
        IconPainter painter = ThemeFactory.rememberTheme(FloatMath.zero(), composer);
        UiModifier iconModifier = IconModifiers.decorate(androidx.compose.foundation.layout.new_.catch__2(emptyModifier, spacing));
        long primary = ColorTokens.current(composer).primary();
        // Tint with a blend-mode filter on API 29+, a PorterDuff filter below
        ImageRenderer.drawImage(painter, null, iconModifier, null, null, 0.0f,
                new TintFilter(primary, 5,
                        Build.VERSION.SDK_INT >= 29
                                ? BlendColorFilters.INSTANCE.create(primary, 5)
                                : new PorterDuffColorFilter(ColorConversions.toArgb(primary), ColorConversions.toPorterDuffMode(5))),
                composer, 440, 56);
        composerScope2.setDefaults(true);
        // A fixed group key surrounds the optional spacer, so toggling showIcon changes only this
        // group's contents and not the slots that follow.
        composerScope2.startGroup(-319837091);
        boolean showIcon = this.showIcon;
        float iconPadding = this.iconPadding;
        if (showIcon) {
            // The spacer is filled with the onSurface color in defaultShape, and iconPadding is
            // one of the two values passed to class__2.
            LayoutHelper.spacer(androidx.compose.foundation.if_.for__2(androidx.compose.foundation.layout.if_.class__2(androidx.compose.foundation.layout.new_.try__2(androidx.compose.foundation.layout.new_.new__2(emptyModifier, 1.0f), 0.5f), iconPadding, zero), ColorTokens.current(composer).onSurface(), shape), composer, 0);
        }
        composerScope2.setDefaults(false);
        float paddingBottom = zero;
        // For example, selected with count 3 and iconPadding 8 gives a bottom padding of 8; any
        // other case gives 0.
        if (hasCount && selected) {
            paddingBottom = iconPadding;
        }
        UiModifier boxModifier = androidx.compose.foundation.layout.if_.catch__2(androidx.compose.foundation.layout.new_.new__2(emptyModifier, 1.0f), paddingBottom);
        ItemSorter boxPolicy = LayoutHelper.row(ArrangementKind.TOP_START, false);
        int compoundKey3 = composerScope2.compoundKey;
        LocalValuesMap currentCompositionLocalMap3 = composerScope2.getCompositionLocalMap();
        UiModifier materialize3 = ModifierMaterializer.materialize(composer, boxModifier);
        // The third node, for the body box, follows the same steps as the other two.
        composerScope2.startReusableNode();
        if (composerScope2.inserting) {
            composerScope2.createNode(constructor);
        } else {
            composerScope2.useNode();
        }
        MaterialYouTheme.setAndNotify(composer, setMeasurePolicy, boxPolicy);
        MaterialYouTheme.setAndNotify(composer, setLocalMap, currentCompositionLocalMap3);
        if (composerScope2.inserting || !Intrinsics.areEqual(composerScope2.getCompoundKey(), compoundKey3)) {
            CompoundKeyUpdater.applyFlags(compoundKey3, composerScope2, compoundKey3, setCompoundKey);
        }
        MaterialYouTheme.setAndNotify(composer, setModifier, materialize3);
        androidx.compose.foundation.layout.for_ boxScope = androidx.compose.foundation.layout.for_.if__2;
        // The two branches use different group keys, so switching between content and subtitle
        // drops the other branch's slots instead of reusing them.
        if (hasCount) {
            composerScope2.startGroup(-1821788627);
            Integer integer = 0;
            // The content lambda receives 0 as its change flags.
            this.content.invoke(composer, integer);
            composerScope2.setDefaults(false);
        } else {
            composerScope2.startGroup(-1822168253);
            // The subtitle is aligned to the box's CENTER and drawn at 12sp in onSurface, with the
            // same SpacingSpec(3) as the count text.
            UiModifier subtitleModifier = boxScope.if__2(androidx.compose.foundation.layout.if_.class__2(emptyModifier, horizontalPadding, 32), ArrangementKind.CENTER);
            long subtitleColor = ColorTokens.current(composer).onSurface();
            long fontSize = SpanUtils.toSp(12);
            SpacingSpec spacingSpec = new SpacingSpec(3);
            StateFactory.createText(this.subtitle, subtitleModifier, subtitleColor, fontSize, null, null, null, 0L, null, spacingSpec, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130544);
            composerScope2.setDefaults(false);
        }
        composerScope2.setDefaults(true);
        composerScope2.setDefaults(true);
        return UnitValue.INSTANCE;
    }
}
