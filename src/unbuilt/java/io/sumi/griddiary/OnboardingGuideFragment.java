/*
 * Inflates the onboarding guide layout and looks up its close button, start button, pager and
 * indicator, then holds them in a view holder. onViewCreated then reads that holder to attach a
 * pager adapter, link the indicator to the pager and set click listeners on both buttons.
 * onCreateView must therefore run before onViewCreated.
 */
package io.sumi.griddiary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import io.sumi.griddiary2.R;

import kotlin.jvm.internal.Intrinsics;
import me.relex.circleindicator.CircleIndicator;

public final class OnboardingGuideFragment extends androidx.fragment.app.throw_ {
    /**
     * Set only once all four views are found. It stays null if the layout lacks any of them,
     * because inflation then throws.
     */
    public TabItemViewHolder binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_onboarding_guide, container, false);
        // The variable i tracks the id currently being looked up, so the exception below can name
        // it.
        int i = R.id.buttonClose;
        // Each lookup records its id first, so the thrown message names the first view missing
        // from the layout.
        Button button = (Button) ViewUtils.findViewByIdRecursive(inflate, R.id.buttonClose);
        if (button != null) {
            i = R.id.buttonGuideStart;
            Button button2 = (Button) ViewUtils.findViewByIdRecursive(inflate, R.id.buttonGuideStart);
            if (button2 != null) {
                i = R.id.guidePager;
                ViewPager viewPager = (ViewPager) ViewUtils.findViewByIdRecursive(inflate, R.id.guidePager);
                if (viewPager != null) {
                    i = R.id.indicator;
                    CircleIndicator circleIndicator = (CircleIndicator) ViewUtils.findViewByIdRecursive(inflate, R.id.indicator);
                    if (circleIndicator != null) {
                        // The root view is cast to FrameLayout, so the layout's root element must
                        // be one.
                        this.binding = new TabItemViewHolder((FrameLayout) inflate, button, button2, viewPager, circleIndicator);
                        return inflate;
                    }
                }
            }
        }
        // Reached only if a required view is missing; the layout must define all four ids.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TabItemViewHolder tabItemViewHolder = this.binding;
        // Binding is set in onCreateView, so it is non-null here.
        Intrinsics.checkNotNull(tabItemViewHolder);
        // The adapter is given this fragment when it is created.
        GuidePagerAdapter adapter = new GuidePagerAdapter(this);
        ViewPager pager = (ViewPager) tabItemViewHolder.pager;
        pager.setAdapter(adapter);
        ((CircleIndicator) tabItemViewHolder.indicator).setViewPager(pager);
        Button buttonClose = (Button) tabItemViewHolder.closeButton;
        // The close listener receives the button, this fragment and the root view.
        buttonClose.setOnClickListener(new ClickListener(21, buttonClose, this, view));
        Button buttonGuideStart = (Button) tabItemViewHolder.startButton;
        buttonGuideStart.setOnClickListener(new ButtonClickListener(buttonGuideStart, 19, this));
    }
}
