/*
 * A shared singleton RequestListener whose start, success, error and cancel callbacks do nothing,
 * for use where a listener is required but no reaction is wanted.
 */
package io.sumi.griddiary;

public final class NoOpRequestListener implements RequestListener {
    public static final NoOpRequestListener instance = new NoOpRequestListener();

    @Override
    public final void onCancel(LocalDate2 request) {
    }

    @Override
    public final void onError(LocalDate2 request, ImageResult2 result) {
    }

    @Override
    public final void onStart(LocalDate2 request) {
    }

    @Override
    public final void onSuccess(LocalDate2 request, DrawableResult drawableResult) {
    }
}
