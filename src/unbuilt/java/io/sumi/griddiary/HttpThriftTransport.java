/*
 * Thrift-style transport over HTTP. writeBytes adds outgoing bytes to the buffer, and open sends
 * them as a POST to the fixed URL with any extra headers, then keeps the response stream. Each
 * open first closes the previous response stream. Whatever the outcome, it also resets the buffer,
 * so bytes written before a failed open are lost. Any failure, including a non-200 status, comes
 * out as a StructParseException.
 */
package io.sumi.griddiary;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Set;

public final class HttpThriftTransport extends FeatureUtil {
    public final HttpClient client;
    public final BufferedOutput buffer;
    public final String url;
    public final HashMap headers;
    public InputStream inputStream;
    public static final MediaType CONTENT_TYPE = MediaType.parse("application/x-thrift");

    // Sends the buffered bytes as a POST request and keeps the response stream for reading.
    public final void open() throws StructParseException {
        // Closing and clearing the old stream first means a failed open leaves inputStream null
        // rather than stale.
        StreamCloser.closeQuietly(inputStream);
        inputStream = null;
        MultiCaseCallback requestBody = new MultiCaseCallback(this, 13);
        try {
            HttpRequestBuilder requestBuilder = new HttpRequestBuilder(20);
            requestBuilder.setUrl(this.url);
            requestBuilder.method("POST", requestBody);
            // A null map simply means no extra headers.
            if (this.headers != null) {
                for (String key : (Set<String>) this.headers.keySet()) {
                    requestBuilder.setHeader(key, (String) this.headers.get(key));
                }
            }

            HttpRequest upstreamRequest = requestBuilder.build();
            HttpResponse r = new FlagBuilder(this.client, upstreamRequest).execute();

            int responseCode = r.code;
            // Only 200 counts as success; any other code, even 204, throws.
            if (responseCode != 200) {
                throw new StructParseException("HTTP Response code: " + responseCode + ", message " + r.message);
            }

            this.inputStream = r.body.source().inputStream();
        } catch (Exception e) {
            throw new StructParseException(e);
        } finally {
            try {
                // The reset sits in finally, so the next message starts from an empty buffer even
                // after a failure. An IOException from the reset is ignored.
                this.buffer.reset();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Only the first numBytes of the array are added; an IOException from the buffer is wrapped.
     */
    public final void writeBytes(int numBytes, byte[] buffer) throws StructParseException {
        try {
            this.buffer.write(buffer, 0, numBytes);
        } catch (IOException e) {
            throw new StructParseException(e);
        }
    }

    public HttpThriftTransport(HttpClient client, BufferedOutput buffer, String url, HashMap headers) {
        this.client = client;
        this.buffer = buffer;
        this.url = url;
        this.headers = headers;
    }
}
