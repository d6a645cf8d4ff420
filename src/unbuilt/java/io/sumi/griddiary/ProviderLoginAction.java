/*
 * Starts a Sign in with Apple login, passing "apple" as the name to AbstractRequest. The
 * constructor accepts only configs whose redirect URI starts with "http". start builds the
 * authorization URL from the handler's AppleConfig and loads it into a WebView shown in a dialog.
 * An AppleSignInWebViewClient, given this action, the state and a Callback22, is attached to that
 * WebView.
 */
package io.sumi.griddiary;

import android.app.Dialog;
import android.util.Log;
import android.webkit.WebView;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderLoginAction extends AbstractRequest {
    public Dialog appleDialog;
    public boolean dismissed;

    public ProviderLoginAction(BaseActivity context, AppleConfig config, AccountApi api) {
        super("apple", context, config, api);
        // Both http and https URLs pass this check. Any other redirect address makes the constructor throw.
        if (config.redirectUri.startsWith("http")) {
            return;
        }

        throw new RuntimeException("Must provide valid http(s) url");
    }

    public final void start() {
        AbstractAction handler = this.handler;
        // Nothing happens unless the handler is an AppleConfig.
        if (!(handler instanceof AppleConfig)) {
            return;
        }

        AppleConfig config = (AppleConfig) handler;
        String clientId = config.clientId;
        String state = config.state;
        String redirectUri = config.redirectUri;

        StringBuilder builder = new StringBuilder();

        // clientId, state and redirectUri are appended as they are, with no encoding at this
        // point; response_mode=form_post asks for the code and id token to be posted to the
        // redirect URI.
        String url = builder.append("https://appleid.apple.com/auth/authorize?response_type=code%20id_token&v=1.1.6")
                .append("&response_mode=form_post")
                .append("&client_id=")
                .append(clientId)
                .append("&scope=name%20email")
                .append("&state=")
                .append(state)
                .append("&redirect_uri=")
                .append(redirectUri)
                .toString();
        Log.e("apple auth start", url);


            // Each start call creates a new dialog and WebView, replacing whatever appleDialog
            // held before.
            this.appleDialog = new Dialog(this.context);
            WebView webView = new WebView(this.context);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setWebViewClient(new AppleSignInWebViewClient(this, state, new Callback22(this, 3)));
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl(url);
            Dialog dialog = this.appleDialog;
            if (dialog != null) {
                dialog.setContentView(webView);
                Dialog dialog2 = this.appleDialog;
                if (dialog2 != null) {
                    dialog2.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appledialog");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("appledialog");
        throw null;
    }
}
