/*
 * Runs as a completion step: pdfJobs are chained with concatMap, so each DocumentExporter starts
 * only after the previous one completes. The chain is subscribed on the io scheduler and delivers
 * on the main looper. ProgressAction and ErrorMapper get the shared counter and total. An error
 * ends the chain, so the folder is zipped only when every job completes.
 */
package io.sumi.griddiary;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Ref;

import java.util.List;

/**
 * Once the attachments are written, prints each entry's PDF one after another (counted on from the
 * attachments), then zips the export folder.
 */
public final class PdfCompletionAction implements Action {
    public final int total;
    public final List<DocumentExporter> pdfJobs;
    public final Ref.IntRef counter;
    public final ExportManager manager;

    public PdfCompletionAction(int total, List<DocumentExporter> pdfJobs, Ref.IntRef counter, ExportManager manager) {
        this.total = total;
        this.pdfJobs = pdfJobs;
        this.counter = counter;
        this.manager = manager;
    }

    @Override
    public void run() {
        Observable.fromIterable(pdfJobs).concatMap(job -> job).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .subscribe(new ProgressAction(manager, counter, total, 3), new ErrorMapper(manager, 3), manager::zipExportDirectory);
    }
}
