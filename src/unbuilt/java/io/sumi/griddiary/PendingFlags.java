/*
 * Static helpers for export and sharing: printing HTML to a PDF in the cache, saving or sharing
 * bitmaps and files through MediaStore or FileProvider, writing text files, applying the saved
 * theme mode, and showing error dialogs. Sharing goes through one flow: write or locate a file,
 * get a content URI from the package's ".fileprovider" authority, and start a SEND chooser with
 * read permission granted. Several helpers share fixed folders under the cache dir (pdfs,
 * markdowns, images, pdf_attachment_caches). A later call can overwrite or delete what an earlier
 * one left there. Most helpers show IOExceptions as a long toast. saveBitmapToGallery is the
 * exception: it rethrows failures unchecked.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.print.PrintAttributes;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.couchbase.lite.R;
import com.couchbase.lite.support.FileDirUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class PendingFlags {
    // FLAG_UPDATE_CURRENT, plus FLAG_MUTABLE above API 30
    public static final int PENDING_INTENT_FLAGS = 134217728 | (Build.VERSION.SDK_INT > 30 ? 67108864 : 0);

    /**
     * The int argument is a default-arguments mask: bit 16 forces ISO A4, bit 32 drops the
     * callback and bit 64 replaces baseUrl with "". For example, i = 48 prints on A4 with no
     * callback and keeps the given baseUrl.
     */
    public static void printPdf(Activity context, String html, int fontSize, String title, PrintAttributes.MediaSize printSize, ErrorCallback callback, String baseUrl, int i) {
        if ((i & 16) != 0) {
            printSize = PrintAttributes.MediaSize.ISO_A4;
        }
        if ((i & 32) != 0) {
            callback = null;
        }
        String str = "";
        if ((i & 64) == 0) {
            str = baseUrl;
        }
        Checks.checkParam(context, "context");
        Checks.checkParam(title, "title");
        Checks.checkParam(printSize, "printSize");
        Checks.checkParam(str, "baseUrl");
        File file = new File(context.getCacheDir(), "pdfs");
        // The whole pdfs folder is wiped on each call, so only the PDF from the latest call is
        // left there.
        FileDirUtils.deleteRecursive(file);
        file.mkdirs();
        // Gives <cacheDir>/pdfs/<title>.pdf; a title containing "/" would point into a subfolder
        // that was not created.
        String pdfPath = FilePathUtils.concat3(file.getAbsolutePath(), "/", title + ".pdf");
        try {
            printToPdfFile(context, html, new File(pdfPath), printSize, new NetworkTypeHandler(fontSize, 5, callback, context, title), str);
        } catch (Throwable th) {
            if (callback != null) {
                callback.onError(th);
            }
        }
    }

    public static void saveBitmapToGallery(Context context, Bitmap bitmap, String str) {
        try {
            Checks.checkParam(context, "context");
            Checks.checkParam(str, "displayName");
            // API 29 and above write through MediaStore into Pictures/northwind; older devices
            // write a file directly under DCIM.
            if (Build.VERSION.SDK_INT >= 29) {
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
                ContentValues contentValues = new ContentValues();
                contentValues.put("_display_name", str);
                contentValues.put("mime_type", "image/png");
                if (Build.VERSION.SDK_INT >= 29) {
                    contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/northwind");
                }
                Uri uri = null;
                Object result;
                try {
                    ContentResolver contentResolver = context.getContentResolver();
                    uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    // insert returns null when the provider refuses the record, so that case is
                    // turned into an exception that reaches the cleanup below.
                    if (uri == null) {
                        throw new IOException("Failed to create new MediaStore record.");
                    }
                    Checks.checkExpression(uri.toString(), "toString(...)");
                    OutputStream openOutputStream = contentResolver.openOutputStream(uri);
                    if (openOutputStream == null) {
                        throw new IOException("Failed to open output stream.");
                    }
                    try {
                        if (!bitmap.compress(compressFormat, 95, openOutputStream)) {
                            throw new IOException("Failed to save bitmap.");
                        }
                        openOutputStream.flush();
                        openOutputStream.close();
                    } catch (Throwable th) {
                        AppDatabaseHolder.closeResource(openOutputStream, th);
                        throw th;
                    }
                    AppDatabaseHolder.closeResource(openOutputStream, null);
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(uri);
                    context.sendBroadcast(intent);
                    result = uri;
                } catch (Throwable th2) {
                    // The outcome is kept as either the URI or a failure wrapper, and
                    // exceptionOrNull below unpacks it; this separates cleanup from the actual
                    // write.
                    result = LazyKt.createFailure(th2);
                }
                Throwable failure = Optional2.exceptionOrNull(result);
                if (failure != null) {
                    // remove the half-written MediaStore record
                    if (uri != null) {
                        context.getContentResolver().delete(uri, null, null);
                    }
                    // Rethrown after the record is removed; the outer catch passes it on
                    // unchecked.
                    throw failure;
                }
                return;
            }
            String str2 = context.getString(R.string.app_name) + "/";
            String valueOf = String.valueOf(new Length().id);
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + str2);
            // If the DCIM/<app name> folder neither exists nor can be created, the image goes
            // straight into the public Pictures folder.
            if (!file.exists() && !file.mkdirs()) {
                file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            }
            // createTempFile adds a generated part between the prefix and ".png", so repeated
            // saves get distinct names. It rejects prefixes shorter than three characters.
            File createTempFile = File.createTempFile(valueOf, ".png", file);
            FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.close();
            Uri fromFile = Uri.fromFile(createTempFile);
            Intent intent2 = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent2.setData(fromFile);
            context.sendBroadcast(intent2);
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave this method unchanged and undeclared,
            // so callers catching Throwable see the original type.
            throw sneakyThrow(thrown);
        }
    }

    public static void shareFile(Context context, File file, int fontResId, String title, String extension, String mimeType, boolean moveToCache) {
        Checks.checkParam(context, "context");
        try {
            // keeps the IOException handler legal; callees may throw it undeclared
            if (false) {
                throw (IOException) null;
            }
            // Moves the file to <cacheDir>/markdowns/<title>.<extension> so the shared name
            // carries the title. The renameTo result is not checked, and file points at the new
            // path afterwards.
            if (moveToCache) {
                File file2 = new File(context.getCacheDir(), "markdowns");
                file2.mkdirs();
                File file3 = new File(file2, title + "." + extension);
                file.renameTo(file3);
                file = file3;
            }
            // getUriForFile throws IllegalArgumentException for a file outside the provider's
            // configured paths; the IOException catch does not handle that.
            Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            if (uriForFile != null) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION; without it the receiving app could not
                // open the content URI.
                intent.addFlags(1);
                intent.setDataAndType(uriForFile, mimeType);
                intent.putExtra("android.intent.extra.STREAM", uriForFile);
                intent.putExtra("android.intent.extra.SUBJECT", title);
                context.startActivity(Intent.createChooser(intent, context.getString(fontResId)));
            }
        } catch (IOException e) {
            // Toast duration 1 is LENGTH_LONG.
            Toast.makeText(context, e.getMessage(), 1).show();
        }
    }

    /**
     * The MIME type is built as "application/" + extension, so "pdf" gives "application/pdf";
     * unlike shareFile, no subject is set.
     */
    public static void shareFileWithMimeType(int fontResId, Context context, String path, String extension) {
        Checks.checkParam(context, "context");
        Checks.checkParam(extension, "type");
        try {
            // keeps the IOException handler legal; callees may throw it undeclared
            if (false) {
                throw (IOException) null;
            }
            Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
            if (uriForFile != null) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.addFlags(1);
                intent.setDataAndType(uriForFile, "application/" + extension);
                intent.putExtra("android.intent.extra.STREAM", uriForFile);
                context.startActivity(Intent.createChooser(intent, context.getString(fontResId)));
            }
        } catch (IOException e) {
            Toast.makeText(context, e.getMessage(), 1).show();
        }
    }

    public static void applyThemeMode() {
        ThemeMode themeMode;
        String str = (String) new PreferenceStore3("theme_mode", 0).getValueBlocking();
        if (str != null) {
            // The cases are the hash codes of the one-character strings "0", "1" and "2"; each
            // equals check then confirms the match. "1" gives LIGHT, "2" gives DARK, and anything
            // else, including null, gives SYSTEM.
            switch (str.hashCode()) {
                case 48:
                    if (str.equals("0")) {
                        themeMode = ThemeMode.SYSTEM;
                        break;
                    }
                    themeMode = ThemeMode.SYSTEM;
                    break;
                case 49:
                    if (str.equals("1")) {
                        themeMode = ThemeMode.LIGHT;
                        break;
                    }
                    themeMode = ThemeMode.SYSTEM;
                    break;
                case 50:
                    if (str.equals("2")) {
                        themeMode = ThemeMode.DARK;
                        break;
                    }
                    themeMode = ThemeMode.SYSTEM;
                    break;
                default:
                    themeMode = ThemeMode.SYSTEM;
                    break;
            }
        } else {
            themeMode = ThemeMode.SYSTEM;
        }
        int i2;
        // Ordinal 1 maps to mode 1, ordinal 2 to mode 2, and any other ordinal to -1; the range
        // check below therefore always passes for these three values.
        int ordinal = themeMode.ordinal();
        if (ordinal != 1) {
            i2 = ordinal != 2 ? -1 : 2;
        } else {
            i2 = 1;
        }
        SerialExecutor executor = AppLocaleStore.executor;
        if (i2 != -1 && i2 != 0 && i2 != 1 && i2 != 2 && i2 != 3) {
            Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode");
        } else if (AppLocaleStore.nightMode != i2) {
            AppLocaleStore.nightMode = i2;
            Object obj = AppLocaleStore.lock;
            // The lock is held while iterating so the set of instances can't change underneath the
            // iterator.
            synchronized (obj) {
                KeySet keySet = AppLocaleStore.instances;
                keySet.getClass();
                KeyIterator keyIterator = new KeyIterator(keySet);
                while (keyIterator.hasNext()) {
                    AppLocaleStore appCompatDelegateImpl = (AppLocaleStore) ((WeakReference) keyIterator.next()).get();
                    // A null referent means that instance has already been garbage-collected, so
                    // it is skipped.
                    if (appCompatDelegateImpl != null) {
                        AppHost appCompatDelegateImplV14 = (AppHost) appCompatDelegateImpl;
                        appCompatDelegateImplV14.applyNightMode(true, true);
                    }
                }
            }
        }
    }

    public static void printToPdfFile(Activity context, String html, File pdfFile, PrintAttributes.MediaSize printSize, ExportCallback callback, String baseUrl) {
        Checks.checkParam(context, "context");
        Checks.checkParam(baseUrl, "baseUrl");
        try {
            // keeps the IOException handler legal; callees may throw it undeclared
            if (false) {
                throw (IOException) null;
            }
            HtmlPrinter htmlPrinter;
            // The single shared HtmlPrinter is created lazily under the pool lock, so concurrent
            // first calls still create only one.
            synchronized (HtmlPrinter.pool) {
                if (HtmlPrinter.instance == null) {
                    HtmlPrinter printer = new HtmlPrinter();
                    printer.baseUrl = "";
                    HtmlPrinter.instance = printer;
                }
                htmlPrinter = HtmlPrinter.instance;
                Intrinsics.checkNotNull(htmlPrinter);
            }
            // The printer gets the target file twice, directly and inside the Token along with the
            // callback.
            htmlPrinter.print(context, html, pdfFile, new Token(15, callback, pdfFile), printSize, baseUrl);
        } catch (IOException e) {
            Toast.makeText(context, e.getMessage(), 1).show();
        }
    }

    public static void showErrorDialog(Context context, int title, int message) {
        Checks.checkParam(context, "context");
        // Title and message are string resource ids; the OK button only dismisses the dialog.
        new AlertDialogBuilder(context).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, new DismissOnlyListener()).show();
    }

    /**
     * Creates missing parent folders, then writes the text through an 8 KB buffer. An IOException
     * is swallowed, so the caller can't tell whether the file was written.
     */
    public static void writeTextFile(Context context, String text, File file) {
        OutputStreamWriter outputStreamWriter;
        Checks.checkParam(context, "context");
        Checks.checkParam(text, "content");
        Checks.checkParam(file, "file");
        try {
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // Tries the charset name "utf8", then "UTF-8", then the platform default, moving
                // on only when a constructor throws.
                outputStreamWriter = new OutputStreamWriter(fileOutputStream, "utf8");
            } catch (Throwable th) {
                try {
                    outputStreamWriter = new OutputStreamWriter(fileOutputStream, "UTF-8");
                } catch (Throwable th2) {
                    outputStreamWriter = new OutputStreamWriter(fileOutputStream);
                }
            }
            BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter, 8192);
            bufferedWriter.write(text);
            // Closing the buffered writer flushes the text and closes the file stream; the second
            // close has no further effect.
            bufferedWriter.close();
            fileOutputStream.close();
        } catch (IOException unused) {
        }
    }

    public static void showInvalidDataDialog(Context context) {
        Checks.checkParam(context, "context");
        showErrorDialog(context, io.sumi.griddiary2.R.string.invalid_data_title, io.sumi.griddiary2.R.string.invalid_data_message);
    }

    public static File getPdfAttachmentDir(Context context) {
        Checks.checkParam(context, "context");
        File file = new File(context.getCacheDir(), "pdf_attachment_caches");
        // Called on every lookup; mkdirs simply returns false if the folder already exists.
        file.mkdirs();
        return file;
    }

    public static void shareImage(Context context, Bitmap bitmap, int fontResId, String title) {
        Checks.checkParam(context, "context");
        try {
            File file = new File(context.getCacheDir(), "images");
            file.mkdirs();
            // Always the same name, so each share overwrites the previous image in
            // <cacheDir>/images.
            FileOutputStream fileOutputStream = new FileOutputStream(file.getAbsolutePath() + "/image.png");
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.close();
            Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(file, "image.png"));
            if (uriForFile != null) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.addFlags(1);
                // The MIME type comes from the provider for the URI rather than being set by hand.
                intent.setDataAndType(uriForFile, context.getContentResolver().getType(uriForFile));
                intent.putExtra("android.intent.extra.STREAM", uriForFile);
                intent.putExtra("android.intent.extra.SUBJECT", title);
                context.startActivity(Intent.createChooser(intent, context.getString(fontResId)));
            }
        } catch (IOException e) {
            Toast.makeText(context, e.getMessage(), 1).show();
        }
    }

    public static String getAttachmentImagePath(Context context, CharSequence attachmentID) {
        Checks.checkParam(context, "context");
        Checks.checkParam(attachmentID, "attachmentID");
        // Attachment id "abc" gives <cacheDir>/pdf_attachment_caches/abc.jpg. The folder is
        // created as a side effect; the file itself is not.
        return FilePathUtils.concat3(getPdfAttachmentDir(context).getAbsolutePath(), "/", attachmentID + ".jpg");
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the original throwable is thrown as
        // it is. The RuntimeException return type lets callers write "throw sneakyThrow(...)" so
        // the compiler sees that branch end.
        throw (T) thrown;
    }
}
