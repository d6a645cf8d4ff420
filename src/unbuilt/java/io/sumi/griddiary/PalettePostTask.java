package io.sumi.griddiary;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.TextView;

/**
 * Runs the palette generator on a background thread, then on completion sets the consumer's
 * TextView background to the dominant swatch color with alpha 204. If generation fails, the
 * exception is logged and null is returned, which leaves the background untouched. The bitmap
 * arguments passed to execute are not read.
 */
public final class PalettePostTask extends AsyncTask {
    public final TaskConsumer view;
    public final PaletteGenerator generator;

    public PalettePostTask(PaletteGenerator generator, TaskConsumer taskConsumer) {
        this.generator = generator;
        this.view = taskConsumer;
    }

    @Override
    public final Object doInBackground(Object[] bitmapArr) {
        Bitmap[] bitmaps = (Bitmap[]) bitmapArr;
        try {
            return this.generator.generate();
        }
        catch (Exception e) {
            Log.e("Palette", "Exception thrown during async generate", e);
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        ColorPalette palette = (ColorPalette) obj;
        TaskConsumer taskConsumer = this.view;
        taskConsumer.getClass();
        // A null palette, from a failed generate, skips the color change entirely.
        if (palette != null) {
            // opaque black when the palette has no dominant swatch
            int i = -16777216;
            PaletteSwatch swatch = palette.dominantSwatch;
            if (swatch != null) {
                i = swatch.rgb;
            }
            ((TextView) taskConsumer.target).setBackgroundColor(DebugFlag.withAlpha(i, 204));
        }
    }
}
