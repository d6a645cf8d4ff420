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

    /** Closes the soft keyboard that view's window shows. */
    public static void hideKeyboard(android.view.View view) {
        android.view.inputmethod.InputMethodManager manager = (android.view.inputmethod.InputMethodManager)
                view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
