/*
 * Writes and shares export files. Text files are written as UTF-8. write renders HTML into a PDF
 * with OpenPDF's HTML parser and reports the result to an Rx observer. shareFile sends a written
 * file through a FileProvider URI to the share chooser.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import android.app.Activity;
import android.print.PrintAttributes;

import androidx.core.content.FileProvider;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Image;
import com.lowagie.text.Rectangle;
import com.lowagie.text.html.simpleparser.HTMLWorker;
import com.lowagie.text.html.simpleparser.ImageProvider;
import com.lowagie.text.pdf.PdfWriter;

import io.reactivex.rxjava3.core.Observer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/** Writes export files and hands them to the system's share sheet. */
public final class JsonFileWriter {
    /** A marker that the callers read before they show a dialog; nothing sets it. */
    public static int flags;

    private JsonFileWriter() {
    }

    public static void writeTextFile(Context context, String text, File file) throws IOException {
        // Creates any missing parent folders before opening the file.
        file.getParentFile().mkdirs();
        // Replaces any existing file; the stream is closed even when the write throws.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** writeTextFile for callers that declare no IOException. */
    public static void writeText(Context context, String text, File file) {
        try {
            writeTextFile(context, text, file);
        } catch (IOException e) {
            // Keeps the original IOException as the cause.
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Where an attachment is saved when no folder is given: the cache's "attachments" folder. */
    public static String buildPath(Context context, String id) {
        File dir = new File(context.getCacheDir(), "attachments");
        dir.mkdirs();
        // Example: id "abc" gives "<cache>/attachments/abc.jpg".
        return new File(dir, id + ".jpg").getAbsolutePath();
    }

    /**
     * Prints the HTML page to a PDF file of the page size given (the app's page of HTML, with its
     * headings, paragraphs and lists), then gives the file's path to the observer. Images come
     * from files and the app's assets (file:///android_asset/); one that can't be read or drawn
     * is left blank, as a web view leaves a broken image.
     */
    public static void write(Activity activity, String html, File file, PrintAttributes.MediaSize size, Observer observer, String title) {
        try (OutputStream out = new FileOutputStream(file)) {
            // Mils are thousandths of an inch and PDF points are 1/72 inch, so an 8500 × 11000 mil
            // page becomes 612 × 792 points.
            Document document = new Document(new Rectangle(size.getWidthMils() * 72f / 1000, size.getHeightMils() * 72f / 1000));
            PdfWriter writer = PdfWriter.getInstance(document, out);
            document.open();
            // A page with nothing on it (no entries) is printed blank, as a web view prints it.
            writer.setPageEmpty(false);
            // The parser calls the image provider, registered under "img_provider", for every img
            // tag, so images go through the image method below.
            for (Element element : HTMLWorker.parseToList(new StringReader(html), null,
                    Collections.singletonMap("img_provider", (ImageProvider) (src, attrs, chain, doc) -> image(activity, src)))) {
                document.add(element);
            }
            // Closing the document finishes the PDF. Any failure goes to onError, and onNext never
            // runs.
            document.close();
        } catch (Exception e) {
            observer.onError(e);
            return;
        }
        // Runs after the file stream is closed, so the path given names a complete file.
        observer.onNext(file.getAbsolutePath());
        observer.onComplete();
    }

    private static Image image(Context context, String src) {
        String path = src == null ? "" : src.startsWith("file://") ? src.substring("file://".length()) : src;
        // Paths under /android_asset/ are read from the app's assets, and every other path from
        // the file system.
        try (InputStream in = path.startsWith("/android_asset/")
                ? context.getAssets().open(path.substring("/android_asset/".length())) : new FileInputStream(path)) {
            return Image.getInstance(kotlin.io.ByteStreamsKt.readBytes(in));
        } catch (Exception e) {
            // A 1×1 image with one 8-bit channel whose single byte is 255, so one bad image does
            // not stop the document.
            return Image.getInstance(1, 1, 1, 8, new byte[]{(byte) 255});
        }
    }

    /** Shares the file at path (extension ext) through the chooser titled titleRes. */
    public static void shareFile(int titleRes, Context context, String path, String ext) {
        // The authority is the package name plus ".fileprovider" and must match the provider the
        // app declares.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Example: ext "pdf" gives "application/pdf".
        intent.setType("application/" + ext);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the URI without holding storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, context.getString(titleRes));
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
