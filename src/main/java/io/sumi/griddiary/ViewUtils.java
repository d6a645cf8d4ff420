package io.sumi.griddiary;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.skydoves.balloon.Balloon;

import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary2.R;

import org.joda.time.DateTime;

/** View helpers that screens and sheets call. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The bottom-sheet theme for the app theme themeId. */
    public static ThemeSetting resolveTheme(int themeId) {
        return new AppTheme.Setting(R.style.AppTheme_BottomSheet);
    }

    /**
     * Runs after a click has been handled. The usage tracking that follows a click in the app is
     * an analytics service, which is not rebuilt here, so nothing is recorded.
     */
    public static void handleClick(android.view.View view) {
    }

    /**
     * Opens the login screen from view (io.sumi.griddiary.activity.LoginActivity, the account
     * part's screen) to log in (isLogin) or sign up, marked as part of onboarding (isOnBoarding),
     * with the goal and frequency the wizard chose, where given. Bits 1 and 2 of defaults give
     * isLogin and isOnBoarding their defaults (true and false).
     */
    public static void animateClickDefault(android.view.View view, boolean isLogin, boolean isOnBoarding, Integer goal, Integer frequency, int defaults) {
        android.content.Context context = view.getContext();
        android.content.Intent intent = new android.content.Intent();
        intent.setClassName(context, "io.sumi.griddiary.activity.LoginActivity");
        intent.putExtra("extras.is.login", (defaults & 1) != 0 || isLogin);
        intent.putExtra("extras.is.on.boarding", (defaults & 2) == 0 && isOnBoarding);
        if (goal != null) {
            intent.putExtra("extras.goal", goal.intValue());
        }
        if (frequency != null) {
            intent.putExtra("extras.frequency", frequency.intValue());
        }
        context.startActivity(intent);
    }

    /** Takes the focus away from view once it has been used. */
    public static void resetFocus(android.view.View view) {
        view.clearFocus();
    }

    /** Whether the app holds every platform permission that permission stands for. */
    public static boolean isPermissionGranted(Permission permission, Context context) {
        for (String name : permission.getPermissions()) {
            if (ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Shows a tooltip with the text textRes above anchor, for as long as owner's view lives. */
    public static Balloon showTooltip(View anchor, Fragment owner, int textRes) {
        Balloon balloon = new Balloon.Builder(anchor.getContext())
                .setText(anchor.getContext().getString(textRes))
                .setLifecycleOwner(owner.getViewLifecycleOwner())
                .build();
        balloon.showAlignTop(anchor);
        return balloon;
    }

    /** The short name of the week day of dateTime, such as "Mon". */
    public static String weekTitle(DateTime dateTime, Context context) {
        return dateTime.toString("EEE");
    }

    /** The entry filter that keeps the entries of the day of dateTime. */
    public static EntryParams dayQuery(DateTime dateTime) {
        return new EntryParams(null, new Entry.DaySlot(dateTime.getDayOfMonth(), dateTime.getMonthOfYear(), dateTime.getYear()), null);
    }

    /** Plays the click feedback on view: it shrinks a little and comes back. */
    public static void animateClick(View view) {
        view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(80)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(80).start()).start();
    }

    /** Runs after a click on view has done its work. */
    public static void afterClick(View view) {
        handleClick(view);
    }
}
