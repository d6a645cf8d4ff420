/*
 * Sends every view creation that has a parent view through the pump returned by
 * ViewPumpProvider.get(). Each request carries a fallback creator built from the wrapped factory
 * and inflater, and the view from the result is returned.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public final class ViewFactoryWrapper extends Factory2Wrapper {
    public final FallbackViewCreator fallbackFactory;

    public ViewFactoryWrapper(LayoutInflater.Factory2 factory, PumpLayoutInflater inflater) {
        super(factory);
        this.fallbackFactory = new FallbackViewCreator(factory, inflater);
    }

    @Override
    public final View onCreateView(final View view, final String name, final Context context, final AttributeSet attrs) {
        return ViewPumpProvider.get().inflate(new InflateRequest(name, context, attrs, view, this.fallbackFactory)).view;
    }
}
