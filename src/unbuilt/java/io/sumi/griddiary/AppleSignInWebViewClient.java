/*
 * WebView client that sends every navigation, from both the request-based and the string-based
 * override hook, through handleAppleRedirect. A URL that passes the yI1.r check against
 * redirectUri and carries an id_token query parameter starts a login through the owner's
 * loginService. The owner's inProgress flag guards that step, so a repeated redirect does not
 * start a second login. Either way a URL like that is consumed instead of loaded. After each page
 * finishes, the WebView's height is set to 90% of the visible window height.
 */
package io.sumi.griddiary;

import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import io.sumi.gridkit.auth.types.IdToken;

public final class AppleSignInWebViewClient extends WebViewClient {
    public final ProviderLoginAction owner;
    public final String redirectUri;
    public final Callback22 listener;

    public AppleSignInWebViewClient(ProviderLoginAction loginAction, String uri, Callback22 listener) {
        this.owner = loginAction;
        this.redirectUri = uri;
        this.listener = listener;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        Uri uri = request.getUrl();
        return handleAppleRedirect(uri);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Uri uri = Uri.parse(url);
        return handleAppleRedirect(uri);
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        Rect rect = new Rect();
        // rect receives the visible display frame of the owner activity's window, which sets the
        // size used below.
        this.owner.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        ViewGroup.LayoutParams layoutParams;
        if (webView != null) {
            layoutParams = webView.getLayoutParams();
        } else {
            layoutParams = null;
        }
        if (layoutParams != null) {
            // For example, a 2000-pixel visible frame gives 1800; the int cast truncates any
            // fraction.
            layoutParams.height = (int) (((float) rect.height()) * 0.9f);
        }
        if (webView != null) {
            webView.setLayoutParams(layoutParams);
        }
    }

    public final boolean handleAppleRedirect(Uri uri) {
        String url = uri.toString();
        // the query and fragment may carry the id token, so they are left out of the log
        Log.w("apple override url", uri.buildUpon().clearQuery().fragment(null).build().toString());
        if (yI1.r(url, this.redirectUri, false)) {
            String idToken = uri.getQueryParameter("id_token");
            if (idToken != null) {
                ProviderLoginAction providerLoginAction = this.owner;
                // The flag is checked and set before subscribing, so while it stays true a further
                // matching redirect submits nothing.
                if (!providerLoginAction.inProgress) {
                    providerLoginAction.inProgress = true;
                    // The login runs on the tt1.for__2 scheduler and its results are delivered on
                    // the Android main thread; the two Token callbacks differ only in their last
                    // argument.
                    providerLoginAction.loginService.login(new IdToken(idToken, null, 2, null))
                            .subscribeOn(tt1.for__2)
                            .observeOn(AndroidScheduler.mainThread())
                            .subscribe(new LoginObserver(
                                    new io.sentry.android.core.e(new Token(this, providerLoginAction, 0), 9),
                                    new io.sentry.android.core.e(new Token(this, providerLoginAction, 1), 10),
                                    BuildSettings.dialogFactory));
                }
                // True is returned even when a login is already running, so the WebView never
                // loads a matching redirect that has a token.
                return true;
            }
        }
        // False lets the WebView load the URL normally, and that includes a matching URL without
        // id_token.
        return false;
    }
}
