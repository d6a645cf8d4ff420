/*
 * Callbacks for a picker's lifecycle: start, progress, selection, reset, cancel and finish.
 */
package io.sumi.griddiary;

public interface PickerCallback {
    void onCancel();

    void onFinish();

    void onProgress(long j);

    void onReset();

    void onSelect(long j);

    void onStart();
}
