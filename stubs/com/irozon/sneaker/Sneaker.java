/*
 * Stand-in for the Sneaker library (com.irozon.sneaker, a banner shown at the top of a screen),
 * which no registry serves here. Only the members the app calls: the banner's title and message,
 * shown as a toast.
 */
package com.irozon.sneaker;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public final class Sneaker {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Sneaker with(Activity activity) {
            return new Sneaker(activity);
        }
    }

    /** A banner over a fragment's screen. */
    public static Sneaker with(Fragment fragment) {
        return new Sneaker(fragment.requireContext());
    }

    private final Context activity;
    private String title = "";
    private String message = "";

    private Sneaker(Context activity) {
        this.activity = activity;
    }

    public Sneaker setTitle(String title) {
        this.title = title;
        return this;
    }

    public Sneaker setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Success, warning and error all give the same toast here; Sneaker's banners differ in colour
     * and icon by kind.
     */
    public void sneakSuccess() {
        show();
    }

    public void sneakWarning() {
        show();
    }

    public void sneakError() {
        show();
    }

    private void show() {
        Toast.makeText(activity, title.isEmpty() ? message : title + ": " + message, Toast.LENGTH_LONG).show();
    }
}
