/*
 * A measured item holding a mode number. In every mode it sets its measured size from the given
 * width and height, and minimumSize returns Integer.MIN_VALUE for every mode and alignment line.
 */
package io.sumi.griddiary;

public final class ModeNode extends ItemScore {
    public final int mode;

    public ModeNode(int width, int height, int mode) {
        this.mode = mode;
        // All three branches pack the same width and height, so the mode does not change the
        // measured size.
        switch (mode) {
            case 1:
                setMeasuredSize(Toasts.packSize(width, height));
                break;
            case 2:
                setMeasuredSize(Toasts.packSize(width, height));
                break;
            default:
                setMeasuredSize(Toasts.packSize(width, height));
                break;
        }
    }

    @Override
    public final int minimumSize(AlignmentKey line) {
        // Every branch gives Integer.MIN_VALUE, whatever line is passed.
        switch (this.mode) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    @Override
    public final void drawBackground(long position, float layer, ResultCallback resultCallback) {
        switch (this.mode) {
        }
    }

    private final void drawEnd(long position, float layer, ResultCallback resultCallback) {
    }

    private final void drawStart(long position, float layer, ResultCallback resultCallback) {
    }

    private final void drawCenter(long position, float layer, ResultCallback resultCallback) {
    }
}
