package io.sumi.griddiary;

import android.print.PrintAttributes;

import com.couchbase.lite.support.FileDirUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.sumi.griddiary2.R;

import org.joda.time.DateTime;

import java.io.File;
import java.util.ArrayList;

/**
 * The end of a merged export. Kind 4 (text, one file a journal): a single file without attachments
 * is shared as it is, else the folder is zipped. Kind 5 (PDF, all entries in one): the collected
 * HTML is printed to one PDF, which is shared.
 */
public final class MergedExportAction implements Action {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MergedExportAction(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        if (kind == 4) {
            ArrayList<File> files = (ArrayList<File>) first;
            ScreenFlags options = (ScreenFlags) second;
            ExportManager manager = (ExportManager) third;
            if (files.size() == 1 && !options.isExpanded) {
                JsonFileWriter.shareFile(R.string.app_name, manager.activity, files.get(0).getAbsolutePath(), options.isSelected ? "txt" : "md");
                FileDirUtils.deleteRecursive(new File(manager.activity.getCacheDir(), manager.getZipDirectory()));
                ErrorCallback listener = manager.getListener();
                if (listener != null) {
                    listener.onComplete();
                }
            } else {
                manager.zipExportDirectory();
            }
            return;
        }
        ExportManager manager = (ExportManager) second;
        LazyToggleState options = (LazyToggleState) third;
        String title = manager.activity.getString(R.string.app_name) + "-" + DateTime.now().toString("yyyy-MM-dd-HHmmss");
        ErrorCallback listener = manager.getListener();
        ExportManager.exportPdf(manager.activity, PdfExport.exportPdf(first.toString()), R.string.preview_pdf, title,
                (PrintAttributes.MediaSize) options.lazyState.getValue(), new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String path) {
                        JsonFileWriter.shareFile(R.string.preview_pdf, manager.activity, path, "pdf");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null) {
                            listener.onComplete();
                        }
                    }
                });
    }
}
