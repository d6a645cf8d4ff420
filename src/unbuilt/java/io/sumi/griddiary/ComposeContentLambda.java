/*
 * Implements one two-argument composable body that behaves in two ways, chosen by $id. Case 0
 * emits a reusable layout node. Its modifier combines fixed horizontal and vertical alignments
 * with $content. It then writes the node's policy, remembered state, key hash and modifier, and
 * runs $slot inside it. Any other id reads a scope from a consumed local and provides a composable
 * built from a new case-0 instance with the same $content and $slot. That outer call therefore
 * re-enters this class to emit the node. Both paths return the unit instance.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class ComposeContentLambda extends AbstractLambda implements Function2 {
    public final int $id;
    public final LayoutSpec $content;
    public final ComposableLambda $slot;

    public ComposeContentLambda(LayoutSpec layoutSpec, ComposableLambda composableLambda, int $id) {
        super(2);
        this.$id = $id;
        $content = layoutSpec;
        $slot = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                ComposeContent composeContent = (ComposeContent) obj;
                // When the low two bits of the flags equal 2 and the composer reports it may skip,
                // the group is skipped and nothing is emitted.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerScope composerScope = (ComposerScope) composeContent;
                    if (composerScope.skipping()) {
                        composerScope.skipToGroupEnd();
                        break;
                    }
                }
                Modifier maxSize = androidx.compose.foundation.layout.if_.break__2(androidx.compose.foundation.layout.new_.if__2(EmptyModifier.INSTANCE, Alignments.HORIZONTAL, Alignments.VERTICAL), $content);
                LayoutPolicy layoutPolicy = CompositionLocalsCompose.createProvider(Locals.CONTENT, ArrangementKind.CENTER, composeContent, 54);
                ComposerScope composerScope2 = (ComposerScope) composeContent;
                // The key hash is read before the node opens so it can be compared against the
                // stored key further down.
                int componentGroupOffset = composerScope2.compositeKeyHash;
                ComposeState rememberedState = composerScope2.rememberedState();
                Modifier align = IncompleteTransaction.getModifier(composeContent, maxSize);
                Markers.INSTANCE.getClass();
                NodeFactory constructor = CompositionKeys.CONSTRUCTOR;
                // emit the layout node, then set its properties and content
                composerScope2.startReusableNode();
                // A node is created only while inserting. On recomposition the existing node is
                // reused.
                if (composerScope2.inserting) {
                    composerScope2.createNode(constructor);
                } else {
                    composerScope2.useNode();
                }
                MaterialYouTheme.setAndNotify(composeContent, CompositionKeys.PROVIDED, layoutPolicy);
                MaterialYouTheme.setAndNotify(composeContent, CompositionKeys.STATE, rememberedState);
                Colors combine = CompositionKeys.COLORS;
                // The hash is written only on insert or when the stored key differs, which avoids
                // a redundant update on every recomposition.
                if (composerScope2.inserting || !Intrinsics.areEqual(composerScope2.currentKey(), componentGroupOffset)) {
                    FilePathUtils.applyAndSet(componentGroupOffset, composerScope2, componentGroupOffset, combine);
                }
                MaterialYouTheme.setAndNotify(composeContent, CompositionKeys.MODIFIER, align);
                // $slot runs while the node is still open, so whatever it emits becomes the node's
                // children. The end(true) call that follows closes the reusable node.
                $slot.invoke(LayoutWeightModifier.INSTANCE, composeContent, (Integer) 6);
                composerScope2.end(true);
                break;
            default:
                ComposeContent composeContent2 = (ComposeContent) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerScope composerScope3 = (ComposerScope) composeContent2;
                    if (composerScope3.skipping()) {
                        composerScope3.skipToGroupEnd();
                        break;
                    }
                }
                // The nested lambda is built with id 0, so this provider call is where the default
                // case hands over to the node-emitting case.
                CompositionProvider.provide(((LocalHolder) ((ComposerScope) composeContent2).consume(DefaultStyles.DEFAULT_FONT_FAMILY)).scope, CoroutineLauncher.create(-630330208, composeContent2, new ComposeContentLambda($content, $slot, 0)), composeContent2, 48);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
