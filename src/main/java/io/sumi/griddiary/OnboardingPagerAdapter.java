/*
 * Feeds the onboarding pager through FragmentPagerAdapter, which calls getItem only when the
 * fragment manager holds no fragment for a page yet, and reuses that fragment afterwards.
 */
package io.sumi.griddiary;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import io.sumi.griddiary.fragment.onboarding.OnboardingGuideFragment;
import io.sumi.griddiary.fragment.onboarding.OnboardingStartFragment;

/**
 * Two pages are used: start, then guide.
 */
public final class OnboardingPagerAdapter extends FragmentPagerAdapter {
    /**
     * behavior passes through unchanged: with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown
     * page is resumed; otherwise pages get setUserVisibleHint calls.
     */
    public OnboardingPagerAdapter(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }

    @Override
    public final int getCount() {
        // Must match the branches in getItem.
        return 2;
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment;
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
