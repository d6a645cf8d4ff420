/*
 * Shows one page in a WebView, with the intent's title in the toolbar. A plain WebViewClient is
 * set, so the links keep loading in this WebView. Back walks the WebView's history before it
 * leaves the screen.
 */
package io.sumi.griddiary.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import io.sumi.griddiary.activity.pref.BasePrefActivity;
import io.sumi.griddiary2.R;

/** A web page inside the app: the address in "extras.url", the title in "extras.title". */
public class WebActivity extends BasePrefActivity {
    public static final String EXTRA_URL = "extras.url";
    public static final String EXTRA_TITLE = "extras.title";
    public static int launchMode;
    public static int launchFlags;
    public static int mode;

    public WebView webView;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_web);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        ((TextView) findViewById(R.id.toolbarTitle)).setText(title != null ? title : "");
        webView = findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(EXTRA_URL);
        // A missing or empty url leaves the page blank.
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press that comes before initViews has set the WebView.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
