/*
 * Compose content callback that emits one layout node wrapping the block stored at construction. A
 * call either skips the whole group when the composer reports nothing changed, or does the full
 * node setup. The setup remembers a SliderValueSetter for owner and turns it into a graphicsLayer
 * modifier. It then creates or reuses the node and sets its measure policy, composition locals,
 * key hash and modifier. Finally it renders block through Dispatcher2.render with start and store
 * and closes the node. The two branches differ only in the number passed to SliderValueSetter.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutRenderFunction extends AbstractLambda implements Function2 {
    public final Function2 block;
    public final Writer2 owner;
    /**
     * Selects the branch: 0 builds the setter with 1, and any other value builds it with 2.
     */
    public final int peninsular;
    public final long start;
    public final Scope3 store;

    public LayoutRenderFunction(Writer2 writer2, long j, Scope3 scope3, Function2 function2, int i) {
        super(2);
        this.peninsular = i;
        this.owner = writer2;
        this.start = j;
        this.store = scope3;
        this.block = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.peninsular) {
            case 0: {
                ComposerScope scope = (ComposerScope) obj;
                ComposerScopeImpl skipped;
                // The low two bits of the second argument hold change flags. A value such as 6 (6
                // & 3 = 2) lets the group be skipped, but only if the composer also reports that
                // it is skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && (skipped = (ComposerScopeImpl) scope).isSkipping()) {
                    skipped.skipToGroupEnd();
                } else {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    ComposerScopeImpl composer = (ComposerScopeImpl) scope;
                    Writer2 writer2 = this.owner;
                    // The setter is rebuilt only when owner changed since the last composition, or
                    // when the slot still holds Defaults4.defaultSpec because nothing was
                    // remembered yet. Otherwise the stored instance is reused.
                    boolean els = composer.changed(writer2);
                    Object i = composer.rememberedValue();
                    if (els || i == Defaults4.defaultSpec) {
                        i = new SliderValueSetter(writer2, 1);
                        composer.updateRememberedValue(i);
                    }
                    Modifier layerModifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(companion, (ResultCallback) i);
                    MeasurePolicy measurePolicy = LayoutHelper.measurePolicyFor(LayoutAlignment.DEFAULT, false);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierKt.materialize(composer, layerModifier);
                    DefaultLfHolder.DEFAULT.getClass();
                    CompositionKey compositionKey = ComposerKeys.CONSTRUCTOR;
                    // A node is created only while inserting; on recomposition the existing node
                    // at this position is reused, and the setters below update it either way.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(compositionKey);
                    } else {
                        composer.useNode();
                    }
                    MaterialYouTheme.setAndNotify(composer, ComposerKeys.SET_MEASURE_POLICY, measurePolicy);
                    MaterialYouTheme.setAndNotify(composer, ComposerKeys.SET_LOCALS, localMap);
                    Colors colors = ComposerKeys.SET_KEY_HASH;
                    // The key hash is written on insertion or when it differs from the remembered
                    // one, which avoids a redundant update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        FilePathUtils.applyAndSet(keyHash, composer, keyHash, colors);
                    }
                    MaterialYouTheme.setAndNotify(composer, ComposerKeys.SET_MODIFIER, materialized);
                    // The block renders as the node's content, so it must run before end(true)
                    // closes the node opened by startReusableNode.
                    Dispatcher2.render(this.start, this.store, this.block, composer, 0);
                    composer.end(true);
                }
                // Both paths, skipped or not, return UnitValue.INSTANCE.
                return UnitValue.INSTANCE;
            }
            // Mirrors branch 0 step for step; only the setter's second argument differs.
            default: {
                ComposerScope scope2 = (ComposerScope) obj;
                ComposerScopeImpl skipped2;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipped2 = (ComposerScopeImpl) scope2).isSkipping()) {
                    skipped2.skipToGroupEnd();
                } else {
                    ModifierCompanion companion2 = ModifierCompanion.INSTANCE;
                    ComposerScopeImpl composer2 = (ComposerScopeImpl) scope2;
                    Writer2 writer22 = this.owner;
                    boolean els2 = composer2.changed(writer22);
                    Object i2 = composer2.rememberedValue();
                    if (els2 || i2 == Defaults4.defaultSpec) {
                        i2 = new SliderValueSetter(writer22, 2);
                        composer2.updateRememberedValue(i2);
                    }
                    Modifier layerModifier2 = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(companion2, (ResultCallback) i2);
                    MeasurePolicy measurePolicy2 = LayoutHelper.measurePolicyFor(LayoutAlignment.DEFAULT, false);
                    int keyHash2 = composer2.compoundKeyHash;
                    CompositionLocalMap localMap2 = composer2.currentCompositionLocalMap();
                    Modifier materialized2 = ModifierKt.materialize(composer2, layerModifier2);
                    DefaultLfHolder.DEFAULT.getClass();
                    CompositionKey compositionKey2 = ComposerKeys.CONSTRUCTOR;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(compositionKey2);
                    } else {
                        composer2.useNode();
                    }
                    MaterialYouTheme.setAndNotify(composer2, ComposerKeys.SET_MEASURE_POLICY, measurePolicy2);
                    MaterialYouTheme.setAndNotify(composer2, ComposerKeys.SET_LOCALS, localMap2);
                    Colors colors2 = ComposerKeys.SET_KEY_HASH;
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash2)) {
                        FilePathUtils.applyAndSet(keyHash2, composer2, keyHash2, colors2);
                    }
                    MaterialYouTheme.setAndNotify(composer2, ComposerKeys.SET_MODIFIER, materialized2);
                    Dispatcher2.render(this.start, this.store, this.block, composer2, 0);
                    composer2.end(true);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
