/*
 * Column body for one timeline entry: a centered box whose content is a TimelineColumnLambda built
 * from the content state, item count and timestamp, followed by a 6-unit spacer and a label.
 */
package io.sumi.griddiary;

public final class TimelineColumnContent implements TriFunction {
    public final DiaryMarker contentState;
    public final Length headerState;
    public final int itemCount;
    public final boolean isSelected;
    public final long timestamp;

    public TimelineColumnContent(Length headerState, boolean isSelected, DiaryMarker contentState, int itemCount, long timestamp) {
        this.headerState = headerState;
        this.isSelected = isSelected;
        this.contentState = contentState;
        this.itemCount = itemCount;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        ShapePath column = (ShapePath) scope;
        ComposeContent composer = (ComposeContent) composerObject;
        ((Number) changed).intValue();
        // The column scope must be non-null, or this check throws before anything is rendered.
        Checks.checkParameterNotNull(column, "$this$Column");
        ModifierWrapper modifier = new ModifierWrapper(Arrangement.INSTANCE);
        SharedUtils.renderWithModifier(modifier, AlignmentPair.CENTER_CENTER, CoroutineLauncher.composableLambda(-703358437, composer, new TimelineColumnLambda(this.contentState, this.itemCount, this.timestamp)), composer, 384, 0);
        FloatValue2 spacing = new FloatValue2(6);
        CoroutineLauncher.spacer(new BoxedSpacing(spacing), composer, 0);
        ModifierWrapper labelModifier = new ModifierWrapper(Arrangement.INSTANCE);
        // The label shows headerState's value as text, highlighted according to isSelected, in the
        // default text color.
        ComposeUtilsKt.Label(labelModifier, String.valueOf(this.headerState.value()), this.isSelected, 0L, ComposeUtilsKt.defaultTextColor(composer), composer, 32768, 8);
        // Unit is returned so the body fits the three-argument function type.
        return UnitValue.INSTANCE;
    }
}
