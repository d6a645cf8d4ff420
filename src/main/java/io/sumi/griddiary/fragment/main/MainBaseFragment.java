/*
 * Base for the main-screen fragments that ties a filter indicator and a menu icon to the entry
 * filter held by the host activity. Filter state is read through EntryStoreProvider.
 * updateFilterVisibility shows or hides the filters view and then invalidates the options menu,
 * which makes onCreateOptionsMenu pick the plain or selected filter icon. The refresh runs when
 * the view is created and on every resume, and the filter menu item opens the timeline filter
 * sheet.
 */
package io.sumi.griddiary.fragment.main;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import io.sumi.griddiary.EntryParams;
import io.sumi.griddiary.EntryStoreProvider;
import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary.MainActivity;
import io.sumi.griddiary.fragment.LazyLoadFragment;
import io.sumi.griddiary.fragment.bottomsheet.TimelineFilterNavFragment;
import io.sumi.griddiary2.R;

import java.util.HashMap;

public abstract class MainBaseFragment extends LazyLoadFragment {

    /**
     * Subclasses opt in by overriding this. With the default false, the filters view stays hidden
     * even when a filter is set.
     */
    public boolean shouldShowFilter() {
        return false;
    }

    /**
     * Counts as cleared when there is no activity, when the activity is not an EntryStoreProvider,
     * or when it has no params, so a detached fragment never reports an active filter.
     */
    public final boolean isFilterCleared() {
        EntryParams params = null;
        Activity activity = getActivity();
        if (activity != null && activity instanceof EntryStoreProvider) {
            params = ((EntryStoreProvider) activity).getEntryStore().getEntryParams();
        }
        return (params == null || params.isCleared());
    }

    public final void updateFilterVisibility() {
        Activity activity = getActivity();
        if (activity != null && activity instanceof MainActivity) {
            View btnIntent = activity.findViewById(R.id.filters);
            Intrinsics.checkNotNullExpressionValue(btnIntent, "it.findViewById<View>(R.id.filters)");
            // Example: a subclass returning true with a non-cleared filter gives VISIBLE. Either a
            // false override or a cleared filter gives GONE.
            boolean showFilter = shouldShowFilter() && !isFilterCleared();
            btnIntent.setVisibility(showFilter ? View.VISIBLE : View.GONE);
            activity.invalidateOptionsMenu();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        MenuItem item = menu.findItem(R.id.actionFilter);
        if (item != null) {
            // The selected icon is used only on API 23 (M) and up with a filter set. Below M the
            // plain icon always shows.
            item.setIcon((isFilterCleared() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) ? R.drawable.ic_filter : R.drawable.ic_filter_selected);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /** The filter button opens the timeline filter sheet. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.actionFilter) {
            TimelineFilterNavFragment sheet = TimelineFilterNavFragment.Companion.newInstance();
            sheet.show(requireActivity().getSupportFragmentManager(), TimelineFilterNavFragment.Companion.getTag());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateFilterVisibility();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        updateFilterVisibility();
    }

    public HashMap viewCache;

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }


}
