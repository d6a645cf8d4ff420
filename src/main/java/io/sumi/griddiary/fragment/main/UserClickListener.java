/*
 * Routes clicks on the logged-in user header to the fragment: types 0 and 2 run the premium flow,
 * type 1 opens the account screen, and each then animates target. MainMeFragment sets type 0 on
 * the user name, 1 on the avatar and 2 on the membership text.
 */
package io.sumi.griddiary.fragment.main;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary.ViewUtils;

public final class UserClickListener implements View.OnClickListener {
    public final int type;

    public final Object fragment;

    public final Object target;

    public UserClickListener(final int type, final Object target, final Object fragment) {
        this.type = type;
        this.fragment = fragment;
        this.target = target;
    }

    @Override
    public final void onClick(final View it) {
        // Types 0 and 2 behave the same. Any other type reaches throw null and raises a
        // NullPointerException.
        switch (type) {
            case 0:
                Intrinsics.checkNotNullExpressionValue(it, "it");
                MainMeFragment.navigatePremium((MainMeFragment) fragment);
                ViewUtils.animateClick(((View) target));
                break;
            case 1:
                Intrinsics.checkNotNullExpressionValue(it, "it");
                MainMeFragment.navigateAccount((MainMeFragment) fragment);
                ViewUtils.animateClick(((View) target));
                break;
            case 2:
                Intrinsics.checkNotNullExpressionValue(it, "it");
                MainMeFragment.navigatePremium((MainMeFragment) fragment);
                ViewUtils.animateClick(((View) target));
                break;
            default:
                throw null;
        }
    }
}
