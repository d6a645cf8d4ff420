/*
 * Task that completes a CompletionSource. run removes the entry stored under the null key in the
 * client's pending map and, when none was present, sets the result to false. Any failure is routed
 * into the same source as an exception.
 */
package io.sumi.griddiary;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback extends ItemProvider {
    public final CompletionSource callback;

    public StatusResultCallback(CompletionSource completionSource) {
        super(4);
        this.callback = completionSource;
    }

    @Override
    public final void onRelease(ViewBinder listenerHolder, boolean z) {
    }

    @Override
    public final boolean canHandle(ClientContext clientCache) {
        // A present null-keyed entry makes this method throw ClassCastException instead of
        // answering; otherwise it reports false.
        if (clientCache.pending.get(null) != null) {
            throw new ClassCastException();
        }
        return false;
    }

    @Override
    public final void onException(RuntimeException runtimeException) {
        this.callback.setException(runtimeException);
    }

    @Override
    public final Feature[] getItems(ClientContext clientCache) {
        // Same check as canHandle; with no null-keyed entry, the feature array is null.
        if (clientCache.pending.get(null) != null) {
            throw new ClassCastException();
        }
        return null;
    }

    @Override
    public final void onFailure(Status status) {
        this.callback.setException(new StatusApiException(status));
    }

    @Override
    public final void run(ClientContext clientCache) throws DeadObjectException {
        // DeadObjectException is a RemoteException subclass, so it is caught first. It is reported
        // as a failed status and rethrown. Other RemoteExceptions are only reported. Runtime
        // exceptions, including the ClassCastException from completeRemoval, go directly to the
        // callback.
        try {
            completeRemoval(clientCache);
        } catch (DeadObjectException e) {
            onFailure(QueuedTask.toStatus(e));
            throw e;
        } catch (RemoteException e) {
            onFailure(QueuedTask.toStatus(e));
        } catch (RuntimeException e2) {
            this.callback.setException(e2);
        }
    }

    public final void completeRemoval(ClientContext clientCache) throws RemoteException {
        // Removes the null-keyed entry. If one was present, ClassCastException is thrown and the
        // result is never set.
        if (clientCache.pending.remove(null) != null) {
            throw new ClassCastException();
        }
        Boolean bool = Boolean.FALSE;
        CompletionSource completionSource = this.callback;
        completionSource.setResult(bool);
    }
}
