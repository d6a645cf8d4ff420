/*
 * Calls the subclass's loadData on a resume while dataLoaded is false and then sets the flag, so
 * later resumes skip loading; the view cache is emptied whenever the view is destroyed.
 */
package io.sumi.griddiary.fragment;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

public abstract class LazyLoadFragment extends Fragment {
    public boolean dataLoaded;

    @Override
    public void onResume() {
        super.onResume();
        if (!dataLoaded) {
            loadData();
            // Set only after loadData returns, so a load that throws is tried again on the next
            // resume.
            dataLoaded = true;
        }
    }

    public final boolean isDataLoaded() {
        return dataLoaded;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public abstract void loadData();

    public HashMap viewCache;

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
