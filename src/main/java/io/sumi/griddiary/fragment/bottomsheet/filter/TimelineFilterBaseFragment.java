/*
 * Base fragment for timeline filter screens that hands button enabling and title text to a
 * TimelineFilterReal helper. The helper is built in onCreate from this fragment and its
 * FilterEventSubscriber, so setEnabled and setTitle work only after onCreate has run. The host
 * context becomes the navigation listener when it implements FilterNavListener.
 */
package io.sumi.griddiary.fragment.bottomsheet.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import io.sumi.griddiary.EntryMoveView;
import io.sumi.griddiary.FilterNavListener;

import java.util.HashMap;

public abstract class TimelineFilterBaseFragment extends Fragment implements EntryMoveView {
    public HashMap viewCache;

    public FilterNavListener listener;
    public final FilterEventSubscriber eventSubscriber = new FilterEventSubscriber();
    public TimelineFilterReal timelineFilterReal;

    public final FilterNavListener getListener() {
        return this.listener;
    }

    public void setEnabled(boolean enabled) {
        this.timelineFilterReal.updateButtons(enabled);
    }

    public void setTitle(String title) {
        this.timelineFilterReal.setTitle(title);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener stays null when the host does not implement FilterNavListener, so
        // getListener can return null.
        if (context instanceof FilterNavListener) {
            this.listener = (FilterNavListener) context;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.timelineFilterReal = new TimelineFilterReal(this, eventSubscriber);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache when the view goes away, so no view from the old hierarchy is
        // kept.
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
