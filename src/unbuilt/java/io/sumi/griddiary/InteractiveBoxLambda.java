/*
 * Composable callback that emits one clickable surface layout node around caller content, in one
 * of two styles chosen by which constructor was used. Mode 0 builds the surface from the Material
 * 3 helpers and converts elevation to pixels through the current density. Mode 1 uses the Material
 * helpers with the current overlay tint and passes elevation through unchanged. Both modes then
 * add a ripple and click handling, start or reuse a node, push measure policy, locals, compound
 * hash and modifier into it, run the content inside it and close it.
 */
package io.sumi.griddiary;

import androidx.compose.material3.MinimumInteractiveModifier;
import kotlin.jvm.internal.Intrinsics;

public final class InteractiveBoxLambda extends AbstractLambda implements TwoArgFunction {
    public final int mode;
    public final Overlay alignment;
    public final ContentLambda content;
    public final ResourceSupplier onClick;
    public final InteractionState interactionSource;
    public final UiModifier modifier;
    public final long timeMillis;
    public final boolean enabled;
    public final float elevation;
    public final float threshold;
    public final Pointer state;

    /**
     * The two constructors differ only in where elevation sits in the argument list: this order,
     * with elevation right after alignment, selects mode 1 (Material styling), while the other,
     * with elevation after onClick, selects mode 0.
     */
    public InteractiveBoxLambda(UiModifier modifier, Pointer state, long timeMillis, float threshold, Overlay alignment, float elevation, InteractionState interactionSource, boolean enabled, ResourceSupplier onClick, ContentLambda content) {
        super(2);
        this.mode = 1;
        this.modifier = modifier;
        this.state = state;
        this.timeMillis = timeMillis;
        this.threshold = threshold;
        this.alignment = alignment;
        this.elevation = elevation;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
    }

    /**
     * Selects mode 0, the Material 3 path.
     */
    public InteractiveBoxLambda(UiModifier modifier, Pointer state, long timeMillis, float threshold, Overlay alignment, InteractionState interactionSource, boolean enabled, ResourceSupplier onClick, float elevation, ContentLambda content) {
        super(2);
        this.mode = 0;
        this.modifier = modifier;
        this.state = state;
        this.timeMillis = timeMillis;
        this.threshold = threshold;
        this.alignment = alignment;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.elevation = elevation;
        this.content = content;
    }

    @Override // io.sumi.griddiary.TwoArgFunction
    public final Object invoke(Object composer, Object changed) {
        UnitValue unit = UnitValue.VALUE;
        ContentLambda content = this.content;
        float threshold = this.threshold;
        long timeMillis = this.timeMillis;
        UiModifier modifier = this.modifier;
        switch (this.mode) {
            case 0:
                {
                    ComposeContent composeContent = (ComposeContent) composer;
                    // The whole node is left as it was only when the low two change bits equal 2
                    // and the scope can skip; e.g. flags 2 or 6 skip, while 1 or 3 always rebuild.
                    if ((((Number) changed).intValue() & 3) == 2) {
                        ComposerScope scope = (ComposerScope) composeContent;
                        if (scope.canSkip()) {
                            scope.skipRemaining();
                            return unit;
                        }
                    }
                    LocalKey localTonalElevation = Material3ElevationLocal.key;
                    UiModifier sized = modifier.then(MinimumInteractiveModifier.INSTANCE);
                    // The container color comes from timeMillis and threshold through the Material
                    // 3 helper, before the surface is built.
                    long color = Material3Surface.containerColor(timeMillis, threshold, composeContent);
                    LocalKey densityKey = DensityLocals.density;
                    ComposerScope scope = (ComposerScope) composeContent;
                    Object density = scope.consume(densityKey);
                    float elevation = this.elevation;
                    // The density object read from the composition converts the elevation field
                    // with toPixels before it reaches the surface modifier, unlike mode 1.
                    float elevationPx = ((SourceText) density).toPixels(elevation);
                    UiModifier surface = Material3Surface.apply(sized, this.state, color, this.alignment, elevationPx);
                    RippleIndication ripple = Material3Ripple.remember(false, 0.0f, scope, 0, 7);
                    boolean enabled = this.enabled;
                    // Ripple, interaction source, enabled flag and onClick are combined onto the
                    // surface modifier in one call; the null and 24 arguments are passed as they
                    // stand.
                    UiModifier clickable = androidx.compose.foundation.if_.new__2(surface, this.interactionSource, ripple, enabled, null,
                            this.onClick, 24);
                    ItemSorter measurePolicy = LayoutHelper.measurePolicy(ArrangementKind.TOP_START, true);
                    // Compound key, locals and the materialized modifier are all read before
                    // startNode, then written into the node once it exists.
                    int compoundKey = scope.compoundKey;
                    LocalMap locals = scope.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(scope, clickable);
                    UiNodeHolder.companion.getClass();
                    NodeConstructor constructor = UiNodeSetters.constructor;
                    // A fresh node is created only while the composer is inserting; on
                    // recomposition the existing node is reused and the setters below update it.
                    scope.startNode();
                    if (scope.inserting) {
                        scope.createNode(constructor);
                    } else {
                        scope.reuseNode();
                    }
                    NodeUpdater.set(scope, UiNodeSetters.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(scope, UiNodeSetters.setLocals, locals);
                    HashSetter setCompoundHash = UiNodeSetters.setCompoundHash;
                    // The compound hash is rewritten only on insertion or when the remembered
                    // value differs from the current key, so an unchanged key costs no write.
                    if (scope.inserting || !Intrinsics.areEqual(scope.rememberedValue(), compoundKey)) {
                        CompoundHashWriter.write(compoundKey, scope, compoundKey, setCompoundHash);
                    }
                    NodeUpdater.set(scope, UiNodeSetters.setModifier, materialized);
                    // Content runs after every setter and before endNode, so anything it emits
                    // sits inside this node's start/end pair; it receives 0 as its change flags.
                    content.invoke(scope, Integer.valueOf(0));
                    scope.endNode(true);
                    return unit;
                }
            default:
                {
                    ComposeContent composeContent = (ComposeContent) composer;
                    if ((((Number) changed).intValue() & 3) == 2) {
                        ComposerScope scope = (ComposerScope) composeContent;
                        if (scope.canSkip()) {
                            scope.skipRemaining();
                            return unit;
                        }
                    }
                    // Mode 1 is the Material (non-3) path: it reads the overlay tint for the
                    // container color and passes elevation to the surface without pixel
                    // conversion.
                    LocalKey localTonalElevation = MaterialElevationLocal.key;
                    UiModifier sized = modifier.then(androidx.compose.material.MinimumInteractiveModifier.INSTANCE);
                    LocalKey tintKey = OverlayLocals.tint;
                    ComposerScope scope = (ComposerScope) composeContent;
                    long color = BoxLayout.surfaceColor(timeMillis, (OverlayTint) scope.consume(tintKey), threshold, scope);
                    UiModifier surface = BoxLayout.surface(sized, this.state, color, this.alignment, this.elevation);
                    RippleIndication ripple = MaterialRipple.remember(false, 0.0f, 0L, scope, 0, 7);
                    boolean enabled = this.enabled;
                    UiModifier clickable = androidx.compose.foundation.if_.new__2(surface, this.interactionSource, ripple, enabled, null,
                            this.onClick, 24);
                    ItemSorter measurePolicy = LayoutHelper.measurePolicy(ArrangementKind.TOP_START, true);
                    int compoundKey = scope.compoundKey;
                    LocalMap locals = scope.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(scope, clickable);
                    UiNodeHolder.companion.getClass();
                    NodeConstructor constructor = UiNodeSetters.constructor;
                    scope.startNode();
                    if (scope.inserting) {
                        scope.createNode(constructor);
                    } else {
                        scope.reuseNode();
                    }
                    NodeUpdater.set(scope, UiNodeSetters.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(scope, UiNodeSetters.setLocals, locals);
                    HashSetter setCompoundHash = UiNodeSetters.setCompoundHash;
                    if (scope.inserting || !Intrinsics.areEqual(scope.rememberedValue(), compoundKey)) {
                        CompoundHashWriter.write(compoundKey, scope, compoundKey, setCompoundHash);
                    }
                    NodeUpdater.set(scope, UiNodeSetters.setModifier, materialized);
                    content.invoke(scope, Integer.valueOf(0));
                    scope.endNode(true);
                    return unit;
                }
        }
    }
}
