package io.sumi.griddiary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.couchbase.lite.Database;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.intercom.android.sdk.Intercom;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.auth.types.Login;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Reads membership state from the shared session login data, which may be null when no one is
 * signed in.
 */
public abstract class MembershipUtils {
    public static boolean isPremium() {
        Login.DataBasic loginData = SessionHolder2.loginData;
        boolean premium = false;
        // Premium needs both the "premium" status and an expiry string accepted by the ISO check;
        // a null or failing expiry leaves the result false.
        if (loginData != null && Checks.areEqual(loginData.getMembership_status(), "premium")) {
            String expiresAt = loginData.getExpires_at();
            if (expiresAt != null ? IntrinsicMeasureUtils.isSet(DateFormats.iso, expiresAt) : false) {
                premium = true;
            }
        }
        return premium;
    }

    public static String getPremiumDescription(Context context) {
        Checks.checkParameterIsNotNull(context, "context");
        Login.DataBasic loginData = SessionHolder2.loginData;
        if (loginData != null) {
            String isoDate = loginData.getExpires_at();
            if (isoDate != null) {
                // Parses the stored ISO expiry once; the same value feeds both the shown date and
                // the day count.
                DateTimeValue parsedDate = DateFormats.iso.parser().parse(isoDate);
                String expiryDate = parsedDate.toPair().format(Limits.on(1, 4));
                BaseDateTimeValue currentTime = new DateTimeValue();
                TimePoint now = new TimePoint(currentTime.millis, currentTime.chronology);
                TimePoint expiry = new TimePoint(parsedDate.millis, parsedDate.chronology);
                DayCount zero = DayCount.ZERO;
                ChronologyBase chronology = now.chronology;
                AtomicReference zoneCache = ZoneDefaults.cache;
                // whole days remaining until the expiry date
                return context.getString(R.string.premium_description_expire, expiryDate,
                        Integer.valueOf(DayCount.of((chronology == null ? ChronologyDefaults.getInstance() : chronology).days()
                        .getDifference(expiry.millis, now.millis)).value));
            }
        }
        // Returns null when there is no login or no expiry; callers keep the layout's default text
        // in that case.
        return null;
    }

    public static void showMembershipDialog(Context context) {
        Checks.checkParameterIsNotNull(context, "context");
        Database database = GridDiaryApp.database;
        GridDiaryDatabase.getContext();
        // Analytics calls are wrapped so a failure in any tracker never stops the dialog from
        // showing.
        try {
            Intercom.Companion.client().logEvent("viewMembership");
            FirebaseAnalytics.getInstance(GridDiaryDatabase.getContext()).if__2(null, "viewMembership");
            InstanceCache.getInstance().logEvent("viewMembership", null);
        } catch (Throwable e) {
        }
        View view = LayoutInflater.from(context).inflate(R.layout.alert_premium_member, null, false);
        // missingId is advanced before each lookup so the exception below names the first required
        // view not found.
        int missingId = R.id.buttonClose;
        View closeButton = (ImageButton) ViewLookup.findChildViewById(view, R.id.buttonClose);
        if (closeButton != null) {
            missingId = R.id.buttonMore;
            View moreButton = (ImageButton) ViewLookup.findChildViewById(view, R.id.buttonMore);
            if (moreButton != null) {
                missingId = R.id.buttonRenew;
                View renewButton = (MaterialButton) ViewLookup.findChildViewById(view, R.id.buttonRenew);
                if (renewButton != null) {
                    missingId = R.id.lockDesc;
                    TextView lockDesc = (TextView) ViewLookup.findChildViewById(view, R.id.lockDesc);
                    if (lockDesc != null) {
                        missingId = R.id.lockTitle;
                        if ((TextView) ViewLookup.findChildViewById(view, R.id.lockTitle) != null) {
                            missingId = R.id.memberInfo;
                            if ((LinearLayout) ViewLookup.findChildViewById(view, R.id.memberInfo) != null) {
                                FrameLayout root = (FrameLayout) view;
                                String description = getPremiumDescription(context);
                                if (description != null) {
                                    lockDesc.setText(description);
                                }
                                // The renew button is always hidden here (8 is View.GONE), though
                                // it still gets a click handler.
                                renewButton.setVisibility(8);
                                AppAlertDialog dialog = new AppAlertDialogBuilder(context, R.style.AppTheme_GridAlertDialog).setView(root).show();
                                Checks.checkNotNull(dialog);
                                // Listeners are attached after show() because two of them need the
                                // dialog instance to dismiss it.
                                DialogHelper.keepAlive(dialog);
                                renewButton.setOnClickListener(new ClickDispatcher2(renewButton, 20, dialog));
                                closeButton.setOnClickListener(new ClickDispatcher2(closeButton, 21, dialog));
                                moreButton.setOnClickListener(new ClickDispatcher2(moreButton, 22, context));
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
