/*
 * Reports the signed-in user's premium membership and shows the membership dialog. isPremium and
 * getPremiumDescription both read SessionHolder2.currentUser, so their results follow whatever
 * session is stored when they are called. showMembershipDialog logs a view event, inflates the
 * dialog layout and checks that every required view exists. It then fills the description from
 * getPremiumDescription, shows the dialog and wires its three buttons.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;

import io.intercom.android.sdk.Intercom;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.auth.types.Login;

import kotlin.jvm.internal.Intrinsics;
import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.base.BaseDateTime;
import org.joda.time.format.DateTimeFormat;

public abstract class MembershipUtils {
    public static boolean isPremium() {
        Login.DataBasic loginData = SessionHolder2.currentUser;
        // Premium needs a stored user whose membership_status equals "premium" exactly and a
        // non-null expiry string for which IntrinsicMeasureUtils.isSet with the ISO format holds;
        // any other case returns false.
        boolean premium = false;
        if (loginData != null && Intrinsics.areEqual(loginData.getMembership_status(), "premium")) {
            String expiresAt = loginData.getExpires_at();
            if (expiresAt != null ? IntrinsicMeasureUtils.isSet(DateFormats.iso, expiresAt) : false) {
                premium = true;
            }
        }
        return premium;
    }

    /**
     * Returns null when no user is stored or the user has no expiry, and showMembershipDialog then
     * leaves the layout's own text in place.
     */
    public static String getPremiumDescription(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Login.DataBasic loginData = SessionHolder2.currentUser;
        if (loginData != null) {
            String isoDate = loginData.getExpires_at();
            if (isoDate != null) {
                // Joda's parseDateTime throws if the stored string doesn't match the ISO format,
                // so a malformed expiry makes this call fail instead of returning null.
                DateTime parsedDate = DateFormats.iso.parseDateTime(isoDate);
                String expiryDate = parsedDate.toLocalDate().toString(DateTimeFormat.longDate());
                BaseDateTime currentTime = new DateTime();
                // Both ends become LocalDate so the count ignores time of day: today the 10th and
                // expiry the 25th gives 15, and an expiry already past gives a negative number.
                LocalDate now = new LocalDate(currentTime.getMillis(), currentTime.getChronology());
                LocalDate expiry = new LocalDate(parsedDate.getMillis(), parsedDate.getChronology());
                // whole days remaining until the expiry date
                return context.getString(R.string.premium_description_expire, expiryDate,
                        Integer.valueOf(Days.daysBetween(now, expiry).getDays()));
            }
        }
        return null;
    }

    public static void showMembershipDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // An error from either logging call is caught and ignored, so it can never stop the dialog
        // from opening.
        try {
            Intercom.client().logEvent("viewMembership");
            Analytics.logEvent(context, "viewMembership", null, "viewMembership", null);
        } catch (Throwable e) {
        }
        View view = LayoutInflater.from(context).inflate(R.layout.alert_premium_member, null, false);
        // missingId always holds the ID being checked next, in the order close, more, renew,
        // lockDesc, lockTitle, memberInfo, so the exception below names the first view the layout
        // lacks.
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
                                // The layout root must be a FrameLayout, otherwise this cast
                                // throws ClassCastException.
                                FrameLayout root = (FrameLayout) view;
                                String description = getPremiumDescription(context);
                                if (description != null) {
                                    lockDesc.setText(description);
                                }
                                // The renew button is always hidden here, though
                                // it still gets a click handler.
                                renewButton.setVisibility(View.GONE);
                                // The dialog is shown before any listener is attached; the renew
                                // and close handlers get the dialog, while the more handler gets
                                // the context.
                                AlertDialog dialog = new AlertDialog.Builder(context, R.style.AppTheme_GridAlertDialog).setView(root).show();
                                Intrinsics.checkNotNull(dialog);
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
