package io.sumi.griddiary;

/**
 * A Completable that also accepts a Lifecycle2 listener for its result.
 */
public interface ResultCallback5 extends Completable {
    void setResultListener(Lifecycle2 listener);
}
