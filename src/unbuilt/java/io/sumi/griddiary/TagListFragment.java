/*
 * Tag list whose selection lives in the activity's TagListViewModel, as a list of tag ids, not in
 * the fragment. onItemSelected reports whether a row's tag id is in that list. onPositionChanged
 * toggles the row's id, stores a new list and redraws the whole list. Both methods fetch the view
 * model from the activity's store under ViewModelProvider's default key, so they share one
 * instance per activity.
 */
package io.sumi.griddiary;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary.couchbase.models.Tag;
import io.sumi.griddiary2.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TagListFragment extends BaseListFragment {

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_tag_list;
    }

    @Override
    public final boolean onItemSelected(int i) {
        // Without an attached activity there is no shared store, so every row reads as unselected.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ViewModelStore viewModelStore = activity.getViewModelStore();
            ViewModelProviderFactory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
            CreationExtras extras = CreationExtrasHelper.getDefaultExtras(activity, viewModelStore, "store", defaultViewModelProviderFactory, "factory");
            ViewModelProviderImpl provider = ViewModelProviderHelper.create(extras, "defaultCreationExtras", viewModelStore, defaultViewModelProviderFactory, extras);
            KotlinClassRef modelClass = ReflectionFactory.getKotlinClass(TagListViewModel.class);
            String qualifiedName = modelClass.getQualifiedName();
            // Local and anonymous classes have no qualified name, so no key can be built for them.
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            List list = (List) ((TagListViewModel) provider.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName))).tagIds
                    .getValue();
            // A null value means no tag has been chosen yet.
            if (list != null) {
                // Position i indexes the fragment's items and must be in range.
                return list.contains(((Tag) items.get(i)).getId());
            }
        }
        return false;
    }

    @Override
    public final void onPositionChanged(int i) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Read before the lookup, so a bad position throws before the view model is touched.
            Tag tag = (Tag) items.get(i);
            ViewModelStore viewModelStore = activity.getViewModelStore();
            ViewModelProviderFactory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
            CreationExtras extras = CreationExtrasHelper.getDefaultExtras(activity, viewModelStore, "store", defaultViewModelProviderFactory, "factory");
            ViewModelProviderImpl provider = ViewModelProviderHelper.create(extras, "defaultCreationExtras", viewModelStore, defaultViewModelProviderFactory, extras);
            KotlinClassRef modelClass = ReflectionFactory.getKotlinClass(TagListViewModel.class);
            String qualifiedName = modelClass.getQualifiedName();
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            TagListViewModel viewModel = (TagListViewModel) provider.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            // A fresh list is built and set rather than changing the stored list in place.
            ArrayList arrayList = new ArrayList();
            MutableValue mutableValue = viewModel.tagIds;
            List list = (List) mutableValue.getValue();
            if (list != null) {
                arrayList.addAll((Collection) list);
            }

            // Toggle: with ids [a, b], tapping b leaves [a]; tapping c gives [a, b, c].
            if (arrayList.contains(tag.getId())) {
                arrayList.remove(tag.getId());
            } else {
                arrayList.add(tag.getId());
            }

            // Writing the new list replaces the stored selection, so later onItemSelected calls
            // see the change.
            mutableValue.setValue(arrayList);
            RecyclerView recyclerView = this.getRecyclerView();
            if (recyclerView != null) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    // Redraws every row, so each one can show the new selection.
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
