/*
 * Renders one grid row of a lazily built list. It takes the item scope, an index, the composer and
 * a change mask, and records which arguments changed. Then it either skips the group or draws the
 * row at that index with the shared spacing.
 */
package io.sumi.griddiary;

import java.util.List;

public final class ItemContentLambda extends AbstractLambda implements Function4 {
    public final List items;
    public final float itemSpacing;

    public ItemContentLambda(float itemSpacing, List items) {
        super(4);
        this.items = items;
        this.itemSpacing = itemSpacing;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ComposerScope composerScope;
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        int intValue = ((Number) indexArg).intValue();
        ComposeContent composeContent = (ComposeContent) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        // Mask bits 6 describe the scope and bits 48 the index. When neither is set, the composer
        // is asked: 4 or 32 marks a change, 2 or 16 marks none.
        if ((intValue2 & 6) == 0) {
            intValue2 |= ((ComposerScope) composeContent).changed(lazyItemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((ComposerScope) composeContent).changed(intValue) ? 32 : 16;
        }
        // Skipping needs the mask under 147 to equal 146 and the composer to report skipping. For
        // example, mask 18, with both arguments unchanged, still composes unless the caller also
        // set 128.
        if ((intValue2 & 147) != 146 || !(composerScope = (ComposerScope) composeContent).getSkipping()) {
            // List.get throws if the index is outside the items list.
            RowState row = (RowState) this.items.get(intValue);
            ComposerScope composerScope2 = (ComposerScope) composeContent;
            composerScope2.startRestartGroup(1162603605);
            DiaryComposablesKt.GridItemContainer(row, this.itemSpacing, composerScope2, 56);
            composerScope2.endGroupWithFlag(false);
        } else {
            composerScope.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
