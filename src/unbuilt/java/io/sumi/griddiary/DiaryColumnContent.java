/*
 * Slot lambda that lays out one column's body when invoked with a column scope and a composer. The
 * body has five parts: a header section, a block that depends on the column size, a row with a
 * surface-colour background, a spacer, and a closing row section. The constructor stores the size,
 * header flag, length state, context and spacing. invoke copies these into final locals before
 * handing them to the nested composable lambdas.
 */
package io.sumi.griddiary;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class DiaryColumnContent implements SlotFunction {
    public final ColumnSize size;
    public final boolean showHeader;
    public final Length state;
    public final Context context;
    public final int spacing;

    public DiaryColumnContent(ColumnSize columnSize, boolean showHeader, Length length, Context context, int spacing) {
        this.size = columnSize;
        this.showHeader = showHeader;
        this.state = length;
        this.context = context;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The three untyped arguments arrive as Object and are cast to the column scope, the
        // composer and the change flags.
        ColumnScope Column = (ColumnScope) scope;
        ComposeContent composeContent = (ComposeContent) composer;
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(Column, "$this$Column");
        Modifier2 modifier = ColorFactory.withHorizontalAlign(ColorFactory.zeroPadding(EmptyModifier2.INSTANCE));
        final Length state = this.state;
        final Context context = this.context;
        final int spacing = this.spacing;
        final boolean showHeader = this.showHeader;
        // The header section gets the header flag, the state, the context and the spacing. The
        // integers after the composer are passed through as given.
        SharedUtils.renderSection(modifier, 0, 0, CoroutineLauncher.composableLambda(-1663417093, composeContent, new SlotContentLambda5(showHeader, state, context, spacing)), composeContent, 3072, 6);
        ColumnSize size = ColumnSize.LARGE;
        EmptyContextHolder holder = EmptyContextHolder.INSTANCE;
        final ColumnSize columnSize = this.size;
        // Only ColumnSize.LARGE gets the centred block built from the context; every other size
        // gets a plain spacer in the same place. Each branch opens its own replace group with a
        // distinct key, so the composer tracks the two shapes as separate groups.
        if (columnSize == size) {
            ((ComposerScope) composeContent).startReplaceGroup(-1392684898);
            SharedUtils.renderWithModifier(new BoxedSpacing(holder), AlignmentPair.CENTER_CENTER, CoroutineLauncher.composableLambda(1553133392, composeContent, new ContentLambda7(context, 2)), composeContent, 384, 0);
            ((ComposerScope) composeContent).setSkipping(false);
        } else {
            ((ComposerScope) composeContent).startReplaceGroup(-1391734655);
            CoroutineLauncher.spacer(new BoxedSpacing(holder), composeContent, 0);
            ((ComposerScope) composeContent).setSkipping(false);
        }
        SharedUtils.renderWithModifier(ColumnChildren.withBackground(ColorFactory.withCornerRadius(ColorFactory.zeroPadding(EmptyModifier2.INSTANCE), 1), DrawableDecoderUtil.surfaceColorOrDefault(composeContent)), null, ColumnStyle.DEFAULT, composeContent, 384, 2);
        CoroutineLauncher.spacer(ColorFactory.withCornerRadius(EmptyModifier2.INSTANCE, 8), composeContent, 0);
        // The closing row section receives the stored column size, not the LARGE constant,
        // together with the state and the header flag.
        SharedUtils.renderSection(ColorFactory.withHorizontalAlign(ColorFactory.zeroPadding(EmptyModifier2.INSTANCE)), 0, 0, CoroutineLauncher.composableLambda(-958367566, composeContent, new RowContent(state, showHeader, columnSize)), composeContent, 3072, 6);
        return UnitValue.INSTANCE;
    }
}
