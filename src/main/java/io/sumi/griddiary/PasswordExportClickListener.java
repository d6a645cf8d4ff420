/*
 * On click, draws the QR bitmap centred above the password on a white canvas sized to the code
 * plus margins. It writes that to a fixed file in the cache folder "e2e" and passes the path to
 * JsonFileWriter.shareFile. One draw routine serves both the PDF page and the PNG, so both look
 * the same. Any exception while writing shows its message as a toast and skips sharing.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.view.View;
import android.widget.Toast;

import io.sumi.griddiary2.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Saves the password to keep it safe: kind 0 as a PDF page, any other kind as an image, each
 * with the QR code and the password written under it, then shares the file.
 */
public final class PasswordExportClickListener implements View.OnClickListener {
    public final View view;
    public final CryptoGenerationSheet sheet;
    public final Bitmap qrCode;
    public final int kind;

    public PasswordExportClickListener(View view, CryptoGenerationSheet sheet, Bitmap qrCode, int kind) {
        this.view = view;
        this.sheet = sheet;
        this.qrCode = qrCode;
        this.kind = kind;
    }

    private void draw(Canvas canvas, int width) {
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(qrCode, (width - qrCode.getWidth()) / 2f, 24, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(20);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(sheet.generatedPassword, width / 2f, qrCode.getHeight() + 60, paint);
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        // A 300-px code gives a 348 by 396 canvas: 24 px on each side and above, the text baseline
        // at 360, and 36 px left below it.
        int width = qrCode.getWidth() + 48;
        int height = qrCode.getHeight() + 96;
        File dir = new File(context.getCacheDir(), "e2e");
        dir.mkdirs();
        // The fixed name means each export overwrites the last file of that type.
        File file = new File(dir, "GridDiary-password." + (kind == 0 ? "pdf" : "png"));
        try (OutputStream out = new FileOutputStream(file)) {
            if (kind == 0) {
                PdfDocument document = new PdfDocument();
                PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(width, height, 1).create());
                draw(page.getCanvas(), width);
                document.finishPage(page);
                document.writeTo(out);
                document.close();
            } else {
                Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                draw(new Canvas(image), width);
                // Quality 100 has no effect on PNG, which is lossless.
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            return;
        }
        // Runs after try-with-resources has closed the stream, so the file is complete when
        // shared.
        JsonFileWriter.shareFile(R.string.e2e_password_save, context, file.getAbsolutePath(), kind == 0 ? "pdf" : "png");
    }
}
