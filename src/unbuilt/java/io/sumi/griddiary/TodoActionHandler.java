/*
 * Composable lambda bodies that draw Markdown list markers, using the owning visitor's style, icon
 * size, colour and text size. kind picks the branch. Each branch takes a String (checked
 * non-null), a composer and a changed bit mask, and skips its group when the mask and the composer
 * allow it. Otherwise it emits its content, and every branch returns UnitValue.INSTANCE. Kinds 0
 * and 1 draw the to-do and done icons, kind 2 builds a Box node directly around a smaller coloured
 * box, and any other kind draws the string as centred text.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class TodoActionHandler implements ComposableLambda2 {
    /**
     * 0 and 1 pick the to-do icons, 2 the box marker, and any other value the text marker.
     */
    public final int kind;
    public final MarkdownVisitor owner;

    public TodoActionHandler(MarkdownVisitor owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposerScope scope;
        switch (kind) {
            case 0:
                // Unchecked to-do icon
                String url = (String) obj;
                ComposeContent scope2 = (ComposeContent) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(url, "it");
                // The icon is drawn unless changed masked with 81 equals 16 and the composer
                // reports it is skipping; in that case the whole group is skipped.
                if ((changed & 81) == 16 && (scope = (ComposerScope) scope2).getSkipping()) {
                    scope.skipToGroupEnd();
                } else {
                    // The icon is sized from owner.iconSize and drawn with the DEFAULT scale mode.
                    UiModifier modifier = androidx.compose.foundation.layout.new_.catch__2(EmptyModifier.INSTANCE, this.owner.iconSize);
                    ParametricCurve.image((IconPainter) this.owner.style.todoIcon, "todo", modifier, null, ScaleModes.DEFAULT, 0.0f, null, scope2, 24632, 104);
                }
                return UnitValue.INSTANCE;
            case 1:
                // Checked to-do icon
                String url2 = (String) obj;
                ComposeContent scope3 = (ComposeContent) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(url2, "it");
                if ((changed2 & 81) == 16 && (scope = (ComposerScope) scope3).getSkipping()) {
                    scope.skipToGroupEnd();
                } else {
                    UiModifier modifier2 = androidx.compose.foundation.layout.new_.catch__2(EmptyModifier.INSTANCE, this.owner.iconSize);
                    ParametricCurve.image((IconPainter) this.owner.style.todoDoneIcon, "todo-done", modifier2, null, ScaleModes.DEFAULT, 0.0f, null, scope3, 24632, 104);
                }
                return UnitValue.INSTANCE;
            case 2:
                // Box holding a small filled square centred in the icon area
                String url3 = (String) obj;
                ComposeContent scope4 = (ComposeContent) obj2;
                int changed3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(url3, "it");
                if ((changed3 & 81) == 16 && (scope = (ComposerScope) scope4).getSkipping()) {
                    scope.skipToGroupEnd();
                } else {
                    UiModifier modifier3 = androidx.compose.foundation.layout.new_.catch__2(EmptyModifier.INSTANCE, this.owner.iconSize).then(androidx.compose.foundation.layout.new_.new__2);
                    LayoutPolicy policy = BoxLayouts.rememberMeasurePolicy(ArrangementKind.TOP_START, false);
                    ComposerScope composer = (ComposerScope) scope4;
                    int keyHash = composer.compoundKeyHash;
                    LocalValues locals = composer.currentLocalMap();
                    UiModifier materialized = ModifierComposer.materialize(scope4, modifier3);
                    ComposeNode.companion.getClass();
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    // The node is created when the composer is inserting and reused otherwise. The
                    // measure policy, locals and modifier are set on every pass, but the key hash
                    // is written only on insert or when the remembered value differs from it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(scope4, NodeSetters.SET_MEASURE_POLICY, policy);
                    NodeUpdater.set(scope4, NodeSetters.SET_LOCALS, locals);
                    KeyHashSetter keyHashSetter = NodeSetters.SET_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        CompositeKeys.update(keyHash, composer, keyHash, keyHashSetter);
                    }
                    NodeUpdater.set(scope4, NodeSetters.SET_MODIFIER, materialized);
                    // The inner box uses a third of iconSize (24 gives 8), is centred, and has the
                    // style colour as its background.
                    BoxLayouts.box(androidx.compose.foundation.if_.for__2(androidx.compose.foundation.layout.for_.if__2.if__2(androidx.compose.foundation.layout.new_.catch__2(EmptyModifier.INSTANCE, this.owner.iconSize / 3), ArrangementKind.CENTER), this.owner.style.color, BackgroundShapes.DEFAULT), scope4, 0);
                    // Closes the node opened by startReusableNode; the start and end calls must
                    // stay paired for the composition to stay balanced.
                    composer.end(true);
                }
                return UnitValue.INSTANCE;
            default:
                // Text marker drawn at nine tenths of the text size
                String url4 = (String) obj;
                ComposeContent scope5 = (ComposeContent) obj2;
                int changed4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(url4, "it");
                // This branch uses the string, so its change state is folded in: when the bits
                // under mask 14 are all zero, the composer is asked whether the string changed,
                // and 4 is or-ed in if it did, 2 if it did not.
                if ((changed4 & 14) == 0) {
                    changed4 |= ((ComposerScope) scope5).changed(url4) ? 4 : 2;
                }
                // Because the string's bits now count, the skip test uses mask 91 against 18
                // rather than the 81/16 used by the icon branches.
                if ((changed4 & 91) == 18 && (scope = (ComposerScope) scope5).getSkipping()) {
                    scope.skipToGroupEnd();
                } else {
                    UiModifier modifier4 = androidx.compose.foundation.layout.new_.while__2(
                            androidx.compose.foundation.layout.new_.catch__2(EmptyModifier.INSTANCE, this.owner.iconSize),
                            ArrangementKind.CENTER_HORIZONTALLY, 2
                    );
                    long color = this.owner.style.color;
                    long textSize = this.owner.textSize();
                    TextUnitMath.checkArithmetic(textSize);
                    // The font size keeps the unit bits of textSize (those under mask
                    // 0xFF00000000) and scales its value by 0.9, so 20 becomes 18 in the same
                    // unit.
                    long fontSize = TextUnitMath.pack(0xFF00000000L & textSize, TextUnitReader.getValue(textSize) * 0.9f);
                    TextAlignValue alignment = new TextAlignValue(3);
                    // Only the string's change bits (changed & 14) are passed on to the text call.
                    StateFactory.text(url4, modifier4, color, fontSize, null, null, this.owner.fontFamily, 0L, null, alignment, 0L, 0, false, 0, 0, null, null, scope5, changed4 & 14, 0, 130480);
                }
                return UnitValue.INSTANCE;
        }
    }
}
