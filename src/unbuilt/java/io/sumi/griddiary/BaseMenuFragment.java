/*
 * Base fragment that adds an options-menu provider to its host activity while it is resumed and
 * removes it on pause. refreshMenu is called when the view is created and on each resume. It posts
 * a runnable to the UI thread only when the host is a MainActivity. canShowMenu lets subclasses
 * check the host activity's state.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseMenuFragment extends BaseFragment {

    /**
     * Being lazy means the same provider instance is added in onResume and removed in onPause, so
     * removal matches the earlier add.
     */
    public final Lazy menuProvider = LazyKt.lazy(new LazyInitializer2(this, 27));

    public final boolean canShowMenu() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;

        ActivityState activityState = baseActivity != null ? baseActivity.requireViewModel().getState() : null;
        // Returns false only when the host is a BaseActivity whose state exists and is inactive;
        // any other host, or a null state, allows the menu.
        if (activityState != null && !activityState.isActive()) {
            return false;
        }

        return true;
    }

    public boolean isTopLevel() {
        return this instanceof HomeFragment;
    }

    public final void refreshMenu() {
        Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            activity.runOnUiThread(new ChangeRunnable(12, activity, this));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the provider here keeps a paused fragment from adding items to the activity's
        // menu.
        requireActivity().removeMenuProvider((MenuProviderImpl) menuProvider.getValue());
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshMenu();
        // The menu is refreshed before the provider is added again, so each resume adds it once.
        requireActivity().addMenuProvider((MenuProviderImpl) menuProvider.getValue());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        refreshMenu();
    }
}
