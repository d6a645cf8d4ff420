/*
 * RecyclerView adapter with one row per entry of FilterCatalog.filters. Binding fetches the
 * activity-scoped Layer view model, shows the filter's title and icon, marks the row selected when
 * the view model's category index equals the filter's category ordinal, and attaches a
 * FilterClickListener that receives the view model, the filter, its selected flag and the
 * fragment.
 */
package io.sumi.griddiary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary.fragment.bottomsheet.filter.TimelineFilterCategoryFragment;
import io.sumi.griddiary.types.JournalFilter;
import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class TimelineFilterAdapter extends RecyclerView.Adapter {
    public final TimelineFilterCategoryFragment fragment;

    public TimelineFilterAdapter(TimelineFilterCategoryFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final int getItemCount() {
        return FilterCatalog.filters.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ItemViewHolder4 itemViewHolder = (ItemViewHolder4) holder;
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        FragmentActivity activity = this.fragment.getActivity();
        // With no activity attached the row is left as it was and nothing is bound.
        if (activity != null) {
            ModelStore viewModelStore = activity.getViewModelStore();
            ModelFactory defaultDefaultFactory = activity.getDefaultViewModelProviderFactory();
            ModelExtras extras = ModelExtrasLookup.forOwner(activity, viewModelStore, "store", defaultDefaultFactory, "factory");
            ModelProvider providerHolder = ModelProviders.create(extras, "defaultCreationExtras", viewModelStore, defaultDefaultFactory, extras);
            FilePathUtils reflectSource = Reflection.getOrCreateKotlinClass(Layer.class);
            String qualifiedName = reflectSource.getQualifiedName();
            if (qualifiedName != null) {
                // The key uses the same prefix as the androidx default ViewModelProvider key, so
                // default-key lookups on this store find the same Layer.
                Layer mainViewModel = (Layer) providerHolder.get(reflectSource, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                JournalFilter filter = FilterCatalog.filters[i];
                SnapshotActionsBinding binding = SnapshotActionsBinding.bind(itemViewHolder.itemView);
                int strRes = filter.getTitle();
                ((TextView) binding.titleView).setText(strRes);
                ((ImageView) binding.iconView).setImageResource(filter.getIcon());
                Integer currentCategory = (Integer) mainViewModel.categoryIndex.getValue();
                int filterCategory = filter.getCategory().ordinal();
                // Example: category index 2 and a filter whose category ordinal is 2 mark the row
                // selected; a null index selects no row.
                boolean selected = currentCategory != null && currentCategory == filterCategory;
                ImageView img = (ImageView) binding.actionView;
                Toasts.setThemedImage(img, selected ? R.drawable.ic_checkmark : R.drawable.ic_list_add);
                // 0 and 8 are View.VISIBLE and View.GONE, so unselected rows hide the action image
                // even though an add icon was set.
                img.setVisibility(selected ? 0 : 8);
                ConstraintLayout root = (ConstraintLayout) binding.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                root.setOnClickListener(new FilterClickListener(root, mainViewModel, selected, filter, fragment));
                return;
            }
            // Reached only when the Layer class has no qualified name.
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Rows inflate from the parent's context, without attaching to the parent.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_journal_filter, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new ItemViewHolder4(inflate);
    }
}
