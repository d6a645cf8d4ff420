/*
 * Static helpers that set and read a view's autofill importance by calling the matching View
 * methods directly.
 */
package io.sumi.griddiary;

import android.view.View;

public abstract class AutofillUtils {
    public static void setImportantForAutofill(View view, int value) {
        view.setImportantForAutofill(value);
    }

    public static int getImportantForAutofill(View view) {
        return view.getImportantForAutofill();
    }
}
