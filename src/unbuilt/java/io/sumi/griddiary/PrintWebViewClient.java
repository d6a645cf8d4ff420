/*
 * When the WebView finishes loading a page, creates a print adapter from it, titled with the app
 * name, and starts its layout pass with the host's print attributes, passing a LayoutCallback
 * built from the adapter and host.
 */
package io.sumi.griddiary;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.couchbase.lite.R;
import kotlin.jvm.internal.Intrinsics;

public final class PrintWebViewClient extends WebViewClient {

    public final PrintHost owner;

    public PrintWebViewClient(PrintHost printHost) {
        super();
        this.owner = printHost;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        var printHost = owner;
        var webView = printHost.webView;
        // Throws if the host's WebView is null when the page finishes.
        Intrinsics.checkNotNull(webView);
        // For example, an app name of "Notes" gives the title "Notes Document".
        var title = HashUtils.concat(webView.getContext().getString(R.string.app_name), " Document");
        var webView1 = printHost.webView;
        Intrinsics.checkNotNull(webView1);
        var printDocAdapter = webView1.createPrintDocumentAdapter(title);
        // Old attributes, cancellation signal and extras are passed as null.
        printDocAdapter.onLayout(null, printHost.printAttributes, null, new LayoutCallback(printDocAdapter, printHost), null);
    }
}
