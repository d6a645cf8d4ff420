/*
 * Receives stream values through onNext, plus error and completion notifications.
 */
package io.sumi.griddiary;

public interface ResultObserver {
    void onComplete();

    void onError(Throwable th);

    void onNext(ObserverHandle handle);
}
