/*
 * Function2 holding a variant number, a packed long and two untyped slots. On invoke, the variant
 * picks one of four composable renderings, and each rendering casts first and second to the types
 * it needs. Every branch first checks whether the composer can skip the work, then renders using
 * the packed long. The second constructor always builds variant 1, which emits a node carrying
 * bounds and a KindValue around child content.
 */
package io.sumi.griddiary;

public final class ComposableWrapper extends AbstractLambda implements Function2 {
    /**
     * Variants 0, 1 and 2 have their own branches, and any other value takes the default branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    /**
     * Passed to every branch: to renderHeaderRow, into a Rect2, to DiaryDefaults.colorsOf, or to
     * Dispatcher2.dispatch.
     */
    public final long packedValue;

    /**
     * The caller must pair variant with matching first and second types. invoke casts them without
     * checks, so a mismatch throws ClassCastException only when invoked.
     */
    public ComposableWrapper(long packedValue, Object first, Object second, int variant) {
        super(2);
        this.variant = variant;
        this.packedValue = packedValue;
        this.first = first;
        this.second = second;
    }

    /**
     * Variant 1 form: first is the child content function and second is the KindValue written onto
     * the emitted node.
     */
    public ComposableWrapper(Function2 content, long packedValue, KindValue kindValue) {
        super(2);
        this.variant = 1;
        this.first = content;
        this.packedValue = packedValue;
        this.second = kindValue;
    }

    @Override // io.sumi.griddiary.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        UnitValue unitValue = UnitValue.value;
        long packedValue = this.packedValue;
        Object second = this.second;
        Object first = this.first;
        switch (this.variant) {
            case 0:
                ComposeContent composer = (ComposeContent) composerArg;
                // Skipping is possible only when the low two bits of the flags equal 2 and the
                // composer reports skipping. A flag value of 6 gives 2 and may skip, while 7 gives
                // 3 and always renders.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerScope composerScope = (ComposerScope) composer;
                    if (composerScope.skipping()) {
                        composerScope.skipToGroupEnd();
                        return unitValue;
                    }
                }
                // The pointer input scope is taken from a composition local consumed on this
                // composer before the header row's content is built.
                Scope3 pointerInputScope = ((DescriptorFields) ((ComposerScope) composer).consume(GeneratedInterfaceFactory.LocalPointerInputScope)).scope;
                SwitchingComposeLambda switchingComposeLambda = new SwitchingComposeLambda(7, (CoroutineScope6) first, (ComposableLambda2) second);
                SharedUtils.renderHeaderRow(packedValue, pointerInputScope, CoroutineLauncher.composableLambda(composer, 1327513942, switchingComposeLambda), composer, 384);
                return unitValue;
            case 1:
                ComposeContent composer2 = (ComposeContent) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerScope composerScope2 = (ComposerScope) composer2;
                    if (composerScope2.skipping()) {
                        composerScope2.skipToGroupEnd();
                        return unitValue;
                    }
                }
                NodeFactory virtualNodeFactory = NodeFactory.instance;
                ComposerScope composerScope3 = (ComposerScope) composer2;
                // Two replaceable groups open here; the endGroup(true) below closes the node and
                // the two endGroup(false) calls close these. Starts and ends must stay paired.
                composerScope3.startReplaceableGroup(578571862);
                composerScope3.startReplaceableGroup(-548224868);
                // The applier must be a NodeApplier; otherwise throwComposeError runs, and if it
                // returns, throw null raises a NullPointerException.
                if (!(composerScope3.applier instanceof NodeApplier)) {
                    VersionChecker.throwComposeError();
                    throw null;
                }
                composerScope3.validateNodeExpected();
                // While inserting, a new node is created from NodeFactory.instance; otherwise the
                // node already at this position is reused.
                if (composerScope3.inserting) {
                    composerScope3.createNode(virtualNodeFactory);
                } else {
                    composerScope3.useNode();
                }
                // Bounds and value are set on the node before the child content runs.
                Rect2 rect2 = new Rect2(packedValue);
                MaterialYouTheme.setAndNotify(composerScope3, AccessibilityDefaults.bounds, rect2);
                MaterialYouTheme.setAndNotify(composerScope3, AccessibilityDefaults.value, (KindValue) second);
                ((Function2) first).invoke(composerScope3, 0);
                composerScope3.endGroup(true);
                composerScope3.endGroup(false);
                composerScope3.endGroup(false);
                return unitValue;
            case 2:
                ComposeContent composer3 = (ComposeContent) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerScope composerScope4 = (ComposerScope) composer3;
                    if (composerScope4.skipping()) {
                        composerScope4.skipToGroupEnd();
                        return unitValue;
                    }
                }
                Padding padding = DiaryDefaults.widePadding;
                LongQuad longQuadColorsOf = DiaryDefaults.colorsOf(packedValue, composer3);
                ComposerScope composerScope5 = (ComposerScope) composer3;
                SharedMarkerInterface marker = (SharedMarkerInterface) first;
                // A new MarkerAction is built only when marker changed or nothing has been
                // remembered yet, signalled by Defaults4.defaultSpec. Otherwise the remembered
                // instance is reused.
                boolean zChanged = composerScope5.changed(marker);
                Object objRememberedValue = composerScope5.rememberedValue();
                if (zChanged || objRememberedValue == Defaults4.defaultSpec) {
                    objRememberedValue = new MarkerAction(marker, 1);
                    composerScope5.updateRememberedValue(objRememberedValue);
                }
                // second is cast to String and wrapped in ActionWrapper3 as the action's
                // composable content.
                ActionButtons.renderAction((ResourceSupplier) objRememberedValue, null, false, null, longQuadColorsOf, null, null, null, null, CoroutineLauncher.composableLambda(composerScope5, 521110564, new ActionWrapper3((String) second, 4)), composerScope5, 805306368, 494);
                return unitValue;
            default:
                ComposeContent composer4 = (ComposeContent) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerScope composerScope6 = (ComposerScope) composer4;
                    if (composerScope6.skipping()) {
                        composerScope6.skipToGroupEnd();
                        return unitValue;
                    }
                }
                // Reached for any variant other than 0, 1 and 2, with first used as a Scope3 and
                // second as the content function.
                Dispatcher2.dispatch(packedValue, (Scope3) first, (Function2) second, composer4, 0);
                return unitValue;
        }
    }
}
