/*
 * Gates one feature on premium membership. showPremiumLock either runs the given function directly
 * or starts GoPremiumImplActivity with the feature's name() under EXTRA_FEATURE.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.Intent;

import io.sumi.griddiary.activity.GoPremiumImplActivity;
import io.sumi.gridkit.auth.types.Login;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The premium lock of one feature: a premium member goes on to the feature, anyone else is shown
 * the premium screen instead.
 */
public final class TaskScheduler {
    public static final String EXTRA_FEATURE = "premium.feature";

    public final Context context;
    public final FontType primary;
    public final Object extra;

    public TaskScheduler(Context context, FontType feature, Object extra) {
        this.context = context;
        this.primary = feature;
        this.extra = extra;
    }

    public FontType getPrimary() {
        return primary;
    }

    /** Runs {@code onUnlocked} for a premium member; opens the premium screen for anyone else. */
    public void showPremiumLock(Function0<?> onUnlocked) {
        Login.DataBasic user = SessionHolder2.currentUser;
        boolean premium = false;
        // Premium needs a current user whose membership_status is exactly "premium" and whose
        // expires_at IntrinsicMeasureUtils.isSet accepts against DateFormats.iso. No user, another
        // status or a null expires_at all count as not premium.
        if (user != null && Intrinsics.areEqual(user.getMembership_status(), "premium")) {
            String expiresAt = user.getExpires_at();
            premium = expiresAt != null && IntrinsicMeasureUtils.isSet(DateFormats.iso, expiresAt);
        }
        if (premium) {
            // The function runs on the caller's thread, and the method returns without opening any
            // screen.
            onUnlocked.invoke();
            return;
        }
        Intent intent = new Intent(context, GoPremiumImplActivity.class);
        intent.putExtra(EXTRA_FEATURE, primary.name());
        context.startActivity(intent);
    }
}
