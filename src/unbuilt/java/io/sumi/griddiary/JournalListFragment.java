/*
 * Fragment that lists journals in a RecyclerView with a cover view as its empty state, and shows
 * guide tooltips. onCreateView inflates the layout and builds the binding, which every other
 * method dereferences, so it must run first. onViewCreated wires the list, adapter and click
 * listeners, starts a lifecycle-bound Model, and registers eventListener on the EventBus;
 * onDestroyView unregisters it. onResume creates at most one tooltip and onPause dismisses it.
 */
package io.sumi.griddiary;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.calligraphy3.TypefaceUtils;
import io.sumi.griddiary.view.JournalCoverView;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.view.EmptyRecyclerView;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class JournalListFragment extends Fragment {
    public FragmentJournalListBinding binding;
    public ControllerRef tooltip;
    public final Lazy guideShownPref;
    public final Lazy editTooltipLazy;
    public View anchorView;
    public final ArrayList journals;
    public final Lazy adapter;
    public final MultiTypeHolder subscriptions;
    public final UiEventListener eventListener;
    /**
     * Key passed when the tooltip is anchored to anchorView in onResume.
     */
    public final String journalClickedKey = "diary.guide.journal.clicked";
    /**
     * Key passed with the edit tooltip shown on the more-journals button.
     */
    public final String editClickedKey = "diary.guide.journal.edit.clicked";

    public JournalListFragment() {
        // The int chooses what JournalListLazyInit builds: index 0 gives the PreferenceValue read
        // in onResume, and index 2 gives the JournalListAdapter set in onViewCreated.
        this.guideShownPref = LazyKt.lazy(new JournalListLazyInit(this, 0));
        this.editTooltipLazy = LazyKt.lazy(new JournalListLazyInit(this, 1));
        this.journals = new ArrayList();
        this.adapter = LazyKt.lazy(new JournalListLazyInit(this, 2));
        this.subscriptions = new MultiTypeHolder(9);
        this.eventListener = new UiEventListener(this);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_journal_list, viewGroup, false);
        // i2 tracks the view being looked up, so the exception below names the first one missing;
        // if emptyJournal is absent, i2 is R.id.emptyJournal.
        int i2 = R.id.buttonMoreJournals;
        ImageButton imageButton = (ImageButton) ViewUtils.findViewByIdRecursive(inflate, R.id.buttonMoreJournals);
        if (imageButton != null) {
            i2 = R.id.emptyJournal;
            JournalCoverView journalCoverView = (JournalCoverView) ViewUtils.findViewByIdRecursive(inflate, R.id.emptyJournal);
            if (journalCoverView != null) {
                i2 = R.id.journalToolbar;
                // The toolbar is only checked for presence and is not kept in the binding.
                if (((ConstraintLayout) ViewUtils.findViewByIdRecursive(inflate, R.id.journalToolbar)) != null) {
                    i2 = R.id.mainJournalList;
                    EmptyRecyclerView emptyRecyclerView = (EmptyRecyclerView) ViewUtils.findViewByIdRecursive(inflate, R.id.mainJournalList);
                    if (emptyRecyclerView != null) {
                        // Assumes the layout's root view is a ConstraintLayout; another root type
                        // would throw ClassCastException.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        this.binding = new FragmentJournalListBinding(constraintLayout, imageButton, journalCoverView, emptyRecyclerView, 7);
                        return constraintLayout;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Balances the register call in onViewCreated, so the listener does not stay registered
        // after the view is destroyed.
        EventBus.getDefault().unregister(this.eventListener);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        // Only the latest tooltip is kept in the field, so only that one can be dismissed here.
        ControllerRef controllerRef = this.tooltip;
        if (controllerRef != null) {
            controllerRef.dismiss();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // A non-null anchorView takes priority: its tooltip is shown and the edit tooltip is
        // skipped on this resume.
        View view = this.anchorView;
        if (view != null) {
            this.tooltip = NavigationKt.createOpenJournalTooltip(view, this, this.journalClickedKey);
            return;
        }
        // The edit tooltip appears only in left-to-right layouts and only when the preference,
        // read with a default of false, is true.
        if (!Toasts.isRtl((ImageButton) this.binding.buttonMoreJournals)
                && (Boolean) ((PreferenceValue) this.guideShownPref.getValue()).get(Boolean.FALSE)) {
            ImageButton imageButton = (ImageButton) this.binding.buttonMoreJournals;
            // The font is loaded from assets on each resume that reaches this branch.
            Typeface typeface = TypefaceUtils.load(imageButton.getContext().getAssets(), "fonts/MuseoSansRounded-700.otf");
            this.tooltip = Toasts.showTooltip(imageButton, this, R.string.tooltip_edit_journal, this.editClickedKey, 3, 0.5f, typeface);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RecyclerView journalList = getJournalList();
        getContext();
        journalList.setLayoutManager(new LinearLayoutManager(0));
        // Spacing between items comes from a dimension resource, converted to whole pixels.
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.main_journal_item_space);
        EmptyRecyclerView journalList2 = getJournalList();
        journalList2.addItemDecoration(new SpacingItemDecoration(dimensionPixelSize, 1));
        getJournalList().setAdapter((JournalListAdapter) this.adapter.getValue());
        // The cover view is registered as the list's empty view and also gets its own click
        // listener below.
        getJournalList().setEmptyView((JournalCoverView) this.binding.emptyJournal);
        JournalCoverView journalCoverView = (JournalCoverView) this.binding.emptyJournal;
        journalCoverView.setOnClickListener(new ClickDispatcher4(journalCoverView, 5));
        ImageButton imageButton = (ImageButton) this.binding.buttonMoreJournals;
        imageButton.setOnClickListener(new ClickDispatcher2(imageButton, 13, this));
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        // The callback is assigned before start(), so it is in place when the model begins.
        Model model = new Model(lifecycle, null);
        model.callback = new CacheDelegate(this, 24);
        model.start();
        // Registration comes last, after all views are wired, so events handled by eventListener
        // find the list already set up.
        EventBus.getDefault().register(this.eventListener);
    }

    /**
     * Reads the binding, so calling this before onCreateView throws a NullPointerException.
     */
    public final EmptyRecyclerView getJournalList() {
        EmptyRecyclerView emptyRecyclerView = (EmptyRecyclerView) this.binding.mainJournalList;
        Intrinsics.checkNotNullExpressionValue(emptyRecyclerView, "mainJournalList");
        return emptyRecyclerView;
    }
}
