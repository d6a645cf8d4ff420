/*
 * Builds child autofill IDs for one view inside a content-capture session, with each ID keyed by a
 * caller-supplied long. The session is held as a plain Object and is cast back only on the API
 * path that can use it.
 */
package io.sumi.griddiary;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import j$.util.Objects;

public final class AutofillIdFactory {
    public final Object session;
    public final View view;

    public AutofillIdFactory(ContentCaptureSession contentCaptureSession, View view) {
        this.session = contentCaptureSession;
        this.view = view;
    }

    public final AutofillId createAutofillId(long j) {
        Object autofillId;
        // ContentCaptureSession exists only from API 29 on, so on older devices no ID is built and
        // null is returned.
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession contentCaptureSession = (ContentCaptureSession) this.session;
            AutofillIdWrapper viewId = ViewAutofillIds.getAutofillId(this.view);
            // The view must already have an autofill ID; a null wrapper throws here instead of
            // passing null into the session call.
            Objects.requireNonNull(viewId);
            autofillId = ContentCaptureIds.newAutofillId(contentCaptureSession, (AutofillId) viewId.autofillId, j);
        } else {
            autofillId = null;
        }
        return (AutofillId) autofillId;
    }
}
