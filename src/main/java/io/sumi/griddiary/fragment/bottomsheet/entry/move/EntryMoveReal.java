/*
 * Links an entry-move page fragment to the move bottom sheet around it. Construction subscribes to
 * the fragment's lifecycle, registers the listener on the default EventBus and shows the back
 * button; ON_DESTROY unregisters both and shows the close button instead. Every view update looks
 * the sheet up afresh through getSheetView() and does nothing when the sheet cannot be found, so
 * these calls may be made at any point in the fragment's life.
 */
package io.sumi.griddiary.fragment.bottomsheet.entry.move;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import io.sumi.griddiary.DestroyAware;
import io.sumi.griddiary.EntryMoveListener;
import io.sumi.griddiary.FragmentUtils;
import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary2.R;

import org.greenrobot.eventbus.EventBus;

public final class EntryMoveReal implements DestroyAware {

    public final Fragment fragment;
    /**
     * Held only to register and later unregister it with EventBus.
     */
    public final Object listener;

    public EntryMoveReal(Fragment fragment, EntryMoveListener listener) {
        super();
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.fragment = fragment;
        this.listener = listener;
        fragment.getLifecycle().addObserver(this);
        // Any Throwable from registering is ignored, for example EventBus rejecting a subscriber
        // that is already registered or has no @Subscribe methods, so construction goes on to the
        // button update.
        try {
            EventBus.getDefault().register(listener);
        } catch (Throwable e) {
        }

        // true means back visible and close gone, the state for a page that is in use.
        this.updateButtons(true);
    }

    public final void updateButtons(boolean backEnabled) {
        View sheetView = this.getSheetView();
        if (sheetView != null) {
            View button = sheetView.findViewById(R.id.buttonBack);
            // Back shows while this screen is active and
            // close shows otherwise.
            int visibility = backEnabled ? View.VISIBLE : View.GONE;
            button.setVisibility(visibility);
            button = sheetView.findViewById(R.id.buttonClose);
            visibility = backEnabled ? View.GONE : View.VISIBLE;
            button.setVisibility(visibility);
        }

    }

    public final View getSheetView() {
        Fragment hostFragment = FragmentUtils.findHostFragment(this.fragment);
        if (hostFragment != null) {
            FragmentManager manager = hostFragment.getParentFragmentManager();
            if (manager != null) {
                // Returns null when the host fragment or the move sheet (shown under its TAG) is
                // missing, and updateButtons() then does nothing.
                Fragment f = manager.findFragmentByTag(EntryMoveNavFragment.TAG);
                if (f != null) {
                    return f.getView();
                }
            }
        }

        return null;
    }

    /** Shows title in the sheet's navigation, when the sheet is shown. */
    public final void setTitle(String title) {
        View sheetView = this.getSheetView();
        if (sheetView != null) {
            ((TextView) sheetView.findViewById(R.id.title)).setText(title);
        }
    }

    /** Lets the sheet's navigation be used, or not. */
    public final void setEnabled(boolean enabled) {
        View sheetView = this.getSheetView();
        if (sheetView != null) {
            sheetView.setEnabled(enabled);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // Unregistering failures are ignored the same way, so the observer removal and button
        // reset below still run.
        try {
            EventBus.getDefault().unregister(this.listener);
        } catch (Throwable e) {
        }

        this.fragment.getLifecycle().removeObserver(this);
        // false means back gone and close visible; it takes effect only if the sheet's view can
        // still be found.
        this.updateButtons(false);
    }
}
