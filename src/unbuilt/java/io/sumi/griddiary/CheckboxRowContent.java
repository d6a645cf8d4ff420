/*
 * Draws one checkbox row inside a row scope: an icon picked from $rowState's checked flag, a
 * spacer of 6, then a caption showing the row's text, with $labelId passed to the caption as a
 * WrappedLong.
 */
package io.sumi.griddiary;

import io.sumi.griddiary2.R;

public final class CheckboxRowContent implements ComposableLambda2 {
    public final RowState $rowState;
    public final long $labelId;

    public CheckboxRowContent(RowState rowState, long labelId) {
        this.$rowState = rowState;
        this.$labelId = labelId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowLayoutScope rowScope = (RowLayoutScope) obj;
        ComposeContent content = (ComposeContent) obj2;
        ((Number) obj3).intValue();
        Checks.checkParameterNotNull(rowScope, "$this$Row");
        int i = R.drawable.ic_checkbox_gray_normal;
        // isChecked is read on every invoke, so the icon follows the current state: true selects
        // the checked drawable, and false keeps the normal one.
        if (this.$rowState.isChecked()) {
            i = R.drawable.ic_checkbox_gray_checked;
        }
        SizeSpecHolder lowerLimit$default = new SizeSpecHolder(new FixedSize(14));
        LayoutModifier alignBy = ColorFactory.dimensionModifier(lowerLimit$default, 18).then(new InsetSpec(Dimensions.dp(0f), Dimensions.dp(4), Dimensions.dp(0f), Dimensions.dp(0f)));
        ResourceIcon icon = new ResourceIcon(i);
        CoroutineLauncher.drawIcon(icon, alignBy, 0, null, content, 56, 24);
        CoroutineLauncher.spacer(new SizeSpecHolder(new FixedSize(6)), content, 0);
        ComposeUtilsKt2.Caption(new SizeSpecHolder(DefaultSize.INSTANCE), this.$rowState.getText(), new WrappedLong(this.$labelId), 4, content, 384, 0);
        return UnitValue.INSTANCE;
    }
}
