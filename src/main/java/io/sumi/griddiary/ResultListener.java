/*
 * Gets one of two calls: onSuccess when the restore completed, onError with its cause otherwise.
 */
package io.sumi.griddiary;

/** Told how a restore of the database from a backup ended. */
public interface ResultListener {
    void onSuccess();

    void onError(Throwable error);
}
