/*
 * Implements ItemSizeDrawable with empty bind, dispose and size callbacks, and always reports a
 * count of zero.
 */
package io.sumi.griddiary;

public final class NoOpDrawable implements ItemSizeDrawable {
    @Override
    public final void bindDrawScope(ScreenDensity density) {
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final void onItemSize(int index, long itemSize) {
    }
}
