/*
 * setOnClickListener replaces any earlier listener and makes the view clickable, so taps on bare
 * background stop there and close the keyboard through the tapped view's window token.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Common setup of a sheet's view: a tap on its background closes the keyboard. */
public final class ViewSetup {
    private ViewSetup() {
    }

    public static void prepare(View view) {
        view.setOnClickListener(v -> {
            InputMethodManager manager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        });
    }
}
