/*
 * Composable lambda for a widget's outer layer. Unless the group is skipped, it builds a full-size
 * background modifier and places the widget body in a box. The background drawable is chosen from
 * a stored boolean preference and Material You availability; it is then given rounded corners, and
 * the colour from widgetBackground is applied over it. The body is a WidgetBodyContent built from
 * the scope, transparency flag, date, context and widget id this object holds.
 */
package io.sumi.griddiary;

import android.content.Context;

import io.sumi.griddiary2.R;

public final class WidgetBackgroundContent implements Function2 {
    public final WidgetLayoutScope glanceComposable;
    public final boolean transparent;
    public final Length currentDate;
    public final Context subContext;
    public final int widgetId;

    public WidgetBackgroundContent(WidgetLayoutScope widgetLayoutScope, boolean z, Length length, Context context, int i) {
        this.glanceComposable = widgetLayoutScope;
        this.transparent = z;
        this.currentDate = length;
        this.subContext = context;
        this.widgetId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent composeContent = (ComposeContent) obj;
        // When the changed flags show no input change and the composer is skipping, the whole
        // group is skipped and no new content is emitted.
        if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerScope) composeContent).getSkipping()) {
            ((ComposerScope) composeContent).skipToGroupEnd();
        } else {

            WidgetModifier modifierErrorLogger = ColorFactory.fillMaxSize(WidgetModifiers.INSTANCE);
            BooleanPreference booleanPreference = new BooleanPreference("widget.is.transparent", 0);
            Boolean bool = Boolean.FALSE;
            // Reads the widget.is.transparent preference, passing false as the fallback value.
            Boolean boolean_ = (Boolean) booleanPreference.get(bool);
            // Background drawable: transparent if the user chose it, else Material You where available.
            int i = R.drawable.bg_widget;
            // The stored preference is checked before Material You; the transparent field plays no
            // part in this choice and is only passed on to the body.
            if (boolean_.booleanValue()) {
                i = R.drawable.bg_widget_transparent;

            } else {
                if (MaterialYouTheme.isMaterialYouAvailable()) {
                    i = R.drawable.bg_widget_material_you;
                }
            }

            DrawableImage drawableImage = new DrawableImage(i);

            WidgetModifier withImage = WidgetBackgrounds.background(modifierErrorLogger, drawableImage);
            // Corner radius 8 is applied after the drawable image, and the widget background
            // colour is applied over that.
            WidgetModifier modifierR = ParametricCurve.cornerRadius(withImage, 8.0f);
            BackgroundColor backgroundColor = ColorScheme.widgetBackground();

            WidgetModifier modifierBackground = ParametricCurve.background(modifierR, backgroundColor);
            boolean z = this.transparent;
            Length length = this.currentDate;
            Context context = this.subContext;
            int i2 = this.widgetId;
            // The body goes in a composable lambda under a fixed key and receives the stored
            // fields unchanged.
            WidgetBox.box(modifierBackground, 0, 0, CoroutineLauncher.composableLambda(2018503831, composeContent, new WidgetBodyContent(this.glanceComposable, z, length, context, i2)), composeContent, 3072, 6);
        }
        return UnitValue.INSTANCE;
    }
}
