/*
 * Binds a view and its autofill callback store to the system AutofillManager, which it looks up
 * from the view's context at construction, and marks the view as important for autofill.
 */
package io.sumi.griddiary;

import android.view.autofill.AutofillManager;

public final class AutofillHelper2 implements AutofillCallbackHolder {
    public final OrderedStore autofillCallback;
    public final AutofillManager autofillManager;
    public final DescendantView view;

    public AutofillHelper2(DescendantView view, OrderedStore autofillCallback) {
        this.view = view;
        this.autofillCallback = autofillCallback;
        Object systemService = view.getContext().getSystemService(AutofillManager.class);
        // Construction fails with IllegalStateException when the context has no AutofillManager,
        // so the final field is never null afterwards.
        if (systemService == null) {
            throw new IllegalStateException("Autofill service could not be located.");
        }
        this.autofillManager = (AutofillManager) systemService;
        AndroidCompat.setImportantForAutofillYes(view);
    }
}
