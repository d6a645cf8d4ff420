/*
 * Shows gallery rows from a database view in a grid that updates live. onCreateView inflates the
 * layout and builds the binding. onViewCreated then sets up the grid, the adapter and the empty
 * view, logs a view event, and creates a descending live query on the stat gallery view, which it
 * starts with this fragment as the listener. Each change stores the new rows and posts a refresh
 * to the UI thread, and onDestroyView detaches and stops the query.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.couchbase.lite.Database;
import com.couchbase.lite.LiveQuery;
import com.couchbase.lite.Query;
import com.couchbase.lite.QueryEnumerator;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.intercom.android.sdk.Intercom;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.view.EmptyRecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryFragment extends TitledFragment implements LiveQuery.ChangeListener {
    /**
     * Set in onCreateView; getListView and getToolbar fail their null check if they are called
     * before that.
     */
    public GalleryBinding binding;
    public LiveQuery liveQuery;
    /**
     * Latest result set from the live query. It is replaced on every change event and written from
     * the change callback before the UI refresh is posted.
     */
    public QueryEnumerator rows;

    public final EmptyRecyclerView getListView() {
        final GalleryBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        final EmptyRecyclerView list = binding.list;
        Intrinsics.checkNotNullExpressionValue(list, "list");
        return list;
    }

    @Override
    public final void changed(final LiveQuery.ChangeEvent changeEvent) {
        Intrinsics.checkNotNullParameter(changeEvent, "event");
        // The rows are stored even when no activity is attached. The refresh is posted only when
        // getActivity returns non-null, so a detached fragment keeps the data without touching any
        // views.
        this.rows = changeEvent.getRows();
        final Activity activity = this.getActivity();
        if (activity != null) {
            activity.runOnUiThread((Runnable)new MultiCaseRunnable(this, 11));
        }
    }

    @Override
    public final Toolbar getToolbar() {
        final GalleryBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return (Toolbar)binding.toolbarChild.root;
    }

    @Override
    public final CharSequence getTitleText() {
        return this.getResources().getString(R.string.explore_title_gallery);
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        final View inflate = layoutInflater.inflate(R.layout.activity_gallery_grid, viewGroup, false);
        // missingId tracks the lookup being tried at the moment, so the exception below names the
        // first required view that was not found. For example, it names R.id.list when the empty
        // frame exists but the list does not.
        int missingId = R.id.empty;
        final FrameLayout frameLayout = (FrameLayout)ViewUtils.findViewByIdRecursive(inflate, R.id.empty);
        if (frameLayout != null) {
            missingId = R.id.list;
            final EmptyRecyclerView list = (EmptyRecyclerView)ViewUtils.findViewByIdRecursive(inflate, R.id.list);
            if (list != null) {
                missingId = R.id.toolbarChild;
                final View viewByIdRecursive = ViewUtils.findViewByIdRecursive(inflate, R.id.toolbarChild);
                if (viewByIdRecursive != null) {
                    // The root is cast to ConstraintLayout, so the layout's root element has to be
                    // one.
                    final ConstraintLayout root = (ConstraintLayout)inflate;
                    this.binding = new GalleryBinding(root, frameLayout, list, new ConnectionCallbacksAdapter((Toolbar)viewByIdRecursive, 22));
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        final LiveQuery liveQuery = this.liveQuery;
        if (liveQuery != null) {
            // The listener is removed before stop so that no change event reaches a fragment whose
            // views are gone. Nulling liveQuery afterwards makes a second call do nothing.
            liveQuery.removeChangeListener(this);
        }
        final LiveQuery liveQuery2 = this.liveQuery;
        if (liveQuery2 != null) {
            liveQuery2.stop();
        }
        this.liveQuery = null;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The span count comes from the span_gallery integer resource, so it can vary with the
        // screen configuration.
        this.getListView().setLayoutManager((RecyclerView.LayoutManager)new GridLayoutManager(view.getContext(), this.getResources().getInteger(R.integer.span_gallery)));
        this.getListView().setAdapter((RecyclerView.Adapter)new GalleryAdapter(this));
        this.getListView().setEmptyView(this.binding.empty);
        final Database appDatabase = GridDiaryApp.sharedDatabase;
        GridDiaryDatabase.getContext();
        try {
            // The three logging calls share one try, so if one of them throws, the ones after it
            // in the block are skipped as well.
            Intercom.Companion.client().logEvent("viewGallery");
            FirebaseAnalytics.getInstance(GridDiaryDatabase.getContext()).if__2((Bundle)null, "viewGallery");
            InstanceCache.getInstance().logEvent("viewGallery", (Bundle)null);
        }
        catch (Throwable t) {
            // analytics failures must not break the screen
        }
        final Database currentAppDatabase = GridDiaryApp.sharedDatabase;
        final Database database = GridDiaryDatabase.getDatabase();
        final QueryBuilder queryBuilder = new QueryBuilder(database);
        final com.couchbase.lite.View statGalleryView = queryBuilder.getStatGalleryView();
        final Query query = statGalleryView.createQuery();
        // Descending order puts the view's highest keys first.
        query.setDescending(true);
        this.liveQuery = query.toLiveQuery();
        final LiveQuery liveQuery = this.liveQuery;
        if (liveQuery != null) {
            // The listener is registered before start, so the results the running query produces
            // reach changed.
            liveQuery.addChangeListener((LiveQuery.ChangeListener)this);
        }
        final LiveQuery liveQuery2 = this.liveQuery;
        if (liveQuery2 != null) {
            liveQuery2.start();
        }
    }
}
