/*
 * Holds one RemoteConfig for the whole process, created when the class loads and returned by
 * config(), and renders a text as a QR code bitmap.
 */
package io.sumi.griddiary;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/** App-wide helpers: the QR code of a text; the app's remote configuration. */
public final class AppDatabaseHolder {
    private static final RemoteConfig CONFIG = new RemoteConfig();

    private AppDatabaseHolder() {
    }

    public static RemoteConfig config() {
        return CONFIG;
    }

    /** A width by height bitmap of text's QR code, black on white. */
    public static Bitmap createQrCode(int width, int height, String text) throws WriterException {
        // The writer scales the code to width × height, and each matrix cell becomes one pixel,
        // row by row. For example, in a 200-wide image the cell (3, 2) lands at index 2*200 + 3 =
        // 403.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
