package io.sumi.griddiary;

import android.os.Bundle;

/**
 * Two pages are used: start, then guide.
 */
public final class TabPagerAdapter2 extends TabPagerAdapterBase {
    public TabPagerAdapter2(androidx.fragment.app.finally_ fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }

    @Override
    public final int getCount() {
        // Must match the branches in getItem.
        return 2;
    }

    @Override
    public final androidx.fragment.app.throw_ getItem(int position) {
        androidx.fragment.app.throw_ fragment;
        // Any position other than 0 returns the guide page, even one out of range. Each call
        // builds a new fragment with an empty bundle.
        if (position == 0) {
            fragment = new OnboardingStartFragment();
            fragment.setArguments(new Bundle());
        } else {
            fragment = new OnboardingGuideFragment();
            fragment.setArguments(new Bundle());
        }
        return fragment;
    }
}
