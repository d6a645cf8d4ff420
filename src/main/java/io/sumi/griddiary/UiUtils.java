package io.sumi.griddiary;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import io.sumi.griddiary.activity.GoPremiumImplActivity;

/**
 * Runs after a click has been handled. The usage tracking that follows a click in the app is an
 * analytics service, which is not rebuilt here, so nothing is recorded.
 */
public final class UiUtils {
    private UiUtils() {
    }

    public static void trackRandomView(View view) {
    }

    public static void trackRandom(Context context) {
    }

    public static final void startPremiumActivity(Context context) {
        context.startActivity(new Intent(context, (Class<?>) GoPremiumImplActivity.class));
    }
}
