/*
 * Renders an HTML string in an off-screen WebView so it can be printed with fixed print
 * attributes. print records the activity, HTML, output file, callback, page size and base URL,
 * then posts this Runnable to the activity's main looper. On that thread, run builds the WebView,
 * sets its file and content access, attaches a PrintWebViewClient that receives this object, and
 * loads the HTML. The started flag makes a repeated print call on the same instance return early.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.print.PrintAttributes;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class HtmlPrinter implements Runnable {
    public static HtmlPrinter instance;
    public Activity activity;
    public ViewCallback callback;
    public String html;
    public WebView webView;
    public static final Clock3 pool = new Clock3(20);
    public String baseUrl;
    public File outputFile;
    public PrintAttributes printAttributes;
    public boolean started;

    public final void print(Activity activity, String str, File file, ViewCallback viewCallback, PrintAttributes.MediaSize mediaSize, String str2) {
        try {
            // A null baseURL fails here before any field is stored.
            Intrinsics.checkNotNullParameter(str2, "baseURL");
            if (activity == null) {
                throw new Exception("context can't be null");
            }
            // The null activity check comes first, so a null activity throws even when a print has
            // already started.
            if (this.started) {
                return;
            }
            this.activity = activity;
            this.html = str;
            this.outputFile = file;
            this.started = true;
            this.callback = viewCallback;
            // The resolution id is built from the media size's string form; pages use 600 by 600
            // dpi with no minimum margins.
            this.printAttributes = new PrintAttributes.Builder().setMediaSize(mediaSize).setResolution(new PrintAttributes.Resolution("RESOLUTION_ID" + mediaSize, "RESOLUTION_ID", 600, 600)).setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
            this.baseUrl = str2;
            Context context = this.activity;
            Intrinsics.checkNotNull(context);
            Looper mainLooper = context.getMainLooper();
            // WebView work belongs on the main thread, so creation is deferred to run instead of
            // done on the caller's thread.
            new Handler(mainLooper).post(this);
        } catch (Throwable undeclared) {
            // Checked exceptions, including the one thrown for a null activity, pass through
            // unchanged via erasure in rethrow.
            throw rethrow(undeclared);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        Activity activity = this.activity;
        Intrinsics.checkNotNull(activity);
        WebView webView = new WebView(activity);
        this.webView = webView;
        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        WebView webView2 = this.webView;
        Intrinsics.checkNotNull(webView2);
        webView2.setWebViewClient(new PrintWebViewClient(this));
        WebView webView3 = this.webView;
        Intrinsics.checkNotNull(webView3);
        String str = this.baseUrl;
        String str2 = this.html;
        // A null html loads an empty page instead of failing.
        if (str2 == null) {
            str2 = "";
        }
        webView3.loadDataWithBaseURL(str, str2, "text/html", "UTF-8", null);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
