/*
 * Implements a composable lambda that takes a modifier, a composer and change flags. It wraps the
 * content in a box layout node. When the modifier is unchanged and the composer allows skipping,
 * it skips the whole group. Otherwise it remembers a layer lambda keyed on the writer and applies
 * it to the modifier. It then emits a layout node with a top-start box measure policy and sets the
 * node's properties. Finally it dispatches the timed content inside that node before closing it.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class TimeRangeContentLambda extends DispatcherLambda implements ThreeArgFunction {
    public final Writer2 writer;
    public final long timeMillis;
    public final Scope3 scope;
    public final TwoArgFunction content;

    public TimeRangeContentLambda(Writer2 writer, long timeMillis, Scope3 scope, TwoArgFunction content) {
        super(3);
        this.writer = writer;
        this.timeMillis = timeMillis;
        this.scope = scope;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiModifier modifier = (UiModifier) obj;
        ComposeContent composerScope3 = (ComposeContent) obj2;
        int intValue = ((Number) obj3).intValue();
        UiModifier modifier2 = modifier;
        ComposerScope composerScope = (ComposerScope) composerScope3;
        // When bits 1 and 2 of the flags are clear, the modifier is checked: 4 means changed and 2
        // means unchanged. Skipping needs the masked value (& 19) to equal 18. For example, flags
        // 16 with an unchanged modifier give 16 | 2 = 18, so the group is skipped if the composer
        // is skipping.
        if ((((intValue & 6) == 0 ? intValue | (composerScope.changed(modifier2) ? 4 : 2) : intValue) & 19) == 18 && composerScope.skipping()) {
            composerScope.skipToGroupEnd();
        } else {
            Writer2 writer2 = this.writer;
            ComposerScope composerScope2 = composerScope;
            boolean changed = composerScope2.changed(writer2);
            Object rememberedValue = composerScope2.rememberedValue();
            // The layer lambda is rebuilt only when the writer changed or nothing has been
            // remembered yet, so the same instance is reused across recompositions.
            if (changed || rememberedValue == Defaults4.defaultSpec) {
                rememberedValue = new WriterLayerLambda(writer2, 0);
                composerScope2.updateRememberedValue(rememberedValue);
            }
            UiModifier then = androidx.compose.ui.graphics.if_.if__2(modifier2, (OneArgFunction) rememberedValue);
            // Uses a box measure policy aligned top-start, with false passed as its second
            // argument.
            BoxMeasurePolicy maybeCachedBoxMeasurePolicy = LayoutHelper.maybeCachedBoxMeasurePolicy(ArrangementKind.TOP_START, false);
            int compoundKeyHash = composerScope2.compositeKeyHash;
            LocalsMap currentLocals = composerScope2.currentLocals();
            UiModifier first = ModifierMaterializer.materialize(composerScope2, then);
            UiNodeDefaults.layout.getClass();
            NodeConstructor constructor = UiNodeSetters.constructor;
            // The node must be started before it is created or reused; a new node is created only
            // while inserting.
            composerScope2.startNode();
            if (composerScope2.inserting) {
                composerScope2.createNode(constructor);
            } else {
                composerScope2.useNode();
            }
            // Measure policy and composition locals are written to the node after it exists, in
            // this order.
            NodeUpdates.setAndNotify(composerScope2, UiNodeSetters.setIdentity, maybeCachedBoxMeasurePolicy);
            NodeUpdates.setAndNotify(composerScope2, UiNodeSetters.setCompositionLocals, currentLocals);
            NodeSetter materializedModifier = UiNodeSetters.setDefault;
            // The composite key hash is stored only on insertion or when it differs from the
            // remembered value.
            if (composerScope2.inserting || !Intrinsics.areEqual(composerScope2.rememberedValue(), compoundKeyHash)) {
                SharedHelpers.applyAndSet(compoundKeyHash, composerScope2, compoundKeyHash, materializedModifier);
            }
            NodeUpdates.setAndNotify(composerScope2, UiNodeSetters.setModifier, first);
            // The content is dispatched after the modifier is set, so it composes as the node's
            // children before endGroup(true) closes the node.
            Dispatcher2.dispatch(this.timeMillis, this.scope, this.content, composerScope2, 0);
            composerScope2.endGroup(true);
        }
        return UnitValue.INSTANCE;
    }
}
