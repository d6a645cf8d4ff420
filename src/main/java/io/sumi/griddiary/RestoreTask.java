/*
 * Runs the copy on whatever thread subscribes: parent folders are created, the document's stream
 * is copied into the target, overwriting it, and the observer gets onError for any failure in
 * opening, copying or closing, else onComplete.
 */
package io.sumi.griddiary;

import androidx.documentfile.provider.DocumentFile;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies one file of a backup folder (a document) to a file of this device. */
public final class RestoreTask extends Completable {
    public final DocumentFile source;
    public final File target;

    public RestoreTask(DocumentFile source, File target, int kind) {
        this.source = source;
        this.target = target;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // The disposable is empty, so disposing does not stop a copy already running.
        observer.onSubscribe(Disposable.empty());
        target.getParentFile().mkdirs();
        try (InputStream in = GridDiaryApp.getInstance().getContentResolver().openInputStream(source.getUri());
             OutputStream out = new FileOutputStream(target)) {
            in.transferTo(out);
        } catch (Exception e) {
            observer.onError(e);
            return;
        }
        observer.onComplete();
    }
}
