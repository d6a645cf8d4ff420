/*
 * Forwards scroll events from a NestedScrollView to the platform ScrollFeedbackProvider created
 * for it. Each scroll delta goes to onScrollProgress, and each hit of a scroll limit goes to
 * onScrollLimit.
 */
package io.sumi.griddiary;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackHelper implements MeasureCallback {
    public final ScrollFeedbackProvider provider;

    public ScrollFeedbackHelper(NestedScrollView nestedScrollView) {
        provider = ScrollFeedbackProvider.createProvider(nestedScrollView);
    }

    @Override
    public final void setBounds(int inputDeviceId, int source, int axis, int deltaInPixels) {
        provider.onScrollProgress(inputDeviceId, source, axis, deltaInPixels);
    }

    @Override
    public final void setSelected(int inputDeviceId, int source, int axis, boolean isStart) {
        // isStart passes straight through as the provider's flag for whether the limit reached is
        // the start of the scroll range.
        provider.onScrollLimit(inputDeviceId, source, axis, isStart);
    }
}
