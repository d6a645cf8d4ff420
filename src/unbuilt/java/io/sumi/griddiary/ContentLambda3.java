/*
 * Composable content lambda that emits one layout node. It builds a modifier from the stored
 * enabled flag, FlowCollector, ClickIndication, reverse flag, Action and a SemanticRole of 4, then
 * fills the width. It attaches the node with the remembered KEY_ROW policy and runs the stored
 * content inside it. The constructor captures every input once; invoke takes the composer and a
 * changed-flags int and returns UnitValue.INSTANCE on both paths.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class ContentLambda3 extends AbstractLambda implements Function2 {
    public final Modifier modifier;

    public final boolean enabled;

    public final FlowCollector horizontalAlignment;

    public final ClickIndication arrangement;

    public final boolean reverse;

    public final Action verticalAlignment;

    public final ComposableLambda content;

    public ContentLambda3(Modifier modifier, boolean z, FlowCollector flowCollector, ClickIndication indication, boolean z2, Action action, ComposableLambda composableLambda) {
        super(2);
        this.modifier = modifier;
        this.enabled = z;
        this.horizontalAlignment = flowCollector;
        this.arrangement = indication;
        this.reverse = z2;
        this.verticalAlignment = action;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composerScope;
        ComposeContent composeContent = (ComposeContent) obj;
        int iIntValue = ((Number) obj2).intValue();
        // Work is skipped only when the low two flag bits equal 2 and the composer reports it can
        // skip. For example, flags 6 give 6 & 3 = 2 and may skip, while flags 7 give 3 and always
        // recompose.
        if ((iIntValue & 3) != 2 || !((ComposerScope) composeContent).isSkipping()) {
            SemanticRole role = new SemanticRole(4);
            FlowCollector flowCollector = this.horizontalAlignment;
            Action action = this.verticalAlignment;
            // The stored fields go to for_.if__2 in a fixed order, with the new role placed
            // between reverse and the action.
            Modifier modifierIf = androidx.compose.foundation.selection.for_.if__2(this.modifier, this.enabled, flowCollector, this.arrangement, this.reverse, role, action);
            Modifier modifierNew = androidx.compose.foundation.layout.new_.new__2(modifierIf, 1.0f);
            Alignment2 alignment2 = ArrangementKind.CENTER_VERTICALLY;
            StackPolicy c = ComposableLambdas.rememberLambda(LambdaKeys.KEY_ROW, alignment2, composeContent, 54);
            ComposerScope composerScope2 = (ComposerScope) composeContent;
            int i = composerScope2.groupKey;
            LocalValueMap compositionLocalMap = composerScope2.getCompositionLocalMap();
            Modifier modifierMaterialize = ModifierMaterializer.materialize(composeContent, modifierNew);
            Composition.INSTANCE.getClass();
            NodeFactory nodeFactory = ComposeKeys.CONSTRUCTOR;
            // Starts the node, creating it with the CONSTRUCTOR factory while inserting and
            // reusing the existing one otherwise, so the setters below act on that node.
            composerScope2.startNode();
            if (composerScope2.inserting) {
                composerScope2.createNode(nodeFactory);
            } else {
                composerScope2.useNode();
            }
            Colors colors = ComposeKeys.SET_COMPOSABLE;
            MaterialYouTheme.setAndNotify(composeContent, colors, c);
            Colors colors2 = ComposeKeys.SET_COMPOSITION_LOCALS;
            MaterialYouTheme.setAndNotify(composeContent, colors2, compositionLocalMap);
            Colors colors3 = ComposeKeys.SET_DENSITY;
            // The group key is written only on insert or when it differs from the current one, so
            // an unchanged key leaves the node as it is.
            if (composerScope2.inserting || !Intrinsics.areEqual(composerScope2.getCurrentGroupKey(), Integer.valueOf(i))) {
                FilePathUtils.applyAndSet(i, composerScope2, i, colors3);
            }
            Colors colors4 = ComposeKeys.SET_MODIFIER;
            MaterialYouTheme.setAndNotify(composeContent, colors4, modifierMaterialize);
            // The content receives HorizontalAlignModifier.INSTANCE as its scope, with flags 6.
            this.content.invoke(HorizontalAlignModifier.INSTANCE, composeContent, 6);
            composerScope = (ComposerScope) composeContent;
            composerScope.endScope(true);
        } else {
            composerScope = (ComposerScope) composeContent;
            // Skipping leaves the previously emitted node and its content as they were.
            composerScope.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
