/*
 * Runs a three-page swipeable onboarding guide with a dot indicator and two buttons.
 * GuidePagerAdapter builds each page on demand, taking its title and description from two
 * string-array resources by position and picking one of three illustrations. onViewCreated
 * attaches the adapter, binds the indicator to the same pager, gives the close button a
 * CloseClickListener and gives the start button a WizardClickListener, which opens WizardActivity.
 * Views are found by id through findCachedView, whose map is emptied in onDestroyView so a later
 * view does not reuse references from the destroyed one.
 */
package io.sumi.griddiary.fragment.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import io.sumi.griddiary.Analytics;
import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary2.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

import me.relex.circleindicator.CircleIndicator;

public final class OnboardingGuideFragment extends Fragment {
    /**
     * Maps a view id to the view found for it; findCachedView creates it lazily and clearViewCache
     * empties it but keeps the map.
     */
    public HashMap viewCache;
    public static final Companion Companion = new Companion(null);

    public final class GuidePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // The page count is fixed, so both string arrays must hold at least three entries or
            // instantiateItem throws ArrayIndexOutOfBoundsException for the later pages.
            return 3;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(object, "object");
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough to match them.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup viewGroup, int i) {
            // The page is inflated without attaching so it is added exactly once below. The image
            // follows the position: 0 shows the grid illustration, 1 the template one and any
            // other the slot one.
            View inflateLayout = Analytics.inflateLayout(viewGroup, "container", R.layout.item_onboarding_guide, viewGroup, false);
            String[] stringArray = OnboardingGuideFragment.this.getResources().getStringArray(R.array.onboarding_guide_title_list);
            Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray…oarding_guide_title_list)");
            Intrinsics.checkNotNullExpressionValue(inflateLayout, "view");
            TextView view = (TextView) inflateLayout.findViewById(R.id.title);
            Intrinsics.checkNotNullExpressionValue(view, "view.title");
            view.setText(stringArray[i]);
            String[] stringArray2 = OnboardingGuideFragment.this.getResources().getStringArray(R.array.onboarding_guide_desc_list);
            Intrinsics.checkNotNullExpressionValue(stringArray2, "resources.getStringArray…boarding_guide_desc_list)");
            TextView description = (TextView) inflateLayout.findViewById(R.id.description);
            Intrinsics.checkNotNullExpressionValue(description, "view.description");
            description.setText(stringArray2[i]);
            ((ImageView) inflateLayout.findViewById(R.id.guideIcon)).setImageResource(i != 0 ? i != 1 ? R.drawable.ic_onboarding_illustration_slot : R.drawable.ic_onboarding_illustration_template : R.drawable.ic_onboarding_illustration_grid);
            // The pager expects this method to put the page into the container, and destroyItem
            // later removes that same view.
            viewGroup.addView(inflateLayout);
            return inflateLayout;
        }

        @Override
        public void destroyItem(ViewGroup viewGroup, int i, Object object) {
            Intrinsics.checkNotNullParameter(viewGroup, "container");
            Intrinsics.checkNotNullParameter(object, "object");
            viewGroup.removeView((View) object);
        }
    }

    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A map miss and a stored null look the same here, so an id that is not in the layout is
        // searched again on every call.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            // Before onCreateView or after onDestroyView there is no root view, so null is
            // returned and nothing is cached.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_onboarding_guide, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ViewPager viewPager = (ViewPager) findCachedView(R.id.guidePager);
        Intrinsics.checkNotNullExpressionValue(viewPager, "guidePager");
        // The adapter is set before the indicator is bound, so the indicator gets a pager that
        // already has its pages.
        viewPager.setAdapter(new GuidePagerAdapter());
        ((CircleIndicator) findCachedView(R.id.indicator)).setViewPager((ViewPager) findCachedView(R.id.guidePager));
        Button buttonClose = (Button) findCachedView(R.id.buttonClose);
        Intrinsics.checkNotNullExpressionValue(buttonClose, "buttonClose");
        // The root view is passed so the close listener can take a context from it for its
        // confirmation dialog and intent.
        buttonClose.setOnClickListener(new CloseClickListener(buttonClose, this, view));
        Button buttonGuideStart = (Button) findCachedView(R.id.buttonGuideStart);
        Intrinsics.checkNotNullExpressionValue(buttonGuideStart, "buttonGuideStart");
        buttonGuideStart.setOnClickListener(new WizardClickListener(buttonGuideStart, this));
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final OnboardingGuideFragment newInstance() {
            OnboardingGuideFragment onboardingGuideFragment = new OnboardingGuideFragment();
            onboardingGuideFragment.setArguments(new Bundle());
            return onboardingGuideFragment;
        }
    }
}
