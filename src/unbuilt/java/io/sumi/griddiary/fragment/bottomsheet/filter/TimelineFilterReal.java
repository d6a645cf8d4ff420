package io.sumi.griddiary.fragment.bottomsheet.filter;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import io.sumi.griddiary.DestroyAware;
import io.sumi.griddiary.FragmentUtils;
import io.sumi.griddiary.Intrinsics;
import io.sumi.griddiary.SheetManager;
import io.sumi.griddiary.TimelineFilterFragment;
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
        // Unlike the entry-move screen, a failure here propagates and stops construction.
        SheetManager.getInstance().addListener(listener);
        this.updateButtons(true);
    }

    public final void updateButtons(boolean backEnabled) {
        View sheetView = this.getSheetView();
        if (sheetView != null) {
            View buttonBack = sheetView.findViewById(R.id.buttonBack);
            // Back replaces reset while this screen is shown; onDestroy() passes false to swap
            // them back.
            int visibility = backEnabled ? View.VISIBLE : View.GONE;
            buttonBack.setVisibility(visibility);
            View buttonReset = sheetView.findViewById(R.id.buttonReset);
            visibility = backEnabled ? View.GONE : View.VISIBLE;
            buttonReset.setVisibility(visibility);
        }

    }

    public final View getSheetView() {
        Fragment hostFragment = FragmentUtils.findHostFragment(this.fragment);
        if (hostFragment != null) {
            FragmentManager manager = hostFragment.getParentFragmentManager();
            if (manager != null) {
                int sheetId = TimelineFilterFragment.ID;
                // A missing host, manager or tagged sheet all produce null, which every caller
                // treats as "nothing to update".
                Fragment f = manager.findFragmentByTag("l35");
                if (f != null) {
                    return ((TimelineFilterFragment) f).getView();
                }
            }
        }

        return null;
    }

    /**
     * Does nothing when the sheet or its title view is not found.
     */
    public final void setTitle(String title) {
        View view = this.getSheetView();
        if (view != null) {
            TextView textView = view.findViewById(R.id.navTitle);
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
        SheetManager.getInstance().removeListener(this.listener);
        this.fragment.getLifecycle().removeObserver(this);
        // The listener is removed before the buttons are restored, so no sheet callback arrives
        // after destruction.
        this.updateButtons(false);
    }
}
