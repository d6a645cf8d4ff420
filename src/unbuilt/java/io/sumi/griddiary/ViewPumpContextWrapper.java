/*
 * Context wrapper that answers requests for the layout inflater service with a
 * ViewPumpLayoutInflater created on first request; every other service name goes to the wrapped
 * context. The inflater is built by a thunk bound to this wrapper, so each wrapper holds its own
 * instance.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.ContextWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class ViewPumpContextWrapper extends ContextWrapper {
    public static final PreferenceValue[] delegates;
    public static final Stringifier Companion;
    public final Object inflater = RuntimeUtils.lazyWithMode(LazyMode.NONE, new ThunkLambda(this, 9));

    static {
        // Property reference describing the inflater delegate; it is kept as the only element of
        // delegates.
        PropertyReference property0Impl = new PropertyReference(Reflection.getOrCreateKotlinClass(ViewPumpContextWrapper.class), "inflater", "getInflater()Lio/github/inflationx/viewpump/internal/-ViewPumpLayoutInflater;");
        Reflection.factory.getClass();
        delegates = new PreferenceValue[]{property0Impl};
        Companion = new Stringifier(3);
    }

    public ViewPumpContextWrapper(Context context) {
        super(context);
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final Object getSystemService(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE, so views inflated
        // through this context use the ViewPump inflater.
        if ("layout_inflater".equals(name)) {
            Object inflater = this.inflater;
            PreferenceValue property = delegates[0];
            return (ViewPumpLayoutInflater) ((Lazy2) inflater).getValue();
        }
        return super.getSystemService(name);
    }
}
