/*
 * An abstract list screen that inflates the layout its subclass names, then wires a recycler view
 * to an adapter and starts a loader once the view exists. onViewCreated looks up the recycler
 * under R.id.list and gives it the R.id.empty view, a ListItemAdapter built on this fragment, and
 * a vertical LinearLayoutManager. It then hands the fragment's lifecycle to a LifecycleLoader
 * whose listener is also built on this fragment. getRecyclerView looks the list up again on each
 * call and returns null while no view exists, so every use of it is guarded.
 */
package io.sumi.griddiary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary2.R;
import io.sumi.gridkit.view.EmptyRecyclerView;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseListFragment extends androidx.fragment.app.Fragment {
    public ListItemAdapter adapter;
    public final ArrayList items = new ArrayList();

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getArguments();
    }

    public abstract int getLayoutId();

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here would add it twice.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        EmptyRecyclerView recycler = getRecyclerView();
        // A layout without R.id.list skips the recycler setup, but when the list exists the layout
        // must also contain R.id.empty, since the null check below throws otherwise.
        if (recycler != null) {
            View emptyView = view.findViewById(R.id.empty);
            Intrinsics.checkNotNullExpressionValue(emptyView, "findViewById(...)");
            recycler.setEmptyView(emptyView);
        }

        // The adapter is created even when there is no recycler, so the field is set after every
        // onViewCreated call.
        adapter = new ListItemAdapter(this, 16);

        EmptyRecyclerView adapterRecycler = getRecyclerView();
        if (adapterRecycler != null) {
            adapterRecycler.setAdapter(adapter);
        }
        RecyclerView layoutRecycler = getRecyclerView();
        if (layoutRecycler != null) {
            getContext();
            // Orientation 1 is vertical and false keeps the items in normal order rather than
            // reversed.
            layoutRecycler.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        }
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        LifecycleLoader loader = new LifecycleLoader(lifecycle);
        loader.listener = new LoaderListener(this, 16);
        loader.start();
    }

    public abstract boolean onItemSelected(int position);

    public abstract void onPositionChanged(int position);

    /**
     * This returns null before onCreateView has returned a view and after the view is destroyed,
     * and the cast fails if R.id.list is not an EmptyRecyclerView.
     */
    public final EmptyRecyclerView getRecyclerView() {
        View view = getView();
        if (view != null) {
            return (EmptyRecyclerView) view.findViewById(R.id.list);
        }
        return null;
    }
}
