/*
 * Renders the list item at a fixed index as a clickable box. It looks up the entry and wraps it in
 * an ItemClick handler. It then applies two further modifiers, using the theme color and the
 * default shape, and renders through BoxScope.
 */
package io.sumi.griddiary;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class IndexedItemLambda implements ComposableLambda2 {

    public final int index;

    public IndexedItemLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object listArg, Object composerArg, Object changedArg) {
        List items = (List) listArg;
        ComposeContent composer = (ComposeContent) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(items, "it");

        BoxScope boxScope = BoxScope.INSTANCE;
        // List.get throws IndexOutOfBoundsException when the list has no element at index.
        Entry entry = (Entry) items.get(index);
        Modifier modifierPublish = ModifierBuilder.clickable(EmptyModifier.INSTANCE, new ItemClick(entry, 5));
        Modifier modifierW = androidx.compose.foundation.layout.new_.try__2(modifierPublish, 2);
        Modifier modifierText = androidx.compose.foundation.if_.for__2(modifierW, ColorTokens.of(composer).toColor(),
                ModalBottomSheetFactory.defaultShape);
        boxScope.render(modifierText, 0.0F, 0L, composer, 0);

        return UnitValue.INSTANCE;
    }
}
