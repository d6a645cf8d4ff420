/*
 * Captures a help center web view interface and a map so that a later run() makes one static
 * HelpCenterWebViewInterface call. Kind 0 invokes for__2, and any other kind invokes if__2; each
 * receives the stored interface and map.
 */
package io.sumi.griddiary;

import io.intercom.android.sdk.helpcenter.webview.HelpCenterWebViewInterface;

import java.util.Map;

// Hands the map to one of two help center callbacks, chosen by kind.
public final class WebViewTask implements Runnable {
    public final int kind;
    public final HelpCenterWebViewInterface webViewInterface;
    public final Map param;

    public WebViewTask(HelpCenterWebViewInterface helpCenterWebViewInterface, Map map, int i) {
        this.kind = i;
        this.webViewInterface = helpCenterWebViewInterface;
        this.param = map;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                HelpCenterWebViewInterface.for__2(this.webViewInterface, this.param);
                return;
            default:
                HelpCenterWebViewInterface.if__2(this.webViewInterface, this.param);
                return;
        }
    }
}
