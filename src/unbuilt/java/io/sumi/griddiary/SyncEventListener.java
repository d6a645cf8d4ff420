/*
 * Lifecycle contract with connect, prepare, pause, stop, release and a readiness query, built on
 * ViewRef.
 */
package io.sumi.griddiary;

public interface SyncEventListener extends ViewRef {
    void connect(PointerEventChanges pointerEventChanges, PointerEventPass pointerEventPass, long size);

    void pause();

    void prepare();

    void release();

    void stop();

    boolean isReady();
}
