/*
 * Exposes one export job as an RxJava Observable<String>, with the job picked by the constructor
 * that sets mode. Mode 0 reads the "raw" attachment of a Couchbase Lite document, passes it
 * through AttachmentStreams.decodeStream into a .jpg file and emits that file's path. Mode 1 hands
 * an HTML string, a target file, a media size and the subscriber itself to JsonFileWriter.write.
 * Both modes share the same generic fields and run inside subscribeActual on the subscribing
 * thread, one run per subscription.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.content.Context;
import android.print.PrintAttributes;

import com.couchbase.lite.Attachment;
import com.couchbase.lite.Database;
import com.couchbase.lite.Document;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;
import org.apache.commons.compress.utils.IOUtils;

/**
 * Field meaning depends on mode: name is the attachment id or the HTML, payload is the output
 * directory or the media size, source is the database or the file.
 */
public final class DocumentExporter extends Observable<String> {
    public final String name;
    public final Context context;
    public final Object payload;
    public final Object source;
    /**
     * 0 selects the attachment export and any other value selects the HTML write; only the two
     * constructors set it.
     */
    public final int mode;

    /**
     * Mode 0 constructor. The context and attachment id must be non-null, while payload may be
     * null to fall back to the default path.
     */
    public DocumentExporter(Context context, String attachmentId, Database database, String payload) {
        super();
        this.mode = 0;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attachmentId, "attachmentID");
        this.context = context;
        this.name = attachmentId;
        this.source = database;
        this.payload = payload;
    }

    @Override
    protected final void subscribeActual(Observer subscriber) {
        boolean subscribed = false;
        try {
            Context context = this.context;
            Object payload = this.payload;
            Object source = this.source;
            int mode = this.mode;
            Intrinsics.checkNotNullParameter(subscriber, "observer");
            // onSubscribe goes first with a no-op Disposable, so disposing cannot stop the work.
            // The flag set next tells the catch block whether onError is allowed yet.
            subscriber.onSubscribe(Disposable.empty());
            subscribed = true;
            switch (mode) {
                case 0: {
                    String attachmentId = this.name;
                    String outputDir = (String) payload;
                    String path;
                    // The concatenation is never null, so buildPath is used only when outputDir is
                    // null; outputDir "/out" and id "a1" give "/out/a1.jpg".
                    if (outputDir == null || (path = outputDir + "/" + attachmentId + ".jpg") == null) {
                        path = JsonFileWriter.buildPath(context, attachmentId);
                    }
                    Document existingDocument = ((Database) source).getExistingDocument(attachmentId);
                    // Both a missing document and a document without a "raw" attachment leave raw
                    // null.
                    Attachment raw = existingDocument != null ? existingDocument.getCurrentRevision().getAttachment("raw") : null;
                    if (raw != null) {
                        // Reads the "raw" attachment of the current revision; a missing
                        // attachment is reported as not found below.
                        try (InputStream content = raw.getContent()) {
                            Intrinsics.checkNotNullExpressionValue(content, "getContent(...)");
                            File file = new File(path);
                            // Try-with-resources closes the decoder and the file stream even when
                            // the copy fails, and the exception then reaches onError through the
                            // outer catch.
                            try (InputStream encode = AttachmentStreams.decodeStream(content);
                                 FileOutputStream output = new FileOutputStream(file)) {
                                IOUtils.copy(encode, output);
                            }
                        }
                        subscriber.onNext(path);
                        subscriber.onComplete();
                    } else {
                        subscriber.onError(new RuntimeException("AttachmentNotFound"));
                        subscriber.onComplete();
                    }
                    return;
                }
                default: {
                    File file = (File) source;
                    // file.getName() dereferences file, so a null file fails here and is reported
                    // through onError.
                    Intrinsics.checkNotNullParameter("start: " + file.getName(), "text");
                    // The write's results go to the subscriber.
                    Observer wrapper = subscriber;
                    String html = this.name;
                    PrintAttributes.MediaSize mediaSize = (PrintAttributes.MediaSize) payload;
                    JsonFileWriter.write((Activity) context, html, file, mediaSize, wrapper, "");
                    return;
                }
            }
        } catch (Throwable throwable) {
            // After onSubscribe any failure becomes onError. Before it the throwable is rethrown
            // unchanged, checked or not.
            if (subscribed) {
                subscriber.onError(throwable);
                return;
            }
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Mode 1 constructor; only the context is null-checked.
     */
    public DocumentExporter(Activity context, PrintAttributes.MediaSize mediaSize, File file, String html) {
        super();
        this.mode = 1;
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.payload = mediaSize;
        this.source = file;
        this.name = html;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
