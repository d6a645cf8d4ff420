/*
 * Binds a timeline-filter page fragment to the filter bottom sheet that holds it: construction
 * subscribes to the fragment's lifecycle, registers the listener on the default EventBus and shows
 * the back button, and ON_DESTROY unregisters both and shows the reset button. The sheet is found
 * as the page's grandparent fragment on each call, and a missing sheet turns every view update
 * into a no-op.
 */
package io.sumi.griddiary.fragment.bottomsheet.filter;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import io.sumi.griddiary.DestroyAware;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import io.sumi.griddiary2.R;

public final class TimelineFilterReal implements DestroyAware {
    public final Fragment fragment;
    public final Object listener;

    public TimelineFilterReal(Fragment fragment, Object listener) {
        super();
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.fragment = fragment;
        this.listener = listener;
        fragment.getLifecycle().addObserver(this);
        // Nothing catches here: an EventBus exception from registering propagates out of the
        // constructor before updateButtons runs.
        EventBus.getDefault().register(listener);
        this.updateButtons(true);
    }

    public final void updateButtons(boolean backEnabled) {
        View sheetView = this.getSheetView();
        if (sheetView != null) {
            View buttonBack = sheetView.findViewById(R.id.buttonBack);
            // true shows back and hides reset; false does the reverse.
            int visibility = backEnabled ? View.VISIBLE : View.GONE;
            buttonBack.setVisibility(visibility);
            View buttonReset = sheetView.findViewById(R.id.buttonReset);
            visibility = backEnabled ? View.GONE : View.VISIBLE;
            buttonReset.setVisibility(visibility);
        }

    }

    public final View getSheetView() {
        // The page's parent is the navigation host, whose parent is the sheet.
        Fragment hostFragment = this.fragment.getParentFragment();
        if (hostFragment != null) {
            // A missing host or sheet produces null, which every caller treats as "nothing to
            // update".
            Fragment f = hostFragment.getParentFragment();
            if (f != null) {
                return f.getView();
            }
        }

        return null;
    }

    public final void setTitle(String title) {
        View view = this.getSheetView();
        if (view != null) {
            TextView textView = view.findViewById(R.id.navTitle);
            // navTitle is looked up by id and skipped when the sheet layout has none.
            if (textView != null) {
                textView.setText(title);
            }
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        EventBus.getDefault().unregister(this.listener);
        this.fragment.getLifecycle().removeObserver(this);
        // Runs after unregistering, so the reset button appears as this page leaves.
        this.updateButtons(false);
    }
}
