/*
 * Click listener whose action is set by actionIndex. Index 0 resets the layer held in the host's
 * layerHolder and calls the host's listener when one is set. Any other index navigates the host
 * activity's nav controller to mainFilterFragment, and does nothing if getHostActivity returns
 * null. Both branches first check that the clicked view is non-null, then pass targetView, not the
 * clicked view, to UiUtils.trackRandomView.
 */
package io.sumi.griddiary;

import android.view.View;

import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher5 implements View.OnClickListener {
    public final int actionIndex;
    public final View targetView;
    public final FilterHostFragment fragmentHost;

    public ClickDispatcher5(View view, FilterHostFragment fragmentHost, int i) {
        this.actionIndex = i;
        this.targetView = view;
        this.fragmentHost = fragmentHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View view2 = this.targetView;
        FilterHostFragment host = this.fragmentHost;
        switch (this.actionIndex) {
            case 0:
                Intrinsics.checkNotNull(view);
                ((Layer) host.layerHolder.getValue()).reset();
                ActionListener listener = host.listener;
                if (listener != null) {
                    listener.onAction();
                }
                UiUtils.trackRandomView(view2);
                return;
            default:
                Intrinsics.checkNotNull(view);
                androidx.fragment.app.throw_ activity = host.getHostActivity();
                if (activity != null) {
                    ComposeUtilsKt2.findNavController(activity).navigate(R.id.mainFilterFragment);
                }
                UiUtils.trackRandomView(view2);
                return;
        }
    }
}
