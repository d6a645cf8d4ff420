/*
 * Event subscriber for filter changes: it copies the current filter from the host activity's view
 * model into the fragment's shared state, then posts a task for the fragment on the UI thread.
 */
package io.sumi.griddiary;

import android.app.Activity;

public final class FilterChangeHandler {

    public final HomeFragment fragment;

    public FilterChangeHandler(HomeFragment fragment2) {
        this.fragment = fragment2;
    }
    @Subscribe
    public final void onFilterChange(FilterEvent event) {
        Checks.checkParameterNotNull(event, "event");
        HomeFragment homeFragment = this.fragment;
        MutableState2 Mutable = homeFragment.sharedState;
        Activity activity = homeFragment.getActivity();
        // A detached fragment or a non-BaseActivity host sets the shared state to null.
        Mutable.setValue(activity != null && (activity instanceof BaseActivity) ? ((BaseActivity) activity).requireViewModel().getFilter() : null);
        Activity activity2 = homeFragment.getActivity();
        // Nothing is posted while the fragment has no activity.
        if (activity2 != null) {
            activity2.runOnUiThread(new MultiCaseRunnable(homeFragment, 20));
        }
    }
}
