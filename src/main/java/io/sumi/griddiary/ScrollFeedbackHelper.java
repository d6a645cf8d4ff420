package io.sumi.griddiary;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackHelper implements MeasureCallback {
    public final ScrollFeedbackProvider provider;

    public ScrollFeedbackHelper(NestedScrollView nestedScrollView2) {
        provider = ScrollFeedbackProvider.createProvider(nestedScrollView2);
    }

    @Override
    public final void setBounds(int i, int i2, int i3, int i4) {
        provider.onScrollProgress(i, i2, i3, i4);
    }

    @Override
    public final void setSelected(int i, int i2, int i3, boolean z) {
        provider.onScrollLimit(i, i2, i3, z);
    }
}
