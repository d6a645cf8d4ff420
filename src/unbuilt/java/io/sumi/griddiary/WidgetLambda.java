/*
 * Composable lambda whose mode picks one of two renderers for a widget. Mode 0 draws a frame: it
 * picks a background drawable from the transparency setting and Material You. It then wraps the
 * content in renderSection for a MEDIUM column size, or in a card otherwise. Any other mode
 * renders the widget body through widgetContent. The stored enum is cast to ColumnSize in mode 0
 * and to WidgetKind otherwise, so its type must match the mode or invoke throws
 * ClassCastException.
 */
package io.sumi.griddiary;

import io.sumi.griddiary2.R;

public final class WidgetLambda implements Function2 {

    public final int mode;
    public final Enum selected;
    public final boolean transparent;

    public WidgetLambda(Enum theme, boolean z, int i) {
        mode = i;
        selected = theme;
        transparent = z;
    }

    /**
     * @param composer composer
     * @param changed  changed flags
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0:
                return renderFrame(composer, changed);
            default:
                return renderContent(composer, changed);
        }
    }

    private Object renderFrame(Object composer, Object changed) {
        ComposeContent content = (ComposeContent) composer;
        ComposerScope scope;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) changed).intValue() & 0xb) == 2 && (scope = (ComposerScope) content).isSkipping()) {
            // For changed = 2 or 6, masking with 0xb gives 2, so the group is skipped if
            // isSkipping is true; changed = 3 gives 3 and the content is redrawn.
            scope.skipToGroupEnd();
        } else {
            EmptyModifier2 emptyModifier = EmptyModifier2.INSTANCE;
            // This default background is kept when the transparency setting is off and Material
            // You is not enabled.
            int i = R.drawable.bg_widget;
            ColumnSize size = (ColumnSize) selected;
            if (size == ColumnSize.MEDIUM) {
                ComposerScope group = (ComposerScope) content;
                // Each branch opens its own group and closes it with endGroup, keeping start and
                // end calls balanced.
                group.startGroup(-45274837);
                Modifier2 fillModifier = ColorFactory.wrapWithFill(emptyModifier);
                // The transparency setting is read on every render, defaults to false, and takes
                // precedence over Material You.
                if ((Boolean) new BooleanSetting("widget.is.transparent", 0).get(Boolean.FALSE)) {
                    i = R.drawable.bg_widget_transparent;
                } else if (MaterialYouTheme.isMaterialYouEnabled()) {
                    i = R.drawable.bg_widget_material_you;
                }
                // The background is painted, clipped to radius 8, and then given the default
                // shape. The inner content lambda gets flag 0 here and 1 in the card branch.
                SharedUtils.renderSection(CoroutineSupport.applyShape(CoroutineSupport.clipRounded(ColumnChildren.paint(fillModifier, new ImageResource(i)), 8.0f), Drawables.defaultShape()), 0, 0,
                        CoroutineBuilders.composableLambda(1816054537, group, new ContentLambda6(size, transparent, 0)), group, 3072, 6);
                group.endGroup(false);
            } else {
                ComposerScope group = (ComposerScope) content;
                group.startGroup(-44604214);
                Modifier2 fillModifier = ColorFactory.wrapWithFill(emptyModifier);
                if ((Boolean) new BooleanSetting("widget.is.transparent", 0).get(Boolean.FALSE)) {
                    i = R.drawable.bg_widget_transparent;
                } else if (MaterialYouTheme.isMaterialYouEnabled()) {
                    i = R.drawable.bg_widget_material_you;
                }
                CardSurface.card(CoroutineSupport.applyShape(CoroutineSupport.clipRounded(ColumnChildren.paint(fillModifier, new ImageResource(i)), 8.0f), Drawables.defaultShape()), 0, 0,
                        CoroutineBuilders.composableLambda(-1505630962, group, new ContentLambda6(size, transparent, 1)), group, 3072, 6);
                group.endGroup(false);
            }
        }
        return UnitValue.INSTANCE;
    }

    private Object renderContent(Object composer, Object changed) {
        ComposeContent content = (ComposeContent) composer;
        ComposerScope scope;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) changed).intValue() & 0xb) == 2 && (scope = (ComposerScope) content).isSkipping()) {
            scope.skipToGroupEnd();
        } else {
            // Draws the widget body directly, with no background or group of its own.
            CoroutineBuilders.widgetContent((WidgetKind) selected, transparent, content, 0);
        }
        return UnitValue.INSTANCE;
    }
}
