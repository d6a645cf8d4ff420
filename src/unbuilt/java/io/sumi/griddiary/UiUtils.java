/*
 * Static helpers for screens. They build or start intents for the wizard, login and premium
 * activities, fire usage-tracking events, and show the calendar-permission hint. They also check a
 * purchases bundle from the billing service, test whether a byte is a UTF-8 continuation byte, and
 * derive a weight-adjusted typeface. The methods share no state and need no call order; only
 * startLoginActivityWithDefaults calls another of them, forwarding to startLoginActivity.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import io.sumi.griddiary.activity.GoPremiumImplActivity;
import io.sumi.griddiary.activity.LoginActivity;
import io.sumi.griddiary.activity.WizardActivity;
import io.sumi.griddiary2.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public abstract class UiUtils {
    /**
     * Shows the calendar-permission hint as a dialog with one OK button, but only while the
     * activity is not destroyed, since a destroyed activity has no window left to show it on;
     * otherwise nothing happens.
     */
    public static final void showCalendarPermissionHint(androidx.fragment.app.return_ activity) {
        int code = PermissionRequests.code;
        if (!activity.isDestroyed()) {
            new AlertDialogBuilder(activity).setMessage(R.string.permission_hint_calendar).setPositiveButton(android.R.string.ok, new DialogClickHandler(activity, 2)).show();
        }
    }

    /**
     * Only builds the intent, and the caller starts it; extra.is.seed is always false here.
     */
    public static Intent createWizardIntent(Context context) {
        Intent intent = new Intent(context, (Class<?>) WizardActivity.class);
        intent.putExtra("extra.is.seed", false);
        return intent;
    }

    /**
     * Checks a purchases bundle. Any failure returns the FAILURE result with its own reason code
     * (54 to 58), and an error response code returns the response as it came.
     */
    public static BillingOutcome parsePurchaseBundle(Bundle bundle, String str) {
        BillingResponse errorResult = BillingResults.FAILURE;
        if (bundle == null) {
            BillingLogger.logWarning("BillingClient", str.concat(" got null owned items list"));
            return new BillingOutcome(errorResult, 54, 16);
        }
        // Once the bundle is known to be present, its response code and debug message go into a
        // BillingResponse. A nonzero code returns that response with reason 23; for example, code
        // 1 gives an outcome whose result carries 1 and the bundle's message.
        int responseCode = BillingLogger.getResponseCode(bundle, "BillingClient");
        String debugMessage = BillingLogger.getDebugMessage(bundle, "BillingClient");
        BillingResponseBuilder builder = BillingResponse.newBuilder();
        builder.responseCode = responseCode;
        builder.debugMessage = debugMessage;
        BillingResponse result = builder.build();
        if (responseCode != 0) {
            BillingLogger.logWarning("BillingClient", str + " failed. Response code: " + responseCode);
            return new BillingOutcome(result, 23, 16);
        }
        // All three lists must be present and non-null, or the result counts as a failure.
        if (bundle.containsKey("INAPP_PURCHASE_ITEM_LIST") && bundle.containsKey("INAPP_PURCHASE_DATA_LIST") && bundle.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
            ArrayList<String> stringArrayList = bundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
            ArrayList<String> stringArrayList2 = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> stringArrayList3 = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            // The lists are checked in this order, so a bundle with both the SKUs and the
            // signatures null reports 56, the SKU case; the lists' contents and sizes are not
            // looked at.
            if (stringArrayList == null) {
                BillingLogger.logWarning("BillingClient", "Bundle returned from " + str + " contains null SKUs list.");
                return new BillingOutcome(errorResult, 56, 16);
            }
            if (stringArrayList2 == null) {
                BillingLogger.logWarning("BillingClient", "Bundle returned from " + str + " contains null purchases list.");
                return new BillingOutcome(errorResult, 57, 16);
            }
            if (stringArrayList3 == null) {
                BillingLogger.logWarning("BillingClient", "Bundle returned from " + str + " contains null signatures list.");
                return new BillingOutcome(errorResult, 58, 16);
            }
            // Only code 0 with all three lists present and non-null gets here, giving SUCCESS with
            // reason 1.
            return new BillingOutcome(BillingResults.SUCCESS, 1, 16);
        }
        BillingLogger.logWarning("BillingClient", "Bundle returned from " + str + " doesn't contain required fields.");
        return new BillingOutcome(errorResult, 55, 16);
    }

    /**
     * UTF-8 continuation bytes are 0x80 to 0xBF, which are -128 to -65 as signed bytes, so
     * anything above -65 is not one.
     */
    public static boolean isNotUtf8ContinuationByte(byte b) {
        // For example, 0xC3 is -61 and gives true, while 0x80 (-128) and 0xBF (-65) both give
        // false.
        return b > -65;
    }

    public static final void trackRandom(Context context) {
        // The context is only null-checked; the RANDOM event is tracked the same for any context.
        Intrinsics.checkNotNullParameter(context, "<this>");
        UsageEvent.RANDOM.track();
    }

    // Applies the defaults selected by the bit mask: bit 0 means login, bit 1 means no on-boarding.
    public static void startLoginActivityWithDefaults(View view, boolean isLogin, boolean isOnBoarding, int mask) {
        // For example, mask 3 opens login mode without on-boarding whatever the two flags say, and
        // mask 0 passes the flags through; goal and frequency are always left out.
        startLoginActivity(view, (mask & 1) != 0 ? true : isLogin, (mask & 2) != 0 ? false : isOnBoarding, null, null);
    }

    /**
     * Starts LoginActivity from the view's context. The goal and frequency extras are put only
     * when they are non-null, so a null leaves the key absent rather than storing a zero.
     */
    public static final void startLoginActivity(View view, boolean isLogin, boolean isOnBoarding, Integer goal, Integer frequency) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Context context = view.getContext();
        int i = LoginActivity.REQUEST_LOGIN;
        Context context2 = view.getContext();
        Checks.checkNotNullValue(context2, "getContext(...)");
        Intent intent = new Intent(context2, (Class<?>) LoginActivity.class);
        intent.putExtra("extras.is.login", isLogin);
        intent.putExtra("extras.is.on.boarding", isOnBoarding);
        if (goal != null) {
            intent.putExtra("extras.goal", goal.intValue());
        }
        if (frequency != null) {
            intent.putExtra("extras.frequency", frequency.intValue());
        }
        context.startActivity(intent);
    }

    public static final void startPremiumActivity(Context context) {
        context.startActivity(new Intent(context, (Class<?>) GoPremiumImplActivity.class));
    }

    public static final void trackRandomView(View view) {
        // As in trackRandom, the argument is only null-checked before the RANDOM event is tracked.
        Intrinsics.checkNotNullParameter(view, "<this>");
        UsageEvent.RANDOM.track();
    }

    public static final void trackTrashView(Context context) {
        // Only the null check uses the context; every call tracks the TRASH event.
        Intrinsics.checkNotNullParameter(context, "<this>");
        UsageEvent.TRASH.track();
    }

    public static Typeface adjustTypefaceWeight(Configuration configuration, Typeface typeface) {
        // Applies the user's font-weight adjustment, clamped to the valid range 1 to 1000. For
        // example, weight 400 with +300 gives 700. It returns null when there is no adjustment,
        // when the platform is before API 31, or when there is no typeface.
        if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Integer.MAX_VALUE && configuration.fontWeightAdjustment != 0 && typeface != null) {
            int weight = typeface.getWeight();
            // For example, weight 900 with an adjustment of +300 gives 1200, which is clamped to
            // 1000; the original's italic flag is kept.
            return Typeface.create(typeface, StateFactory.coerceIn(configuration.fontWeightAdjustment + weight, 1, 1000), typeface.isItalic());
        }
        return null;
    }
}
