/*
 * Continues a print-to-PDF run once the adapter finishes layout. After a fixed 300 ms pause, it
 * opens the HtmlPrinter's output file as a ParcelFileDescriptor. It then asks the same adapter to
 * write every page into that descriptor. A PdfWriteCallback built on the same HtmlPrinter receives
 * the write result.
 */
package io.sumi.griddiary;

import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.util.Log;

import java.io.File;

public final class PdfLayoutCallback extends PrintDocumentAdapter.LayoutResultCallback {
    public final PrintDocumentAdapter adapter;
    public final HtmlPrinter document;

    public PdfLayoutCallback(PrintDocumentAdapter adapter, HtmlPrinter document) {
        this.adapter = adapter;
        this.document = document;
    }

    @Override // android.print.PrintDocumentAdapter.LayoutResultCallback
    public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
        // The base callback is notified first, before the pause and write begin.
        super.onLayoutFinished(info, changed);
        try {
            // Blocks the calling thread for 300 ms. An interruption is rethrown unchecked instead
            // of being swallowed.
            Thread.sleep(300L);
        } catch (InterruptedException e) {
            throw sneakyThrow(e);
        }
        PageRange[] pageRangeArr = {PageRange.ALL_PAGES};
        HtmlPrinter htmlPrinter = this.document;
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            File file = htmlPrinter.outputFile;
            // If the file already exists, createNewFile returns false and leaves it untouched.
            file.createNewFile();
            parcelFileDescriptor = ParcelFileDescriptor.open(htmlPrinter.outputFile, 872415232);
        } catch (Exception e) {
            Log.d("PdfConverter", "Failed to open ParcelFileDescriptor", e);
        }
        PrintDocumentAdapter.WriteResultCallback writeResultCallback = new PdfWriteCallback(htmlPrinter);
        this.adapter.onWrite(pageRangeArr, parcelFileDescriptor, null, writeResultCallback);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked after erasure, so the original checked exception propagates
        // unchanged. The RuntimeException return type lets callers write throw at the call site.
        throw (T) thrown;
    }
}
