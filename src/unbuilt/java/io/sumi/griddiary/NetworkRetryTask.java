/*
 * Runnable that makes one attempt to send a request. It first runs a guarded step against the
 * store. It then uploads at once if the device reports a connected active network, and otherwise
 * runs a guarded reschedule task.
 */
package io.sumi.griddiary;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import j$.util.Objects;

public final class NetworkRetryTask implements Runnable {

    public final Holder2 retrier;
    public final Item3 request;
    public final int attempt;
    public final Runnable onFinished;

    public NetworkRetryTask(Holder2 retrier, Item3 request, int attempt, Runnable onFinished) {
        this.retrier = retrier;
        this.request = request;
        this.attempt = attempt;
        this.onFinished = onFinished;
    }

    @Override
    public final void run() {
        final Item3 request = this.request;
        final int attempt = this.attempt;
        final Runnable onFinished = this.onFinished;
        final Holder2 retrier = this.retrier;

        final Marker17 marker17 = retrier.guard;
        try {
            final Store2 store2 = retrier.store;
            Objects.requireNonNull(store2);
            ((Database3) marker17).runGuarded(new TaskDispatcher2(store2, 26));

            final ConnectivityManager connectivityManager = (ConnectivityManager) retrier.context.getSystemService("connectivity");
            final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // A null result from getActiveNetworkInfo is treated the same as a disconnected
            // network.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                retrier.upload(request, attempt);
            } else {
                ((Database3) marker17).runGuarded(new OfflineRescheduleTask(retrier, request, attempt));
            }
        } catch (WrappedException2 e) {
            // A WrappedException2 from any step schedules the same request again with the attempt
            // count raised by one. Other exceptions propagate.
            retrier.scheduler.schedule(request, attempt + 1, false);
        } finally {
            // This runs on every exit path, thrown exceptions included, so the caller is always
            // told that the attempt ended.
            onFinished.run();
        }
    }
}
