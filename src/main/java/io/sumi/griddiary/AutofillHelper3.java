/*
 * Static wrapper over View.getAutofillId, an API 26 method, for code that needs a view's autofill
 * ID.
 */
package io.sumi.griddiary;

import android.view.View;
import android.view.autofill.AutofillId;

public abstract class AutofillHelper3 {
    public static AutofillId autofillIdOf(View view) {
        return view.getAutofillId();
    }
}
