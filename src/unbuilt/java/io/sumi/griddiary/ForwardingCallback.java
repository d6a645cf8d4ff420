/*
 * Forwards a failed request to AnalyticsService.reportFailure along with the url and pending list
 * captured at construction.
 */
package io.sumi.griddiary;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public final class ForwardingCallback implements ResponseCallback {
    public final ArrayList pending;
    public final AnalyticsService service;
    public final String url;
    public final int index;

    public ForwardingCallback(AnalyticsService service, String url, ArrayList pending, int index) {
        this.index = index;
        this.url = url;
        this.pending = pending;
        this.service = service;
    }

    @Override // io.sumi.griddiary.ResponseCallback
    public final void onRequestFailed(String errorUrl, int responseCode, IOException exception, byte[] responseBody, Map responseHeaders) {
        // The case 0 branch and the default branch make the same call, so index does not change
        // what happens.
        switch (this.index) {
            case 0:
                // Passes true, the response code, exception and body, then the url and list held
                // by this callback.
                this.service.reportFailure(true, responseCode, exception, responseBody, this.url, this.pending);
                return;
            default:
                this.service.reportFailure(true, responseCode, exception, responseBody, this.url, this.pending);
                return;
        }
    }
}
