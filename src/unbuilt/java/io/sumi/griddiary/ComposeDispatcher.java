/*
 * Supplies five composable bodies chosen by a mode, each drawing rows from a shared MutableState
 * list of ViewState3 items with itemContent as the click callback. Mode 1 and the default branch
 * wrap modes 0 and 3 in an 8 by 8 sized box by building a nested ComposeDispatcher, so items and
 * callback pass down unchanged. Mode 0 draws up to 20 sticker cards, mode 2 lays out up to 5
 * clickable buttons in a column node it emits itself, and mode 3 draws a button for every item
 * without its own node. Each body returns UnitValue and skips its work when the composer allows.
 */
package io.sumi.griddiary;

import java.util.List;

public final class ComposeDispatcher implements Function2 {
    public final int mode;
    public final MutableState items;
    public final Function2 itemContent;

    /**
     * The mode picks the body in invoke; any value outside 0 to 3 runs the default branch.
     */
    public ComposeDispatcher(MutableState mutableState, Function2 function2, int i) {
        this.mode = i;
        this.items = mutableState;
        this.itemContent = function2;
    }

    @Override // io.sumi.griddiary.Function2
    public final Object invoke(Object obj, Object obj2) {
        MutableState mutableState;
        Function2 function2;
        switch (this.mode) {
            case 0:
                ComposeContent composeContent2 = (ComposeContent) obj;
                // The second argument holds change flags; masking with 11 and getting 2 means no
                // tracked input changed, so a skipping composer keeps its last output. For example
                // 2 & 11 = 2 may skip, while 3 & 11 = 3 always draws.
                if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerScope) composeContent2).isSkipping()) {
                    ((ComposerScope) composeContent2).skipToGroupEnd();
                } else {
                    mutableState = this.items;
                    // Only the first 20 items of the state's current value are drawn, each as a
                    // card given the item's name and count.
                    for (ViewState3 viewState3 : (List<ViewState3>) Collections2.take((Iterable) mutableState.getValue(), 20)) {
                        String str = (String) viewState3.name;
                        int intValue = ((Number) viewState3.count).intValue();
                        // The card's inner content is a composable lambda under a fixed key, built
                        // from StickerItemContent variant 0 for this item.
                        ComposableLambda composableLambda = CoroutineLauncher.composableLambda(596812494, composeContent2, new StickerItemContent(viewState3, 0));
                        StickerComposables.StickerCard(mutableState, str, intValue, this.itemContent, composableLambda, composeContent2, 24582);
                    }
                }
                return UnitValue.INSTANCE;
            case 1:
                ComposeContent composeContent3 = (ComposeContent) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerScope) composeContent3).isSkipping()) {
                    ((ComposerScope) composeContent3).skipToGroupEnd();
                } else {
                    // Builds a mode 0 dispatcher with the same items and callback and places it
                    // inside an 8 by 8 sized box.
                    SetUtils.sizedBox(8, 8, null, CoroutineLauncher.composableLambda(-58925293, composeContent3, new ComposeDispatcher(this.items, this.itemContent, 0)), composeContent3, 3126);
                }
                return UnitValue.INSTANCE;
            case 2:
                ComposeContent composeContent4 = (ComposeContent) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerScope) composeContent4).isSkipping()) {
                    ((ComposerScope) composeContent4).skipToGroupEnd();
                } else {
                    // Builds a column policy aligned to start and top, then emits a single layout
                    // node that holds every button.
                    Modifier modifier = androidx.compose.foundation.layout.if_.class__2(EmptyModifier.INSTANCE, 0, 4);
                    LayoutPolicy layoutPolicy = LayoutPolicies.column(Alignments.START, ArrangementKind.TOP, composeContent4, 0);
                    ComposerScope composerScope = (ComposerScope) composeContent4;
                    int i = composerScope.compoundKeyHash;
                    CompositionLocalMap compositionLocalMap = composerScope.currentCompositionLocalMap();
                    Modifier materialize = ModifierKt.materialize(composeContent4, modifier);
                    Function0 function0 = ComposerKeys.compositionKey;
                    // While the composer is inserting, a new node is created; otherwise the node
                    // already at this position is reused.
                    composerScope.startNode();
                    if (composerScope.inserting) {
                        composerScope.createNode(function0);
                    } else {
                        composerScope.useNode();
                    }
                    // Policy, composition locals and modifier are pushed onto the node on every
                    // pass, but the key hash is applied only on insertion or when the stored slot
                    // differs from the current hash.
                    MaterialYouTheme.setAndNotify(composeContent4, ComposerKeys.setPolicy, layoutPolicy);
                    MaterialYouTheme.setAndNotify(composeContent4, ComposerKeys.setLocals, compositionLocalMap);
                    Colors colors = ComposerKeys.setKeyHash;
                    if (composerScope.inserting || !Checks.equalsKey(composerScope.nextSlot(), i)) {
                        DayHeader.applyKeyHash(i, composerScope, i, colors);
                    }
                    MaterialYouTheme.setAndNotify(composeContent4, ComposerKeys.setModifier, materialize);
                    // This group wraps the whole loop and is closed by endGroup(false) after it;
                    // the final endGroup(true) closes the node started above, so these start and
                    // end calls must stay paired in this order.
                    composerScope.startReplaceableGroup(1878919138);
                    mutableState = this.items;
                    // At most five items get buttons in this mode.
                    for (ViewState3 viewState32 : (List<ViewState3>) Collections2.take((Iterable) mutableState.getValue(), 5)) {
                        composerScope.startReplaceableGroup(1605719879);
                        function2 = this.itemContent;
                        // A change in either the callback or the item marks the cached action as
                        // stale.
                        boolean dirty = composerScope.changed(function2) | composerScope.changed(viewState32);
                        Object nextSlot = composerScope.nextSlot();
                        // Reuse the remembered action unless its inputs changed.
                        if (dirty || nextSlot == Defaults4.defaultSpec) {
                            nextSlot = new DayAction(function2, mutableState, viewState32, 0);
                            composerScope.updateValue(nextSlot);
                        }
                        Action action = (Action) nextSlot;
                        // Closes the per-item group opened at the top of the loop before the
                        // button is drawn, so only the remembered action lives in that group.
                        composerScope.endGroup(false);
                        // The button is enabled only when itemContent is non-null; its label comes
                        // from StickerItemContent variant 1.
                        SharedUtils.renderClickableButton(null, action, function2 != null, null, null, CoroutineLauncher.composableLambda(89906474, composeContent4, new StickerItemContent(viewState32, 1)), composeContent4, 196608, 25);
                    }
                    composerScope.endGroup(false);
                    composerScope.endGroup(true);
                }
                return UnitValue.INSTANCE;
            case 3:
                ComposeContent composeContent5 = (ComposeContent) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerScope) composeContent5).isSkipping()) {
                    ((ComposerScope) composeContent5).skipToGroupEnd();
                } else {
                    mutableState = this.items;
                    // Unlike modes 0 and 2, every item is drawn, and no enclosing layout node is
                    // emitted, so placement is left to the caller.
                    for (ViewState3 viewState33 : (Iterable<ViewState3>) mutableState.getValue()) {
                        ComposerScope composerScope2 = (ComposerScope) composeContent5;
                        composerScope2.startReplaceableGroup(1817725281);
                        function2 = this.itemContent;
                        boolean dirty2 = composerScope2.changed(function2) | composerScope2.changed(viewState33);
                        Object nextSlot2 = composerScope2.nextSlot();
                        if (dirty2 || nextSlot2 == Defaults4.defaultSpec) {
                            // The cached action uses DayAction variant 1, and the label below uses
                            // StickerItemContent variant 3.
                            nextSlot2 = new DayAction(function2, mutableState, viewState33, 1);
                            composerScope2.updateValue(nextSlot2);
                        }
                        Action action2 = (Action) nextSlot2;
                        composerScope2.endGroup(false);
                        SharedUtils.renderClickableButton(null, action2, function2 != null, null, null, CoroutineLauncher.composableLambda(-1487763830, composerScope2, new StickerItemContent(viewState33, 3)), composerScope2, 196608, 25);
                    }
                }
                return UnitValue.INSTANCE;
            default:
                ComposeContent composeContent6 = (ComposeContent) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerScope) composeContent6).isSkipping()) {
                    ((ComposerScope) composeContent6).skipToGroupEnd();
                } else {
                    // Same wrapping as mode 1, but around a mode 3 dispatcher.
                    SetUtils.sizedBox(8, 8, null, CoroutineLauncher.composableLambda(-581750397, composeContent6, new ComposeDispatcher(this.items, this.itemContent, 3)), composeContent6, 3126);
                }
                return UnitValue.INSTANCE;
        }
    }
}
