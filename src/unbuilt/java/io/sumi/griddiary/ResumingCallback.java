/*
 * Connects an HTTP call to a cancellable continuation. A response resumes the continuation with
 * that response, and a failure resumes it with a failure wrapping the IOException unless the call
 * was canceled. invoke cancels the call. kind selects a branch in each method, and both branches
 * run the same steps.
 */
package io.sumi.griddiary;

import java.io.IOException;

public final class ResumingCallback implements HttpCallback, ResultCallback {
    public final int kind;
    public final HttpCallImpl call;
    public final CancellableContinuation continuation;

    public ResumingCallback(HttpCallImpl call, CancellableContinuation continuation, int kind) {
        this.kind = kind;
        this.call = call;
        this.continuation = continuation;
    }

    @Override // io.sumi.griddiary.ResultCallback
    public final Object invoke(Object obj) {
        Throwable th2 = (Throwable) obj;
        switch (this.kind) {
            case 0:
                // Errors from cancel are discarded, so invoke returns UnitValue.INSTANCE in every
                // case.
                try {
                    this.call.cancel();
                } catch (Throwable th3) {
                }
                return UnitValue.INSTANCE;
            default:
                try {
                    this.call.cancel();
                } catch (Throwable th4) {
                }
                return UnitValue.INSTANCE;
        }
    }

    @Override // io.sumi.griddiary.HttpCallback
    public final void onFailure(HttpCall call, IOException e) {
        switch (this.kind) {
            case 0:
                // A canceled call's failure is dropped, so the continuation is not resumed with an
                // error after cancellation; call must be an HttpCallImpl or the cast throws.
                if (((HttpCallImpl) call).canceled) {
                    return;
                }
                this.continuation.resumeWith(KotlinHelpers.createFailure(e));
                return;
            default:
                if (((HttpCallImpl) call).canceled) {
                    return;
                }
                this.continuation.resumeWith(KotlinHelpers.createFailure(e));
                return;
        }
    }

    @Override // io.sumi.griddiary.HttpCallback
    public final void onResponse(HttpCall call, HttpResponse response) {
        switch (this.kind) {
            case 0:
                this.continuation.resumeWith(response);
                return;
            default:
                this.continuation.resumeWith(response);
                return;
        }
    }
}
