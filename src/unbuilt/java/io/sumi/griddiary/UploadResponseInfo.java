/*
 * Records the outcome of one upload request: HTTP status, request and trace headers, host, IP and
 * port, duration, parsed JSON body and error. The constructor stamps the creation time and copies
 * a request id from UserAgent. The predicates sort the status into success, network failure and
 * retryable failure, and toString formats every field for logs.
 */
package io.sumi.griddiary;

import java.util.Locale;

import org.json.JSONObject;

public final class UploadResponseInfo {
    public final int statusCode;
    public final String responseInfo;
    public final String reqId;
    public final String xLog ;
    public final String xVia;
    public final String host; // request domain
    public final double duration;
    public final JSONObject jsonBody; // response json body
    public final long time;
    public final String path;
    public final String ip; // request host IP
    public final int port; // request host Port
    public final String error;

    public UploadResponseInfo(JSONObject body, int statusCode, String reqId, String xLog, String xVia,
                              String host, String path, String ip, int port, double duration, String err) {
        this.jsonBody = body;
        this.statusCode = statusCode;
        this.reqId = reqId;
        this.xLog = xLog;
        this.xVia = xVia;
        this.host = host;
        this.path = path;
        this.duration = duration;
        this.error = err;
        this.ip = ip;
        this.port = port;
        // Taken from the shared UserAgent instance, not from the constructor arguments.
        this.responseInfo = UserAgent.INSTANCE.requestId;
        // Seconds since the epoch, from currentTimeMillis divided by 1000.
        this.time = System.currentTimeMillis() / 1000;
    }

    public final boolean isOk() {
        // Success needs status 200, no error, and a request id or a JSON body; a 200 with no error
        // but with both reqId and body null is not ok.
        return statusCode == 200 && error == null && (reqId != null || jsonBody != null);
    }

    public final boolean isNetworkError() {
        // Only these five negative codes count; any other negative code is neither a network error
        // nor retryable.
        return statusCode == -1 || statusCode == -1003 || statusCode == -1004 || statusCode == -1001 || statusCode == -1005;
    }

    public final boolean isRetryable() {
        // For example, 503 and 996 are retryable, while 579 and 404 are not.
        return isNetworkError()
                || (statusCode >= 500 && statusCode < 600 && statusCode != 579)
                || statusCode == 996;
    }

    public String toString() {
        // Locale.ENGLISH keeps the decimal point in the duration stable, and sent is always
        // printed as 0.
        String t = String.format(Locale.ENGLISH, "{ver:%s,ResponseInfo:%s,status:%d, reqId:%s, xlog:%s, xvia:%s, host:%s, path:%s, ip:%s, port:%d, duration:%f s, time:%d, sent:%d,error:%s}",
                "7.2.3", responseInfo, statusCode, reqId, xLog, xVia, host, path, ip, port, duration, time, 0L, error);
        return t;
    }
}
