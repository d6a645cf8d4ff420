/*
 * release() only calls pause() and then resume() on the given BarcodeView; the class has no state
 * and cannot be instantiated.
 */
package io.sumi.griddiary;

import com.journeyapps.barcodescanner.BarcodeView;

/** Restarts a scanner's camera preview so that it follows the new display rotation. */
public final class TextureViewController {
    private TextureViewController() {
    }

    public static void release(BarcodeView view) {
        view.pause();
        view.resume();
    }
}
