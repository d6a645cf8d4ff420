/*
 * Concrete tag picker whose selection lives in the activity-scoped TagViewModel as a list of tag
 * ids. isSelected checks whether a row's tag id is in that list. onItemClick toggles the id in a
 * fresh copy, writes it back to the LiveData and refreshes the adapter so the checkmarks redraw.
 * Both do nothing when the fragment has no activity.
 */
package io.sumi.griddiary.fragment.bottomsheet;

import android.R;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import io.sumi.griddiary.TagViewModel;
import io.sumi.griddiary.couchbase.models.Tag;
import io.sumi.gridkit.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TagListFragment extends TagListBaseFragment {
    /**
     * Separate cache used by this class's getViewById and clearViewCache overrides; the base field
     * viewCache is not touched by them.
     */
    public HashMap viewCache14;

    public static final Companion COMPANION = new Companion(null);

    @Override
    public int getLayoutId() {
        return io.sumi.griddiary2.R.layout.fragment_tag_list;
    }

    @Override
    public boolean isSelected(int position) {
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // Passing the activity as owner gives every fragment of that activity the same
            // TagViewModel instance.
            ViewModel model = (new ViewModelProvider(activity)).get(TagViewModel.class);
            TagViewModel viewModel = (TagViewModel) model;
            List<String> tagList = viewModel.getTagsLive().getValue();
            // A null LiveData value counts as no tag selected, so every row returns false.
            if (tagList != null) {
                return tagList.contains(this.getTags().get(position).getId());
            }
        }

        return false;
    }

    @Override
    public void onItemClick(int position) {
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            Tag tag = this.getTags().get(position);
            ViewModel model = (new ViewModelProvider(activity)).get(TagViewModel.class);
            TagViewModel viewModel = (TagViewModel) model;
            String tagId = tag.getId();
            // A new list is built instead of editing the current value, so the LiveData receives a
            // different instance. Example: with value [a, b], clicking tag b stores [a]; clicking
            // c next stores [a, c].
            List<String> tagList = new ArrayList();
            List<String> tagList2 = viewModel.getTagsLive().getValue();
            if (tagList2 != null) {
                tagList.addAll(tagList2);
            }

            // remove(Object) drops only the first matching id; add appends at the end of the list.
            if (tagList.contains(tag.getId())) {
                tagList.remove(tagId);
            } else {
                tagList.add(tagId);
            }

            viewModel.getTagsLive().setValue(tagList);
            // The adapter is refreshed here because isSelected reads the LiveData value again on
            // each bind.
            RecyclerView recyclerView = (EmptyRecyclerView) this.getViewById(R.id.list);
            if (recyclerView.getAdapter() != null) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public View getViewById(int id) {
        if (viewCache14 == null) viewCache14 = new HashMap();
        View view = (View) viewCache14.get(id);
        if (view == null) {
            view = getView();
            if (view == null) return null;
            view = view.findViewById(id);
            viewCache14.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        if (viewCache14 != null) viewCache14.clear();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns a fragment carrying an empty arguments bundle.
         */
        public final TagListFragment newInstance() {
            TagListFragment fragment = new TagListFragment();
            Bundle bundle = new Bundle();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
