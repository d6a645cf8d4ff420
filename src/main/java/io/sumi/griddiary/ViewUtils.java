package io.sumi.griddiary;

import io.sumi.griddiary2.R;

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

    /** The day, week, month or year slot that holds the date. */
    public static io.sumi.griddiary.couchbase.models.Entry.Slot getDaySlot(org.joda.time.DateTime date) {
        return io.sumi.griddiary.couchbase.models.Entry.Slot.fromDate(date, 0);
    }

    public static io.sumi.griddiary.couchbase.models.Entry.Slot getWeekSlot(org.joda.time.DateTime date) {
        return io.sumi.griddiary.couchbase.models.Entry.Slot.fromDate(date, 1);
    }

    public static io.sumi.griddiary.couchbase.models.Entry.Slot getMonthSlot(org.joda.time.DateTime date) {
        return io.sumi.griddiary.couchbase.models.Entry.Slot.fromDate(date, 2);
    }

    public static io.sumi.griddiary.couchbase.models.Entry.Slot getYearSlot(org.joda.time.DateTime date) {
        return io.sumi.griddiary.couchbase.models.Entry.Slot.fromDate(date, 3);
    }

    /** A tooltip balloon with the text textRes over the view, shown while the owner lives. */
    public static com.skydoves.balloon.Balloon createTooltip(android.view.View view, androidx.lifecycle.LifecycleOwner owner, int textRes, float widthRatio, float arrowPosition) {
        com.skydoves.balloon.Balloon balloon = new com.skydoves.balloon.Balloon.Builder(view.getContext())
                .setText(view.getContext().getString(textRes))
                .setWidthRatio(widthRatio)
                .setArrowPosition(arrowPosition)
                .setLifecycleOwner(owner)
                .build();
        view.post(() -> balloon.showAlignBottom(view));
        return balloon;
    }
}
