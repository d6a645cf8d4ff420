/*
 * Drives the app's launch flow under Robolectric and prints the text of the screen it ends on.
 * start() begins with the package's launch intent and builds the activity it names. It then takes
 * the intent that activity started and repeats. When a screen other than MainActivity starts
 * nothing, start() looks up the close-guide button with find, taps it, accepts an AlertDialog if
 * one appears, and goes on with the next intent that screen started. find and print both walk only
 * the visible part of the view tree, depth first.
 */
package io.sumi.griddiary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.sumi.griddiary2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric (README: not part of the test run). Starts the launcher
 * activity as Android does, follows each screen it hands on to, and prints what the last one shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // An intent without a screen of the app (the system's permission request) is not followed.
        while (intent != null && intent.getComponent() != null) {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume, so any activity it
            // launches on the way is recorded by its shadow.
            activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("Started " + screen.getName());
            // Taking the recorded intent consumes it; null means this screen launched nothing, so
            // the loop ends unless the onboarding branch below produces a new intent.
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null && !(activity instanceof MainActivity)) {
                // a new user's first run: the onboarding is shown; skip it as a user would
                System.out.println("Screen: " + activity.getTitle());
                print(activity.getWindow().getDecorView(), "  ");
                // The button is found by its shown label from resources rather than by id; Button
                // extends TextView, so find can match it.
                View skip = find(activity.getWindow().getDecorView(), activity.getString(R.string.button_close_guide));
                if (skip != null) {
                    System.out.println("Tapped " + activity.getString(R.string.button_close_guide));
                    skip.performClick();
                    // Running the main looper lets the work posted by the click, such as showing a
                    // dialog, happen before the latest dialog is read.
                    shadowOf(android.os.Looper.getMainLooper()).idle();
                    android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                    // Only an androidx AlertDialog gets its positive button tapped; with any other
                    // dialog or none, the next started intent is read straight away.
                    if (confirm instanceof androidx.appcompat.app.AlertDialog) {
                        System.out.println("Confirmed");
                        ((androidx.appcompat.app.AlertDialog) confirm).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
                        shadowOf(android.os.Looper.getMainLooper()).idle();
                    }
                    intent = shadowOf(activity).getNextStartedActivity();
                    if (intent == null) {
                        // If skipping started nothing, the method returns here without the final
                        // print, since this screen was already printed above.
                        return;
                    }
                }
            }
        }
        // Reached when the loop stops because the last intent names no component or nothing more
        // was started; the last built screen is printed.
        System.out.println("Screen: " + activity.getTitle());
        print(activity.getWindow().getDecorView(), "  ");
    }

    /**
     * Returns the first visible TextView, in depth-first order, whose text equals text.
     * contentEquals compares characters, so a styled CharSequence still matches. A view that is
     * not VISIBLE cuts off its whole subtree.
     */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Prints every non-empty text of the visible tree in depth-first order. The same indent is
     * passed to every child, so nesting does not show in the output.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
