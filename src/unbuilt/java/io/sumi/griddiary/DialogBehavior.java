/*
 * Gives dialog styling values that depend on an integer variant: 0, also used by DEFAULT, selects
 * the dialog set, and any other value selects the plain set. Each getter switches on the same
 * field. For the divider color and alignment, both branches return the same value.
 */
package io.sumi.griddiary;

import io.sumi.griddiary2.R;

public class DialogBehavior extends BaseDialogBehavior {
    /**
     * The shared instance for variant 0.
     */
    public static final DialogBehavior DEFAULT = new DialogBehavior(0);
    public final int variant;

    public DialogBehavior(int i) {
        super();
        variant = i;
    }

    @Override
    public TitleFont getTitleFont() {
        switch (this.variant) {
            case 0:
                // Variant 0 uses the dialog title font; any other variant uses the plain one.
                return FontStyles.DIALOG_TITLE_FONT;
            default:
                return FontStyles.PLAIN_TITLE_FONT;
        }
    }

    @Override
    public final BodyFont getBodyFont() {
        switch (this.variant) {
            case 0:
                return FontStyles.DIALOG_BODY_FONT;
            default:
                return LazyThreadSafety.DEFAULT_FONT;
        }
    }

    @Override
    public final int getContentPadding() {
        switch (this.variant) {
            case 0:
                // Toasts.dp converts to pixels: 30 for variant 0 and 20 for the rest.
                return Toasts.dp(30);
            default:
                return Toasts.dp(20);
        }
    }

    @Override
    public final int getDividerColor() {
        switch (this.variant) {
            case 0:
                return R.color.md_line_color;
            default:
                return R.color.md_line_color;
        }
    }

    @Override
    public final LayoutStyle getLayoutStyle() {
        switch (this.variant) {
            case 0:
                return ColorSchemes.DEFAULT_SCHEME;
            default:
                return LayoutStyles.STANDARD_LAYOUT;
        }
    }

    @Override
    public boolean isDarkTheme() {
        switch (this.variant) {
            case 0:
                // Variant 0 always reports a light theme; other variants defer to the base class.
                return false;
            default:
                return super.isDarkTheme();
        }
    }

    @Override
    public final BackgroundStyle getBackground() {
        switch (this.variant) {
            case 0:
                return Backgrounds.DIALOG_BACKGROUND;
            default:
                return LazyThreadSafety.DEFAULT_BACKGROUND;
        }
    }

    @Override
    public final Alignment getAlignment() {
        switch (this.variant) {
            case 0:
                return Alignment.DEFAULT_ALIGN;
            default:
                return Alignment.DEFAULT_ALIGN;
        }
    }

    @Override
    public final ButtonType getButtonType() {
        switch (this.variant) {
            case 0:
                // Variant 0 uses the default button type; other variants use
                // Alignment.BUTTON_TYPE.
                return LazyThreadSafety.DEFAULT_BUTTON;
            default:
                return Alignment.BUTTON_TYPE;
        }
    }

    @Override
    public final boolean isTransparentBackground() {
        switch (this.variant) {
            case 0:
                // Only variant 0 reports a transparent background.
                return true;
            default:
                return false;
        }
    }
}
