/*
 * Runs a PendingApiCall as a queued task and routes each outcome into that call's result.
 * doExecute calls run with the client context's request. A RemoteException, including
 * DeadObjectException, becomes a failed Status with code 8, and any RuntimeException goes through
 * fail, which builds a Status with code 10. onFailure passes a ready Status straight through.
 * notifyResult records the call in the binder's map and attaches a ResultDispatcher to its status.
 */
package io.sumi.griddiary;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Map;

public final class ApiCallRunner extends QueuedTask {
    public final PendingApiCall callback;

    public ApiCallRunner(PendingApiCall pendingApiCall) {
        super(1);
        this.callback = pendingApiCall;
    }

    @Override
    public final void fail(RuntimeException runtimeException) {
        // The message joins the exception's simple class name, a colon and its localized message,
        // for example "IllegalStateException: closed".
        Status status = new Status(10, FilePathUtils.concat3(runtimeException.getClass().getSimpleName(), ": ", runtimeException.getLocalizedMessage()), null, null);
        try {
            // If setting the result throws IllegalStateException, the exception is logged and not
            // rethrown, so reporting a failure does not raise it again.
            this.callback.setFailedResult(status);
        } catch (IllegalStateException illegalStateException) {
            Log.w("ApiCallRunner", "Exception reporting failure", illegalStateException);
        }
    }

    @Override
    public final void onFailure(Status status) {
        try {
            this.callback.setFailedResult(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override
    public final void doExecute(ClientContext clientContext) throws DeadObjectException {
        try {
            PendingApiCall pendingApiCall = this.callback;
            ApiRequest apiRequest = clientContext.request;
            try {
                // Never runs; lets the checked exceptions below be caught.
                if (false) {
                    throw (DeadObjectException) null;
                }
                pendingApiCall.run(apiRequest);
            } catch (DeadObjectException e) {
                pendingApiCall.setFailedResult(new Status(8, e.getLocalizedMessage(), null, null));
                // Only a DeadObjectException is rethrown after its Status is recorded; any other
                // RemoteException ends at the recorded Status.
                throw e;
            } catch (RemoteException remoteException) {
                pendingApiCall.setFailedResult(new Status(8, remoteException.getLocalizedMessage(), null, null));
            }
        } catch (RuntimeException e2) {
            // Catches RuntimeExceptions from run and from setFailedResult alike.
            fail(e2);
        }
    }

    @Override
    public final void notifyResult(ViewBinder viewBinder, boolean z) {
        // The callback becomes a key in the binder's target map, used as a raw Map, with the
        // boolean argument as its value.
        Boolean valueOf = Boolean.valueOf(z);
        ((Map) viewBinder.target).put(this.callback, valueOf);
        BasePendingResult basePendingResult = this.callback;
        basePendingResult.addStatusListener(new ResultDispatcher(viewBinder, basePendingResult));
    }
}
