/*
 * Contract for a cancellable, cloneable call that runs through enqueue and exposes its request and
 * timeout.
 */
package io.sumi.griddiary;

public interface Call<T> extends Cloneable {
    void cancel();

    Call clone();

    void enqueue(CallCallback callback);

    boolean isCanceled();

    boolean isExecuted();

    Request request();

    Timeout timeout();
}
