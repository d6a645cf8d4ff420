/*
 * Wraps one remote method call whose outcome is delivered through a completion source. runRemote
 * calls the registered method with the client's request. Remote failures become an ApiException
 * built from a status, and runtime failures fail the completion source directly.
 * completeWithResult records success in a shared map and queues a listener on the task for the
 * main-thread executor.
 */
package io.sumi.griddiary;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

// A method type of 2 marks a best-effort write.
public final class RemoteCallImpl extends ItemProvider {
    public final CompletionSource completionSource;
    public final Registration registration;
    public final ArrangementKind listenerHolder;

    public RemoteCallImpl(
            int method,
             Registration registration,
             CompletionSource completionSource,
             ArrangementKind listenerHolder) {
        super(method);
        this.completionSource = completionSource;
        this.registration = registration;
        this.listenerHolder = listenerHolder;
        // Rejects method type 2 together with auto-resolve at construction, so no such instance
        // can exist.
        if (method == 2 && registration.autoResolve) {
            throw new IllegalArgumentException(
                    "Best-effort write calls cannot pass methods that should auto-resolve missing"
                            + " features.");
        }
    }

    @Override
     public final boolean canHandle(ClientContext context) {
        // Whether the call can be handled depends only on the registration's autoResolve flag; the
        // context is ignored.
        return registration.autoResolve;
    }

    @Override
     public final Feature[] getItems(ClientContext context) {
        // The registration's value is cast to Feature[], so any other type throws
        // ClassCastException here.
        return (Feature[]) this.registration.value;
    }

    @Override
    public final void failWithStatus(Status status) {
        ApiException exception;
        // A status with a non-null default__2 gets the resolvable exception type; otherwise a
        // plain ApiException is used.
        if (status.default__2 != null) {
            exception =
                    new ResolvableApiException(
                             status);
        } else {
            exception = new ApiException(status);
        }
        completionSource.setException(exception);
    }

    @Override
    public final void runRemote(ClientContext context) {
        try {
            try {
                if (false) {
                    throw (DeadObjectException) null;
                }
                ((RemoteMethod) ((Registration) registration.holder).value)
                        .accept(context.request, completionSource);
            } catch (DeadObjectException e) {
                // DeadObjectException is rethrown to the caller. Other RemoteExceptions become a
                // failed status, and RuntimeExceptions fail the completion source.
                throw e;
            } catch (RemoteException e) {
                failWithStatus(QueuedTask.toStatus(e));
            } catch (RuntimeException e) {
                completionSource.setException(e);
            }
        } catch (Throwable undeclared) {
            // Passes any other throwable out unchanged without wrapping it.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
      public final void failWith(RuntimeException e) {
        completionSource.setException(e);
    }

    @Override
    public final void completeWithResult(ViewBinder in,  boolean success) {
        Boolean result = success;
        Map pending = (Map) in.arg;
        // Records the success flag for this completion source in the map carried by in.arg. Then
        // the listener is added to the task's queue, and flushIfComplete is called.
        pending.put(completionSource, result);
        FragmentPromptBinding listener = new FragmentPromptBinding(28, in, completionSource);
        Outcome task = completionSource.completionSource;
        TaskExecutor executor = TaskExecutors.MAIN_THREAD;
        CompleteListenerEntry entry = new CompleteListenerEntry(executor, listener);
        task.listenerQueue.add(entry);
        task.flushIfComplete();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable is thrown without a throws clause.
        throw (T) thrown;
    }
}
