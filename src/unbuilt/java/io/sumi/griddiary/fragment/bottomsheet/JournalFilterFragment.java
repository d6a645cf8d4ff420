/*
 * Bottom sheet that lists the filters from JournalFilters in a vertical RecyclerView. Each row
 * shows the filter's title and icon, plus a checkmark or add icon for its status. Each row also
 * gets a FilterClickListener holding the row view, the adapter, the filter and its position. The
 * host context is kept as the listener when it implements FilterListener. The list is found
 * through a per-fragment id cache and also serves as the sheet content whose corners the base
 * class rounds.
 */
package io.sumi.griddiary.fragment.bottomsheet;

import android.R;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary.ActivityUtils;
import io.sumi.griddiary.Analytics;
import io.sumi.griddiary.FilterClickListener;
import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary.JournalFilters;
import io.sumi.griddiary.types.JournalFilter;

import java.util.HashMap;

public final class JournalFilterFragment extends BaseBottomSheetFragment {
    public HashMap viewCache;
    public FilterListener listener;

    @Override
    public View getSheetContentView() {
        // R in this file is android.R, so this is the view with the platform list id inside the
        // inflated layout.
        return findCachedView(R.id.list);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The listener stays null when the host does not implement FilterListener.
        if (context instanceof FilterListener)
            listener = (FilterListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("source")) {
            bundle.getBoolean("source");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflated view is not attached to container here, because the fragment machinery adds
        // it itself.
        return inflater.inflate(io.sumi.griddiary2.R.layout.bottom_sheet_journal_filter, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The cached lookup succeeds here because getView already returns the inflated view during
        // onViewCreated.
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.list);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "list");
        Context context = view.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(R.id.list);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "list");
        // The adapter keeps no copy of the filters; every bind and count reads JournalFilters
        // directly.
        recyclerView2.setAdapter(new FilterAdapter());
    }

    public final class FilterViewHolder extends RecyclerView.ViewHolder {
        public FilterViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }

    public final class FilterAdapter extends RecyclerView.Adapter<FilterViewHolder> {
        @Override
        public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = Analytics.inflate(parent, "parent", io.sumi.griddiary2.R.layout.item_journal_filter, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            return new FilterViewHolder(view);
        }

        @Override
        public void onBindViewHolder(FilterViewHolder filterViewHolder, int position) {
            Intrinsics.checkNotNullParameter(filterViewHolder, "holder");
            // position indexes the same array whose length getItemCount reports, so index and
            // count agree as long as the array is not replaced between the two calls.
            JournalFilter filter = JournalFilters.INSTANCE.getFilters()[position];
            View view = filterViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            ((TextView) view.findViewById(io.sumi.griddiary2.R.id.title)).setText(filter.getTitle());
            ((ImageView) view.findViewById(io.sumi.griddiary2.R.id.icon)).setImageResource(filter.getIcon());
            ImageView statusView = (ImageView) view.findViewById(io.sumi.griddiary2.R.id.status);
            Intrinsics.checkNotNullExpressionValue(statusView, "view.status");
            // A checkmark marks a filter whose status is true; otherwise the add icon is shown.
            ActivityUtils.setImageResource(statusView, filter.getStatus() ? io.sumi.griddiary2.R.drawable.ic_checkmark : io.sumi.griddiary2.R.drawable.ic_list_add);
            // A fresh listener is set on every bind, so a recycled row never keeps the previous
            // row's filter or position.
            view.setOnClickListener(new FilterClickListener(view,this, filter,position));
        }


        @Override
        public int getItemCount() {
            return JournalFilters.INSTANCE.getFilters().length;
        }
    }

    /**
     * The host implements this to be told which filter index was selected.
     */
    public interface FilterListener {
        void onFilterSelected(int selected);
    }

    /**
     * Same lazy cache as in ButtonAlertFragment, keyed by the boxed id. It returns null while
     * there is no view, and a miss inside the view is stored and looked up again on each call.
     */
    public View findCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View)viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
