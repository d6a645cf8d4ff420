/*
 * Fragment for the explore screen. onCreateView inflates the layout, confirms that each required
 * view exists and stores them in a binding; onViewCreated fills both ComposeViews; bindListeners
 * wires the search field; onResume logs a viewExplore event. onCreateView must set the binding
 * before onViewCreated or bindListeners run, because both fail on a null binding. showChoices is a
 * static helper that turns label and number pairs into a choice dialog.
 */
package io.sumi.griddiary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.couchbase.lite.Database;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.intercom.android.sdk.Intercom;
import io.sumi.griddiary2.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreFragment extends BaseMenuFragment {
    public FragmentMainExploreBinding binding;

    // Splits the pairs into their labels and integer values and shows them as choices.
    public static final void showChoices(ExploreFragment fragment, List list, ChoiceCallback callback) {
        Iterable iterable = (Iterable) list;
        // Labels and values are built in two passes over the same list, so index i in each list
        // comes from the same pair.
        ArrayList labels = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(iterable, 10));
        for (ValuePair pair : (Iterable<ValuePair>) iterable) {
            labels.add((String) pair.first);
        }
        ArrayList values = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(iterable, 10));
        for (ValuePair pair : (Iterable<ValuePair>) iterable) {
            // second may be any Number and is truncated to int, so 2.7 becomes 2; a second that is
            // not a Number throws ClassCastException.
            values.add(Integer.valueOf(((Number) pair.second).intValue()));
        }
        ChoiceDialogs.show(fragment, labels, values, callback);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_main_explore, viewGroup, false);
        // i holds the ID being checked at each step, so when a lookup fails the exception below
        // names that view; for example, a missing searchView reports R.id.searchView.
        int i = R.id.boxContainer;
        // boxContainer and scrollView are only checked for presence; the binding keeps the two
        // ComposeViews and the search TextView.
        if (((LinearLayout) ViewUtils.findViewByIdRecursive(inflate, R.id.boxContainer)) != null) {
            i = R.id.exploreButtons;
            ComposeView composeView = (ComposeView) ViewUtils.findViewByIdRecursive(inflate, R.id.exploreButtons);
            if (composeView != null) {
                i = R.id.exploreComposeView;
                ComposeView composeView2 = (ComposeView) ViewUtils.findViewByIdRecursive(inflate, R.id.exploreComposeView);
                if (composeView2 != null) {
                    i = R.id.scrollView;
                    if (((ScrollView) ViewUtils.findViewByIdRecursive(inflate, R.id.scrollView)) != null) {
                        i = R.id.searchView;
                        TextView textView = (TextView) ViewUtils.findViewByIdRecursive(inflate, R.id.searchView);
                        if (textView != null) {
                            // The layout's root must be a FrameLayout, and it becomes both the
                            // binding root and the returned view.
                            FrameLayout frameLayout = (FrameLayout) inflate;
                            this.binding = new FragmentMainExploreBinding(frameLayout, composeView, composeView2, textView, 8);
                            return frameLayout;
                        }
                    }
                }
            }
        }
        // Reached when a required view is absent, and names it by resource name rather than by
        // numeric ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        Database database = GridDiaryApp.database;
        GridDiaryDatabase.getContext();
        // The event goes to Intercom, Firebase Analytics and the instance cache in that order. Any
        // Throwable is swallowed so logging cannot break onResume, but a failure skips the calls
        // after it.
        try {
            Intercom.Companion_2.client().logEvent("viewExplore");
            FirebaseAnalytics.getInstance(GridDiaryDatabase.getContext()).if__2(null, "viewExplore");
            InstanceCache.getInstance().logEvent("viewExplore", null);
        } catch (Throwable unused) {
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Content is set here because the views now exist; checkNotNull throws if onCreateView did
        // not store a binding.
        FragmentMainExploreBinding fragmentMainExploreBinding = this.binding;
        Intrinsics.checkNotNull(fragmentMainExploreBinding);
        ((ComposeView) fragmentMainExploreBinding.exploreButtons).setContent(new ComposableLambda(-1700005826, new ContentLambda(1, this, view), true));
        FragmentMainExploreBinding fragmentMainExploreBinding2 = this.binding;
        Intrinsics.checkNotNull(fragmentMainExploreBinding2);
        ((ComposeView) fragmentMainExploreBinding2.exploreComposeView).setContent(new ComposableLambda(-800808203, new StickerComposable(this, 7), true));
    }

    @Override // io.sumi.griddiary.BaseMenuFragment
    public final void bindListeners() {
        FragmentMainExploreBinding fragmentMainExploreBinding = this.binding;
        Intrinsics.checkNotNull(fragmentMainExploreBinding);
        TextView textView = (TextView) fragmentMainExploreBinding.searchView;
        textView.setOnClickListener(new ClickDispatcher2(textView, 18, this));
    }
}
