/*
 * Fragment listing titles, years, stickers or tags, the kind coming from a lazily resolved list
 * type. onCreateView inflates the layout and builds the binding. onViewCreated then reads titles
 * and counts from the arguments, logs a screen-view event, sets up the recycler view with a
 * divider, a type-specific adapter and an empty view, and registers the observer on the event bus,
 * which onDestroyView undoes. getRecyclerView and getToolbar throw NullPointerException if called
 * before onCreateView has built the binding.
 */
package io.sumi.griddiary;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.couchbase.lite.Database;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.intercom.android.sdk.Intercom;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.view.EmptyRecyclerView;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class TitleListFragment extends BaseFragment {
    public TitleListBinding binding;
    /**
     * Count per title taken from the arguments; stays null when the arguments carry none.
     */
    public int[] countList;
    /**
     * Filled from the arguments only while empty, so recreating the view does not append the same
     * titles a second time.
     */
    public final ArrayList titles = new ArrayList();
    /**
     * Both lazies are computed on the first getValue and cached for the life of the fragment.
     */
    public final Lazy listTypeLazy = CommonUtils.lazy(new LazyInitializer(this, 0));
    public final Lazy titleResLazy = CommonUtils.lazy(new LazyInitializer(this, 1));
    public final TitleObserver observer = new TitleObserver(this);

    public final EmptyRecyclerView getRecyclerView() {
        TitleListBinding titleListBinding = this.binding;
        Intrinsics.checkNotNull(titleListBinding);
        EmptyRecyclerView list = titleListBinding.list;
        Intrinsics.checkNotNullExpressionValue(list, "list");
        return list;
    }

    public final TitleListType getListType() {
        return (TitleListType) this.listTypeLazy.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register at the end of onViewCreated so the observer stops getting events
        // once the view is gone.
        EventBus.getDefault().unregister(this.observer);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View viewInflate = layoutInflater.inflate(R.layout.activity_title_list, viewGroup, false);
        int i = R.id.empty;
        // Required children are looked up in turn, and i records the id of the first one missing
        // so the thrown message names it. Example: if empty and list are found but toolbarChild is
        // not, the message ends with toolbarChild's resource name.
        FrameLayout frameLayout = (FrameLayout) ViewUtils.findViewByIdRecursive(viewInflate, R.id.empty);
        if (frameLayout != null) {
            EmptyRecyclerView emptyRecyclerView = (EmptyRecyclerView) ViewUtils.findViewByIdRecursive(viewInflate, R.id.list);
            if (emptyRecyclerView != null) {
                View viewFindViewByIdRecursive = ViewUtils.findViewByIdRecursive(viewInflate, R.id.toolbarChild);
                if (viewFindViewByIdRecursive != null) {
                    // The toolbar is wrapped in a binding object built with id 22; getToolbar
                    // later reads its root view back as a Toolbar.
                    this.binding = new TitleListBinding((ConstraintLayout) viewInflate, frameLayout, emptyRecyclerView, new ConnectionCallbacksAdapter((Toolbar) viewFindViewByIdRecursive, 22));
                    return viewInflate;
                }
                i = R.id.toolbarChild;
            } else {
                i = R.id.list;
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        String str;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String[] stringArray = arguments.getStringArray("extras.title.list");
            if (stringArray != null) {
                ArrayList arrayList = this.titles;
                if (arrayList.isEmpty()) {
                    CollectionUtils.addAll(arrayList, stringArray);
                }
            }
            int[] intArray = arguments.getIntArray("extras.count.list");
            if (intArray != null) {
                this.countList = intArray;
            }
        }
        // Ordinals 0 to 3 give the event names viewTitles, viewYears, viewStickers and viewTags;
        // any other ordinal throws before the list is set up.
        int iOrdinal = getListType().ordinal();
        if (iOrdinal == 0) {
            str = "Titles";
        } else if (iOrdinal == 1) {
            str = "Years";
        } else if (iOrdinal == 2) {
            str = "Stickers";
        } else if (iOrdinal == 3) {
            str = "Tags";
        } else {
            throw new ChainedCauseException(11);
        }
        String strConcat = "view".concat(str);
        Intrinsics.checkNotNullParameter(strConcat, "name");
        Database database = GridDiaryApp.database;
        GridDiaryDatabase.getContext();
        // Analytics failures must not break the screen
        try {
            Intercom.Companion.client().logEvent(strConcat);
            FirebaseAnalytics.getInstance(GridDiaryDatabase.getContext()).if__2(null, strConcat);
            AnalyticsClient.getInstance().logEvent(strConcat, null);
        } catch (Throwable unused) {
        }
        EmptyRecyclerView recyclerView = getRecyclerView();
        recyclerView.getContext();
        // Orientation 1 is vertical in LinearLayoutManager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        recyclerView.setLayoutManager(layoutManager);
        // The divider takes the layout manager's orientation, and its drawable is replaced by a
        // solid line_divider colour.
        DividerDecoration dividerDecoration = new DividerDecoration(recyclerView.getContext(), layoutManager.instanceof__2);
        dividerDecoration.drawable = new ColorDrawable(SpanUtils.getColor(recyclerView.getContext(), R.color.line_divider));
        recyclerView.addItemDecoration(dividerDecoration);
        EmptyRecyclerView recyclerView2 = getRecyclerView();
        int iOrdinal2 = getListType().ordinal();
        // Ordinal 1 (years) gets TitleAdapter; every other ordinal gets a DefaultAdapter.
        recyclerView2.setAdapter(iOrdinal2 != 1 ? iOrdinal2 != 2 ? iOrdinal2 != 3 ? new DefaultAdapter(this) : new DefaultAdapter(this) : new DefaultAdapter(this) : new TitleAdapter(this));
        EmptyRecyclerView recyclerView3 = getRecyclerView();
        TitleListBinding titleListBinding = this.binding;
        Intrinsics.checkNotNull(titleListBinding);
        recyclerView3.setEmptyView(titleListBinding.emptyView);
        EventBus.getDefault().register(this.observer);
    }

    @Override
    public final CharSequence getTitle() {
        // The string resource id comes from the lazily computed title value, unboxed through
        // Number to an int.
        return getResources().getString(((Number) this.titleResLazy.getValue()).intValue());
    }

    @Override
    public final Toolbar getToolbar() {
        TitleListBinding titleListBinding = this.binding;
        Intrinsics.checkNotNull(titleListBinding);
        // The root of the toolbar binding is the Toolbar that onCreateView passed in.
        Toolbar root = (Toolbar) titleListBinding.toolbarBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
