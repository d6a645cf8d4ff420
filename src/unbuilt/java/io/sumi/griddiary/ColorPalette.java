/*
 * A ThemeColors implementation that fills eight color fields with one of two fixed sets, chosen by
 * the variant passed to the constructor, and reads them back through overridden getters. The
 * constructor and getAccent branch on different variant values. Variant 1 gets the first set and
 * the secondary accent. Variant 0 gets the second set and the primary accent. Any other value gets
 * the second set and the secondary accent.
 */
package io.sumi.griddiary;

public final class ColorPalette extends ThemeColors {
    public final long outline;
    public final long outlineVariant;
    public final long onSurface;
    public final long onSurfaceVariant;
    public final long surfaceBright;
    public final long surfaceContainer;
    public final long surfaceDim;
    public final long white;
    /**
     * Kept after construction because getAccent branches on it at each call.
     */
    public final int variant;

    public ColorPalette(int i) {
        super();
        this.variant = i;
        // Only 1 selects the first set. Every other value, including 0, falls to the default set.
        switch (i) {
            case 1:
                this.white = ColorFactory.create(255, 255, 255, 255);
                this.surfaceBright = ColorFactory.create(250, 251, 251, 255);
                this.surfaceDim = ColorFactory.create(240, 242, 242, 255);
                this.outline = ColorFactory.create(225, 228, 230, 255);
                this.onSurface = ColorFactory.create(41, 45, 46, 255);
                this.onSurfaceVariant = ColorFactory.create(101, 105, 107, 255);
                this.outlineVariant = ColorFactory.create(162, 167, 168, 255);
                this.surfaceContainer = ColorFactory.create(208, 213, 214, 255);
                return;
            default:
                this.white = ColorFactory.create(36, 40, 41, 255);
                this.surfaceBright = ColorFactory.create(31, 35, 36, 255);
                this.surfaceDim = ColorFactory.create(25, 27, 28, 255);
                this.outline = ColorFactory.create(19, 20, 20, 255);
                this.onSurface = ColorFactory.create(250, 251, 251, 255);
                this.onSurfaceVariant = ColorFactory.create(187, 189, 189, 255);
                this.outlineVariant = ColorFactory.create(125, 128, 128, 255);
                this.surfaceContainer = ColorFactory.create(78, 81, 82, 255);
                return;
        }
    }

    /**
     * Builds a new ColorTokens on each call. Only variant 0 yields primary; variant 1 and any
     * other value yield secondary.
     */
    @Override  public final long getAccent() {
        switch (variant) {
            case 0:  return ColorTokens.create().primary;
            default: return ColorTokens.create().secondary;
        }
    }

    /**
     * Both branches return the same field, so the result depends on variant only through what the
     * constructor stored. The same holds for every getter below.
     */
    @Override  public final long getOnSurfaceStrong() {
        switch (variant) {
            case 0:  return onSurface;
            default: return onSurface;
        }
    }

    @Override  public final long getOnSurfaceMuted() {
        switch (variant) {
            case 0:  return onSurfaceVariant;
            default: return onSurfaceVariant;
        }
    }

    @Override  public final long getOutlineVariant() {
        switch (variant) {
            case 0:  return outlineVariant;
            default: return outlineVariant;
        }
    }

    @Override  public final long getSurfaceContainer() {
        switch (variant) {
            case 0:  return surfaceContainer;
            default: return surfaceContainer;
        }
    }

    @Override  public final long getSurfaceDim() {
        switch (variant) {
            case 0:  return surfaceDim;
            default: return surfaceDim;
        }
    }

    @Override  public final long getOutline() {
        switch (variant) {
            case 0:  return outline;
            default: return outline;
        }
    }

    @Override  public final long getWhite() {
        switch (variant) {
            case 0:  return white;
            default: return white;
        }
    }

    @Override  public final long getSurfaceBright() {
        switch (variant) {
            case 0:  return surfaceBright;
            default: return surfaceBright;
        }
    }
}
