/*
 * Composable lambda that draws a list inside a box. invoke takes the list, the composer and an
 * int, pads the stored modifier, and passes a LazyListContent built from the list to
 * Toasts.renderOptionalBox.
 */
package io.sumi.griddiary;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PaddedListContent implements ComposableLambda2 {
    public final Modifier modifier;
    public final float spacing;

    public PaddedListContent(Modifier modifier, float spacing) {
        this.modifier = modifier;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List elements = (List) obj;
        ComposeContent composerObj = (ComposeContent) obj2;
        int currComposite = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(elements, "todoList");
        float baseSpacing = this.spacing;
        // The second padding value is half the spacing, so a spacing of 16 pads by 8 while the
        // list content still receives the full 16.
        Modifier paddedModifier = androidx.compose.foundation.layout.if_.class__2(this.modifier, 0.0f, baseSpacing / 2);
        LazyListContent performLayout = new LazyListContent(baseSpacing,1, elements);
        Toasts.renderOptionalBox(paddedModifier, null, null, false, null, null, null, false, performLayout, composerObj, 0, 254);
        return UnitValue.INSTANCE;
    }
}
