/*
 * When the rating dialog is shown, counts how often it has appeared and, on two older Android
 * versions, repairs a button row that overflows. It stores the first launch time once, works out
 * whole years and remaining days since then, and either increments or resets a launch counter kept
 * in a stored string through Checks.updateLaunchCounter. On API 21 and 22 it stacks the buttons
 * vertically when the positive button does not fit.
 */
package io.sumi.griddiary;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.Date;

public final class RateDialogShowListener implements DialogInterface.OnShowListener {
    public final ReferenceOwner owner;

    public RateDialogShowListener(ReferenceOwner referenceOwner) {
        this.owner = referenceOwner;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialog) {
        ReferenceOwner referenceOwner = this.owner;
        // A stored 0 means no first launch time yet, so the current time is saved once and kept
        // for later shows.
        if (Checks.getPreferences(referenceOwner.activity).getLong("androidrate_dialog_first_launch_time", 0L) == 0) {
            Checks.getPreferences(referenceOwner.activity).edit().putLong("androidrate_dialog_first_launch_time", new Date().getTime()).apply();
        }
        MainActivity mainActivity = referenceOwner.activity;
        // Elapsed time is truncated to whole days of 86400000 milliseconds. For example 400 full
        // days give years = 1 and, after the modulo below, days = 35.
        short days = (short) ((new Date().getTime() - Checks.getPreferences(mainActivity).getLong("androidrate_dialog_first_launch_time", 0L)) / 86400000L);
        byte years = (byte) (days / 365);
        String string = mainActivity.getSharedPreferences("androidrate_pref_file", 0).getString("androidrate_365_day_period_dialog_launch_times", ":0y0-0:");
        if (years > 0) {
            days %= 365;
        }
        // When the stored string matches the pattern for the current years and days, its counter
        // carries on; otherwise the count restarts at 1.
        if (string != null && string.matches(HashUtil.buildPattern("(.*):", "y", "-[0-9][0-9]*:", days, years))) {
            short length = (short) string.length();
            // Collect the digits of the counter that ends the stored string.
            String counter = "" + string.charAt(length - 2);
            // Scans leftward from the third-to-last character, stopping at a non-digit or index 0,
            // so the final separator is skipped. For a string ending in "-12:", digits 2 then 1
            // are gathered, giving 12, which is stored as 13.
            int i = length - 3;
            while (true) {
                i = (short) i;
                if (i <= 0 || !Character.isDigit(string.charAt(i))) {
                    break;
                }
                counter = string.charAt(i) + counter;
                i--;
            }
            Checks.updateLaunchCounter(mainActivity, string, years, days, (short) (Short.valueOf(counter).shortValue() + 1));
        } else {
            Checks.updateLaunchCounter(mainActivity, string, years, days, (short) 1);
        }
        int i2 = Build.VERSION.SDK_INT;
        // Button -1 is the positive button, -3 the neutral and -2 the negative.
        if (i2 == 21 || i2 == 22) {
            try {
                Button button = ((AlertDialog) dialog).getButton(-1);
                if (button != null) {
                    LinearLayout linearLayout = (LinearLayout) button.getParent();
                    // The layout changes only when the positive button's right edge runs past its
                    // parent's width.
                    if (linearLayout != null && button.getLeft() + button.getWidth() > linearLayout.getWidth()) {
                        Button button2 = ((AlertDialog) dialog).getButton(-3);
                        Button button3 = ((AlertDialog) dialog).getButton(-2);
                        // Orientation 1 is vertical and the gravity value is END, so the stacked
                        // buttons align to the end.
                        linearLayout.setOrientation(1);
                        linearLayout.setGravity(8388613);
                        if (button2 != null) {
                            // Removing and re-adding moves the negative and then the neutral
                            // button to the bottom, leaving the positive button on top.
                            linearLayout.removeView(button2);
                            if (button3 != null) {
                                linearLayout.removeView(button3);
                                linearLayout.addView(button3);
                            }
                            linearLayout.addView(button2);
                            return;
                        }
                        if (button3 != null) {
                            linearLayout.removeView(button3);
                            linearLayout.addView(button3);
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure while rearranging is logged, and the dialog keeps its default
                // layout.
                Log.i("ANDROIDRATE", "Positive button may not fits in the window, can't change layout orientation to vertical");
            }
        }
    }
}
