/*
 * Composes a text field's inner layout as a two-argument composable lambda. Each non-skipped call
 * stacks modifiers for height, line count, clipping, scrolling, cursor, drawing, positioning and
 * the magnifier. It then renders a layout whose content is a FieldDecorationContent built from the
 * captured state. All inputs are fixed in the constructor, and each call reads the current minimum
 * height, scroll orientation and selection. It writes the selection back to the scroller, so the
 * next call can see which selection end moved.
 */
package io.sumi.griddiary;

public final class ListItemContent extends AbstractLambda implements Callback2 {
    public final FieldState fieldState;
    public final TextStyleSpec textStyle;
    public final int minLines;
    public final int maxLines;
    public final ScrollerPosition scrollerPosition;
    public final FieldValue value;
    public final VisualTransformer visualTransformer;
    public final UiModifier cursorModifier;
    public final UiModifier drawModifier;
    public final UiModifier onPositionedModifier;
    public final UiModifier magnifierModifier;
    public final ViewRequester viewRequester;
    public final SelectionManager selectionManager;
    public final boolean showHandles;
    public final boolean readOnly;
    public final Callback1 onTextLayout;
    public final OffsetMapper offsetMapper;
    public final DensityInfo density;

    public ListItemContent(FieldState fieldState, TextStyleSpec textStyle, int minLines, int maxLines,
            ScrollerPosition scrollerPosition, FieldValue value, VisualTransformer visualTransformer,
            UiModifier cursorModifier, UiModifier drawModifier, UiModifier onPositionedModifier,
            UiModifier magnifierModifier, ViewRequester viewRequester, SelectionManager selectionManager,
            boolean showHandles, boolean readOnly, Callback1 onTextLayout, OffsetMapper offsetMapper,
            DensityInfo density) {
        super(2);
        this.fieldState = fieldState;
        this.textStyle = textStyle;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.scrollerPosition = scrollerPosition;
        this.value = value;
        this.visualTransformer = visualTransformer;
        this.cursorModifier = cursorModifier;
        this.drawModifier = drawModifier;
        this.onPositionedModifier = onPositionedModifier;
        this.magnifierModifier = magnifierModifier;
        this.viewRequester = viewRequester;
        this.selectionManager = selectionManager;
        this.showHandles = showHandles;
        this.readOnly = readOnly;
        this.onTextLayout = onTextLayout;
        this.offsetMapper = offsetMapper;
        this.density = density;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ComposeContent composeContent = (ComposeContent) o;
        ComposerInstance composer;
        // When the low two bits of the change flags equal 2 and the composer reports it may skip,
        // the whole group is skipped and nothing is rebuilt.
        if ((((Number) o1).intValue() & 3) == 2 && (composer = (ComposerInstance) composeContent).getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            FieldState fieldState = this.fieldState;
            // Starts from the empty modifier and applies the minimum height read from the field
            // state at this moment.
            UiModifier heightModifier = androidx.compose.foundation.layout.new_.else__2(emptyModifier,
                    ((HeightValue) fieldState.minHeightState.getValue()).value, 0.0F, 2);
            int minLines = this.minLines;
            int maxLines = this.maxLines;
            TextStyleSpec textStyle = this.textStyle;
            // The line limits and text style go to a factory that is composed later, so the
            // line-based height is resolved during composition rather than here.
            UiModifier linesModifier = ModifierComposer.composed(heightModifier, new HeightInLinesFactory(minLines, maxLines, textStyle));
            ComposerInstance activeComposer = (ComposerInstance) composeContent;
            boolean changed = activeComposer.changed(fieldState);
            Object remembered = activeComposer.rememberedValue();
            // The change callback is rebuilt only when the field state object changed or nothing
            // was remembered yet, so recompositions reuse one instance.
            if (changed || remembered == ComposerValues.EMPTY) {
                remembered = new FieldStateCallback(fieldState, 9);
                activeComposer.updateRememberedValue(remembered);
            }
            Callback0 onChange = (Callback0) remembered;
            ScrollerPosition scrollerPosition = this.scrollerPosition;
            ScrollOrientation orientation = (ScrollOrientation) scrollerPosition.orientation.getValue();
            FieldValue value = this.value;
            long selection = value.selection;
            int rangeMarker = TextRangeUtils.NONE;
            // Follow whichever end of the selection moved since the last pass.
            int offset = (int) (selection >> 32);
            long previousSelection = scrollerPosition.previousSelection;
            if (offset == (int) (previousSelection >> 32)) {
                offset = (int) (selection & 0xffffffffL);
                // If neither end moved, fall back to TextRangeUtils.min of the selection. With
                // previous (3,7), a current (5,7) gives 5, a current (3,9) gives 9, and an
                // unchanged (3,7) takes the fallback.
                if (offset == (int) (0xffffffffL & previousSelection)) {
                    offset = TextRangeUtils.min(selection);
                }
            }
            // Storing the selection must follow the comparison above; storing it earlier would
            // make both ends look unchanged on every pass.
            scrollerPosition.previousSelection = value.selection;
            AnnotatedValue text = value.text;
            TransformedValue transformed = TransformUtils.filter(visualTransformer, text);
            int ordinal = orientation.ordinal();
            UiModifier scrollModifier;
            // Ordinal 0 gets the vertical scroll modifier and 1 the horizontal one; any other
            // ordinal throws NoBranchException.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoBranchException(11);
                }
                scrollModifier = new HorizontalScrollModifier(scrollerPosition, offset, transformed, onChange);
            } else {
                scrollModifier = new VerticalScrollModifier(scrollerPosition, offset, transformed, onChange);
            }
            // Modifiers apply in chain order: clip, scroll, cursor, draw, minimum size,
            // positioning, then magnifier. The whole chain is then combined with viewRequester.
            UiModifier fieldModifier = androidx.compose.foundation.relocation.if_.if__2(ModifierComposer.composed(ClipUtils.clipToBounds(linesModifier).then(scrollModifier)
                    .then(cursorModifier).then(drawModifier), new MinSizeFactory(textStyle, 8)).then(onPositionedModifier)
                    .then(magnifierModifier), viewRequester);
            OffsetMapper offsetMapper = this.offsetMapper;
            SelectionManager selectionManager = this.selectionManager;
            DensityInfo density = this.density;
            int lineLimit = this.maxLines;
            boolean showHandles = this.showHandles;
            boolean readOnly = this.readOnly;
            Callback1 onTextLayout = this.onTextLayout;
            FieldValue currentValue = this.value;
            // The decoration content receives the selection manager, field state, flags, layout
            // callback, value, offset mapper and density, with maxLines as its line limit.
            AppDatabaseHolder.renderLayout(fieldModifier,
                    CoroutineLauncher.composableLambda(-363167407, activeComposer,
                    new FieldDecorationContent(selectionManager, fieldState, showHandles, readOnly, onTextLayout, currentValue,
                    offsetMapper, density, lineLimit)), activeComposer, 48);
        }
        return UnitValue.INSTANCE;
    }
}
