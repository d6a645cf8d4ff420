/*
 * Shows the main journal screen: a widget pager with tabs and a page indicator row, two Compose
 * areas for today and the week days, and a child journal list fragment. onCreateView binds the
 * required views into binding. onViewCreated then builds the pager, adds the child list and
 * registers the EventBus and database listeners, which onDestroyView removes while also unhooking
 * the adapters. onResume adds the menu provider, which onPause removes, and rebuilds the pager
 * when the time zone offset has changed since the last check.
 */
package io.sumi.griddiary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.couchbase.lite.Database;
import com.google.android.material.tabs.TabLayout;

import io.sumi.griddiary2.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class MainJournalFragment extends BaseMenuFragment {

    /**
     * Null until onCreateView succeeds; getPager, getJournalIndicator and onResume throw a
     * NullPointerException if it is read earlier.
     */
    public QuoteFields binding;
    public GridDiaryAdapter widgetAdapter;
    /**
     * Kept as fields so onDestroyView can remove the same listener objects that onViewCreated
     * registered.
     */
    public final DatabaseChangeListener dataChangeListener;
    public final TaskScheduler tabSyncHelper;
    /**
     * Snapshot whose zone offset onResume compares against a fresh Length to detect a time zone
     * change.
     */
    public Length settings;
    /**
     * Lazy, so onResume and onPause add and remove the same provider instance.
     */
    public final Lazy menuProvider3;
    public final JournalListCallback journalListCallback;

    public MainJournalFragment() {
        super();
        this.dataChangeListener = new DatabaseChangeListener(this);
        this.tabSyncHelper = new TaskScheduler(9);
        this.settings = new Length();
        this.menuProvider3 = LazyKt.lazy(new SwitchRunnable2(this, 0));
        this.journalListCallback = new JournalListCallback(this);
    }

    public final void setupWidgetPager() {
        // A new adapter is made on every call and stored in widgetAdapter, which onDestroyView
        // clears.
        GridDiaryAdapter gridAdapter = new GridDiaryAdapter(this);
        this.widgetAdapter = gridAdapter;
        RecyclerView recyclerView = getJournalIndicator();
        getJournalIndicator().getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(0));
        getJournalIndicator().setAdapter(new WidgetIndicatorAdapter(this));
        gridAdapter.changeListener = new EditNode(18, gridAdapter, this);
        getPager().setAdapter(gridAdapter);
        getPager().setPageTransformer(new WebIntentFactory(5));
        QuoteFields quoteFields = this.binding;
        Intrinsics.checkNotNull(quoteFields);
        TabLayout tabLayout = (TabLayout) quoteFields.mainWidgetTabs;
        ViewPager2 viewPager2 = getPager();
        ObjectCallback tabConfig = new ObjectCallback(20);
        ServiceTarget mediator = new ServiceTarget();
        mediator.owner = tabLayout;
        mediator.items = viewPager2;
        mediator.data = tabConfig;
        // Inline tab mediator: it may be attached once, and only after the pager has an adapter,
        // which the earlier setAdapter call guarantees here.
        if (mediator.running) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        mediator.target = viewPager2.getAdapter();
        Object pagerAdapter = mediator.target;
        if (pagerAdapter != null) {
            mediator.running = true;
            // Three links keep tabs and pager in step: pager page changes move the tab strip, tab
            // selection moves the pager, and adapter data changes resync the tab list.
            TabLayoutListener pageListener = new TabLayoutListener(tabLayout);
            ((ArrayList) viewPager2.mExternalPageChangeCallbacks.mCallbacks).add(pageListener);
            tabLayout.addOnTabSelectedListener(new PagerSelectionListener(viewPager2, 1));
            RecyclerAdapterObserver dataObserver = new RecyclerAdapterObserver(mediator, 4);
            ((RecyclerView.Adapter) pagerAdapter).registerAdapterDataObserver(dataObserver);
            // Builds the initial tabs, then scrolls the strip to the pager's current item without
            // waiting for a page event.
            mediator.syncTabsWithPager();
            tabLayout.setScrollPosition(viewPager2.getCurrentItem(), 0.0f, true, true, true);
            RecyclerView.Adapter<?> adapter = getJournalIndicator().getAdapter();
            // The indicator is rebound only when both adapters have the expected types; otherwise
            // the method ends after attaching the tabs.
            if (!((getPager().getAdapter() instanceof GridDiaryAdapter) && (adapter instanceof WidgetIndicatorAdapter))) {
                return;
            }
            WidgetIndicatorAdapter indicatorAdapter = (WidgetIndicatorAdapter) adapter;
            ViewPager2 pager = getPager();
            indicatorAdapter.getClass();
            // Move the indicator's page callback from the previous pager to the current one.
            ViewPager2 previousPager = indicatorAdapter.viewPager;
            // Removing the listener from the previous pager first stops an older pager from also
            // driving the indicator.
            if (previousPager != null) {
                ((ArrayList) previousPager.mExternalPageChangeCallbacks.mCallbacks).remove(indicatorAdapter.pageChangeListener);
            }
            // Keeping the pager reference lets onDestroyView detach the same listener later.
            indicatorAdapter.viewPager = pager;
            ((ArrayList) pager.mExternalPageChangeCallbacks.mCallbacks).add(indicatorAdapter.pageChangeListener);
            return;
        }
        throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_main_journal, viewGroup, false);
        // i always holds the id being looked up, so a missing view is named in the exception; for
        // example, a missing greetingArea fails with its resource name. bottomArea, greetingArea
        // and journalListLayout are required but not kept in binding.
        int i = R.id.bigTitleAlign;
        View findViewByIdRecursive = ViewUtils.findViewByIdRecursive(inflate, R.id.bigTitleAlign);
        if (findViewByIdRecursive != null) {
            i = R.id.bottomArea;
            FrameLayout frameLayout = (FrameLayout) ViewUtils.findViewByIdRecursive(inflate, R.id.bottomArea);
            if (frameLayout != null) {
                i = R.id.greetingArea;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewUtils.findViewByIdRecursive(inflate, R.id.greetingArea);
                if (constraintLayout != null) {
                    i = R.id.journalListLayout;
                    FrameLayout frameLayout2 = (FrameLayout) ViewUtils.findViewByIdRecursive(inflate, R.id.journalListLayout);
                    if (frameLayout2 != null) {
                        i = R.id.mainWidgetIndicator;
                        RecyclerView recyclerView = (RecyclerView) ViewUtils.findViewByIdRecursive(inflate, R.id.mainWidgetIndicator);
                        if (recyclerView != null) {
                            i = R.id.mainWidgetPager;
                            ViewPager2 viewPager2 = (ViewPager2) ViewUtils.findViewByIdRecursive(inflate, R.id.mainWidgetPager);
                            if (viewPager2 != null) {
                                i = R.id.mainWidgetTabs;
                                TabLayout tabLayout = (TabLayout) ViewUtils.findViewByIdRecursive(inflate, R.id.mainWidgetTabs);
                                if (tabLayout != null) {
                                    i = R.id.today;
                                    ComposeView composeView = (ComposeView) ViewUtils.findViewByIdRecursive(inflate, R.id.today);
                                    if (composeView != null) {
                                        i = R.id.weekDaysCompose;
                                        ComposeView composeView2 = (ComposeView) ViewUtils.findViewByIdRecursive(inflate, R.id.weekDaysCompose);
                                        if (composeView2 != null) {
                                            this.binding = new QuoteFields((ConstraintLayout) inflate, findViewByIdRecursive, recyclerView, viewPager2, tabLayout, composeView, composeView2);
                                            return inflate;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Detaches the indicator's page listener and drops its pager reference so the destroyed
        // pager is not held.
        RecyclerView.Adapter<?> adapter = getJournalIndicator().getAdapter();
        if (!(adapter == null || !(adapter instanceof WidgetIndicatorAdapter))) {
            WidgetIndicatorAdapter indicatorAdapter = (WidgetIndicatorAdapter) adapter;
            ViewPager2 viewPager2 = indicatorAdapter.viewPager;
            if (viewPager2 != null) {
                ((ArrayList) viewPager2.mExternalPageChangeCallbacks.mCallbacks).remove(indicatorAdapter.pageChangeListener);
            }
            indicatorAdapter.viewPager = null;
        }
        // Clears the grid adapter's change listener, which setupWidgetPager pointed at this
        // fragment.
        RecyclerView.Adapter<?> adapter2 = getPager().getAdapter();
        if (adapter2 != null && (adapter2 instanceof GridDiaryAdapter)) {
            ((GridDiaryAdapter) adapter2).changeListener = null;
        }
        this.widgetAdapter = null;
        Database database = GridDiaryApp.database;
        // Mirrors the registrations at the end of onViewCreated.
        DataHelper2.getDatabase().removeChangeListener(this.dataChangeListener);
        EventBus.getDefault().unregister(this.journalListCallback);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        requireActivity().removeMenuProvider((FragmentMenuProvider) this.menuProvider3.getValue());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // The provider is added on each resume and removed in onPause, so it acts only while the
        // fragment is resumed.
        requireActivity().addMenuProvider((FragmentMenuProvider) this.menuProvider3.getValue());
        Length settingsVar = new Length();
        // Compares the UTC offsets of the stored and current settings at their own instants. A
        // change replaces settings, schedules a debounced refresh and rebuilds the pager;
        // otherwise the indicator only redraws.
        if (this.settings.timeZone.getRules().getOffsetFor(this.settings.millis) != settingsVar.timeZone.getRules().getOffsetFor(settingsVar.millis)) {
            this.settings = settingsVar;
            ConnectionCallbacksAdapter refreshTask = new ConnectionCallbacksAdapter(this, 2);
            this.tabSyncHelper.scheduleDebounced(refreshTask);
            setupWidgetPager();
        } else {
            RecyclerView.Adapter<?> adapter = getJournalIndicator().getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        WeekPair pair = new Length().toPair();
        int firstDay = pair.first.getSettings().getFirstDay(pair.second);
        // Rounds firstDay up into fixed buckets; for example, 5 gives 7, 12 gives 13, and 0 or any
        // value of 22 or more gives 24.
        int lengthForTab = firstDay >= 1 && firstDay < 4 ? 4 :
                         firstDay >= 4 && firstDay < 7 ? 7 :
                         firstDay >= 7 && firstDay < 11 ? 11 :
                         firstDay >= 11 && firstDay < 13 ? 13 :
                         firstDay >= 13 && firstDay < 18 ? 18 :
                         firstDay >= 18 && firstDay < 22 ? 22 : 24;
        QuoteFields quoteFields = this.binding;
        Intrinsics.checkNotNull(quoteFields);
        ((ComposeView) quoteFields.today).setContent(new ComposableLambda(1552187560, new WeekDaysContent(pair, lengthForTab, 1), true));
        QuoteFields quoteFields2 = this.binding;
        Intrinsics.checkNotNull(quoteFields2);
        ((ComposeView) quoteFields2.weekDaysCompose).setContent(ComposableSingletons.weekDays);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        setupWidgetPager();
        // The hint needs an attached activity and both permission checks to pass.
        if (getActivity() != null && CoroutineSupport.hasPermission(CountKind.CALENDAR)) {
            FragmentActivity requireActivity = getActivity();
            if (requireActivity != null && Toasts.hasCalendarPermission(requireActivity)) {
                FragmentActivity requireActivity2 = getActivity();
                if (requireActivity2 != null) {
                    UiUtils.showCalendarPermissionHint(requireActivity2);
                }
            }
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        childFragmentManager.getClass();
        // Replaces whatever is in journalListLayout with a new JournalListFragment; commit
        // schedules the change rather than running it at once.
        BackStackRecord backStackRecord = new BackStackRecord(childFragmentManager);
        JournalListFragment journalListFragment = new JournalListFragment();
        journalListFragment.setArguments(new Bundle());
        backStackRecord.replace(R.id.journalListLayout, journalListFragment, null);
        backStackRecord.commit();
        // Registered here and removed in onDestroyView, so these registrations follow the view's
        // lifetime.
        EventBus.getDefault().register(this.journalListCallback);
        Database database = GridDiaryApp.database;
        DataHelper2.getDatabase().addChangeListener(this.dataChangeListener);
    }

    /**
     * Throws a NullPointerException if binding is not set yet.
     */
    public final RecyclerView getJournalIndicator() {
        QuoteFields quoteFields = this.binding;
        Intrinsics.checkNotNull(quoteFields);
        RecyclerView recyclerView = (RecyclerView) quoteFields.mainWidgetIndicator;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mainWidgetIndicator");
        return recyclerView;
    }

    public final ViewPager2 getPager() {
        QuoteFields quoteFields = this.binding;
        Intrinsics.checkNotNull(quoteFields);
        ViewPager2 viewPager2 = (ViewPager2) quoteFields.mainWidgetPager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "mainWidgetPager");
        return viewPager2;
    }

    // No-op for this fragment.
    @Override
    public final void refresh() {
    }
}
