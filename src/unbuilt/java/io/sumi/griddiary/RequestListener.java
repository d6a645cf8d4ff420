/*
 * Callbacks for a request's start, success, error and cancellation, each given the LocalDate2
 * involved.
 */
package io.sumi.griddiary;

public interface RequestListener {
    void onCancel(LocalDate2 localDate2);

    void onError(LocalDate2 localDate2, ImageResult2 imageResult2);

    void onStart(LocalDate2 localDate2);

    void onSuccess(LocalDate2 localDate2, DrawableResult drawableResult);
}
