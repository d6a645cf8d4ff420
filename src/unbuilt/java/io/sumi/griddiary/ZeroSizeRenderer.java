/*
 * Renderer whose render only sets the callback's progress to 0; DEFAULT is built with the
 * arguments 0, 0 and 3.
 */
package io.sumi.griddiary;

public final class ZeroSizeRenderer extends CountSeriesBase {

    public static final ZeroSizeRenderer DEFAULT = new ZeroSizeRenderer(0, 0, 3);

    public ZeroSizeRenderer(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public void render(Sink sink, Applier trackType,
                                     ProgressCallback callback,
                                     RenderState extra) {
        // The sink, track type and extra state are not read; rendering does no work beyond this
        // one progress report.
        callback.setProgress(0);
    }
}
