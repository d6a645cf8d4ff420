/*
 * A LayoutResult with no content: attributes come from Alignment5.EMPTY_MAP, width and height are
 * 0, layout does nothing and getImage returns null. The variant is stored and switched on in every
 * method, but the branches for 0, 1 and any other value all give the same result.
 */
package io.sumi.griddiary;

import java.util.Map;

public final class EmptyContent implements LayoutResult {
    /**
     * Any int is accepted; values other than 0 and 1 take the default branch, which behaves the
     * same as the others.
     */
    public final int variant;

    public EmptyContent(int variant) {
        this.variant = variant;
    }

    private final void layoutFirstVariant() {
    }

    private final void layoutSecondVariant() {
    }

    private final void layoutOtherVariant() {
    }

    @Override
    public final Map getAttributes() {
        // Every branch returns the same shared map, so the variant never changes the attributes.
        switch (variant) {
            case 0:
                return Alignment5.EMPTY_MAP;
            case 1:
                return Alignment5.EMPTY_MAP;
            default:
                return Alignment5.EMPTY_MAP;
        }
    }

    @Override
    public final int getHeight() {
        switch (variant) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final int getWidth() {
        switch (variant) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final void layout() {
        switch (variant) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final ResultCallback getImage() {
        switch (variant) {
            case 0:
                return null;
            case 1:
                return null;
            default:
                return null;
        }
    }
}
