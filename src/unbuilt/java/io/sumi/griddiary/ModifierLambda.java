/*
 * Composable content lambda with two variants chosen by stateKind: case 0 and every other value.
 * Each variant builds a modifier from the stored fields: surface styling with a computed long,
 * then semantics, then pointer input. It then emits one reusable layout node with a top-start
 * measure policy and invokes content inside it. In case 0 the long comes from SurfaceStyling and
 * endValue is converted with the density local. The default case reads the elevation tint local
 * and passes endValue to BoxLayout unconverted.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class ModifierLambda extends AbstractLambda implements Function2 {

    @Override
    public final Object invoke(Object a, Object b) {
        // stateKind is final, so any given instance always takes the same branch.
        switch (this.stateKind) {
            case 0: {
                ComposeContent $composer = (ComposeContent) a;
                int $changed = ((Number) b).intValue();

                UnitValue unitValue = UnitValue.INSTANCE;

                // Returns early without emitting anything when the change bits allow skipping and
                // the composer is skipping.
                if ((($changed & 3) == 2) && ((ComposerScope) $composer).isSkipping()) {
                    ((ComposerScope) $composer).skipToGroupEnd();
                    return unitValue;
                }

                // elevatedColor takes durationMillis and startValue; the long it returns is handed
                // to surfaceModifier.
                long duration = SurfaceStyling.elevatedColor(this.durationMillis, this.startValue, $composer);

                CompositionLocalKey provider = UiLocals.density;
                // endValue is converted through the current density, so the same value yields
                // different floats under different densities.
                float density = ((DensityScope) ((ComposerScope) $composer).consume(provider)).toPx(this.endValue);

                // Order is surface modifier first, then semantics with false and stateConverter,
                // then pointer input keyed on the Unit value with a new SuspendLambdaImpl.
                Modifier animatedModifier = PointerInputModifiers.pointerInput(
                    SemanticsModifiers.semantics(
                        SurfaceStyling.surfaceModifier(this.modifier, this.layoutData, duration, this.alignment, density),
                        false,
                        AccessKeywords.stateConverter
                    ),
                    unitValue,
                    new SuspendLambdaImpl(2, null)
                );

                ComposerScope composer = (ComposerScope) $composer;
                // The measure policy, compound key hash and local map are captured before the node
                // starts, and written to it after it starts.
                ItemSorter policy = LayoutHelper.measurePolicy(ArrangementKind.topStart, true);
                int currentCompositeKeyHash = composer.compoundKeyHash;
                CompositionLocalMap localMap = composer.currentLocalMap();
                Modifier materializedModifier = ModifierMaterializer.materialize(composer, animatedModifier);

                DefaultLfHolder.DEFAULT.getClass();
                CompositionKey compositionKey = ComposerKeys.constructor;
                // A node is created only while the composer is inserting; during recomposition the
                // existing node is reused.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(compositionKey);
                } else {
                    composer.useNode();
                }

                NodeUpdater hashUpdater = ComposerKeys.setCompositeKeyHash;
                MaterialYouTheme.setAndNotify(composer, ComposerKeys.setMeasurePolicy, policy);
                Integer integer = 0;
                MaterialYouTheme.setAndNotify(composer, ComposerKeys.setLocalMap, localMap);
                // The key hash is written on insert, or when the remembered value differs from the
                // current hash, so unchanged hashes cause no update.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                    FilePathUtils.applyAndSet(currentCompositeKeyHash, composer, currentCompositeKeyHash, hashUpdater);
                }
                MaterialYouTheme.setAndNotify(composer, ComposerKeys.setModifier, materializedModifier);

                // content runs inside the node with 0 as its changed flags.
                content.invoke(composer, integer);

                // end(true) closes the node opened by startReusableNode; the two calls must stay
                // paired or the composer's group structure breaks.
                composer.end(true);
                return unitValue;
            }
            default: {
                ComposeContent $composer = (ComposeContent) a;
                int $changed = ((Number) b).intValue();

                UnitValue unitValue = UnitValue.INSTANCE;

                if ((($changed & 3) == 2) && ((ComposerScope) $composer).isSkipping()) {
                    ((ComposerScope) $composer).skipToGroupEnd();
                    return unitValue;
                }

                // This branch reads the elevation tint local and passes it to BoxLayout's
                // elevatedColor, which case 0 does not use.
                CompositionLocalKey provider = ThemeLocals.elevationTint;
                ElevationTint elevationTint = (ElevationTint) ((ComposerScope) $composer).consume(provider);

                ComposerScope composer = (ComposerScope) $composer;
                long duration = BoxLayout.elevatedColor(this.durationMillis, elevationTint, this.startValue, composer);

                // Same chain as case 0 but with BoxLayout, endValue passed without density
                // conversion, tokenConverter, and a PointerInputBlock.
                Modifier animatedModifier = PointerInputModifiers.pointerInput(
                    SemanticsModifiers.semantics(
                        BoxLayout.surfaceModifier(this.modifier, this.layoutData, duration, this.alignment, this.endValue),
                        false,
                        AccessKeywords.tokenConverter
                    ),
                    unitValue,
                    new PointerInputBlock(2, null)
                );

                ComposerScope composerScope = composer;
                ItemSorter policy = LayoutHelper.measurePolicy(ArrangementKind.topStart, true);
                int currentCompositeKeyHash = composerScope.compoundKeyHash;
                CompositionLocalMap localMap = composerScope.currentLocalMap();
                Modifier materializedModifier = ModifierMaterializer.materialize(composerScope, animatedModifier);

                DefaultLfHolder.DEFAULT.getClass();
                CompositionKey compositionKey = ComposerKeys.constructor;
                composerScope.startReusableNode();
                if (composerScope.inserting) {
                    composerScope.createNode(compositionKey);
                } else {
                    composerScope.useNode();
                }

                NodeUpdater hashUpdater = ComposerKeys.setCompositeKeyHash;
                MaterialYouTheme.setAndNotify(composerScope, ComposerKeys.setMeasurePolicy, policy);
                Integer integer = 0;
                MaterialYouTheme.setAndNotify(composerScope, ComposerKeys.setLocalMap, localMap);
                if (composerScope.inserting || !Intrinsics.areEqual(composerScope.rememberedValue(), currentCompositeKeyHash)) {
                    FilePathUtils.applyAndSet(currentCompositeKeyHash, composerScope, currentCompositeKeyHash, hashUpdater);
                }
                MaterialYouTheme.setAndNotify(composerScope, ComposerKeys.setModifier, materializedModifier);

                ((ComposableLambda) this.content).invoke(composerScope, integer);

                // Closes the node opened by startReusableNode above, as in case 0.
                composerScope.end(true);
                return unitValue;
            }
        }
    }

    public final BorderSpec alignment;
    public final Modifier modifier;
    public final DecaySpec layoutData;
    public final float startValue;
    public final float endValue;
    public final Function2 content;
    /**
     * First argument to both elevatedColor calls.
     */
    public final long durationMillis;

    public ModifierLambda(Modifier modifier, DecaySpec layoutData, long durationMillis, float startValue, BorderSpec alignment, float endValue, Function2 content, int stateKind) {
        // Arity 2 matches invoke taking the composer and the changed flags.
        super(2);
        this.stateKind = stateKind;
        this.modifier = modifier;
        this.layoutData = layoutData;
        this.durationMillis = durationMillis;
        this.startValue = startValue;
        this.alignment = alignment;
        this.endValue = endValue;
        this.content = content;
    }

    /**
     * 0 selects the density branch; any other value selects the elevation-tint branch.
     */
    public final int stateKind;
}
