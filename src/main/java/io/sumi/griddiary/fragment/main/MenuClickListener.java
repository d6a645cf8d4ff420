/*
 * Handles the menu rows of the Me screen, with the type given at construction choosing the screen:
 * 0 data, 1 sync info, 2 premium, 3 account, 4 preferences, 5 about. Each branch first opens its
 * screen through the MainMeFragment passed as fragment, then calls ViewUtils.animateClick on
 * target. Any other type reaches throw null and raises a NullPointerException.
 */
package io.sumi.griddiary.fragment.main;

import android.content.Intent;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.intercom.android.sdk.Intercom;
import io.sumi.griddiary.GridDiaryApp;
import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary.AnalyticsTracker;
import io.sumi.griddiary.ViewUtils;
import io.sumi.griddiary.activity.AboutActivity;
import io.sumi.griddiary.activity.data.DataActivity;
import io.sumi.griddiary.activity.pref.PreferencesActivity;
import io.sumi.gridkit.activity.SyncInfoActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final int type;

    public final Object fragment;

    public final Object target;

    /**
     * fragment must be a MainMeFragment and target a View, since onClick casts both.
     */
    public MenuClickListener(final int type, final Object target, final Object fragment) {
        this.type = type;
        this.fragment = fragment;
        this.target = target;
    }

    @Override
    public final void onClick(final View it) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullExpressionValue(it, "it");
                ((MainMeFragment) fragment).startActivity(new Intent(it.getContext(), DataActivity.class));
                ViewUtils.animateClick(((View) target));
                break;
            case 1:
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // The sync row logs viewSync to Intercom, Firebase Analytics and AnalyticsTracker
                // before opening the sync info screen. Its Intent uses the fragment's context,
                // while the data, preferences and about rows use the clicked view's context.
                Intercom.client().logEvent("viewSync");
                FirebaseAnalytics.getInstance(GridDiaryApp.getInstance()).logEvent("viewSync", null);
                AnalyticsTracker.getInstance().logEvent("viewSync", null);
                ((MainMeFragment) fragment).startActivity(new Intent(((MainMeFragment) fragment).getContext(), SyncInfoActivity.class));
                ViewUtils.animateClick(((View) target));
                break;
            case 2:
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Premium and account go through the fragment's static helpers, so the membership
                // check in startPremiumFlow decides whether the membership dialog or the purchase
                // screen opens.
                MainMeFragment.navigatePremium((MainMeFragment) fragment);
                ViewUtils.animateClick(((View) target));
                break;
            case 3:
                Intrinsics.checkNotNullExpressionValue(it, "it");
                MainMeFragment.navigateAccount((MainMeFragment) fragment);
                ViewUtils.animateClick(((View) target));
                break;
            case 4:
                Intrinsics.checkNotNullExpressionValue(it, "it");
                ((MainMeFragment) fragment).startActivity(new Intent(it.getContext(), PreferencesActivity.class));
                ViewUtils.animateClick(((View) target));
                break;
            case 5:
                Intrinsics.checkNotNullExpressionValue(it, "it");
                ((MainMeFragment) fragment).startActivity(new Intent(it.getContext(), AboutActivity.class));
                ViewUtils.animateClick(((View) target));
                break;
            default:
                throw null;
        }
    }
}
