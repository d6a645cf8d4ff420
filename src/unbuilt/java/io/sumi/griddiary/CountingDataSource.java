/*
 * Wraps another UriDataSource and forwards every call to it, while adding the byte count of each
 * successful read to bytesTransferred. open caches the requested URI and clears the cached
 * headers, then calls the upstream, and on success replaces both with the upstream's resolved URI
 * and headers. getUri and getResponseHeaders ask the upstream directly rather than returning the
 * cached fields. This class never resets the counter in open or close, so it keeps growing across
 * successive opens.
 */
package io.sumi.griddiary;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public final class CountingDataSource implements UriDataSource {
    public long bytesTransferred;
    public final UriDataSource upstream;
    public Uri uri;
    public Map responseHeaders;

    public CountingDataSource(UriDataSource upstream) {
        // A null upstream fails right away with NullPointerException instead of on first use.
        upstream.getClass();
        this.upstream = upstream;
        this.uri = Uri.EMPTY;
        this.responseHeaders = Collections.emptyMap();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final void close() throws SourceReadException, SourceIoException, SourceAccessException,
            SourceStateException, SourceCloseException {
        this.upstream.close();
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final long open(DataSpec dataSpec) throws SourceOpenException, RequestException,
            UnsupportedEncodingException {
        // These are set before the upstream open, so if that open throws, uri still holds the
        // requested URI and the headers stay empty.
        this.uri = dataSpec.uri;
        this.responseHeaders = Collections.emptyMap();
        UriDataSource upstream = this.upstream;
        long open = upstream.open(dataSpec);
        Uri uri = upstream.getUri();
        // The upstream must report a non-null URI after a successful open.
        uri.getClass();
        this.uri = uri;
        this.responseHeaders = upstream.getResponseHeaders();
        return open;
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws SourceReadException, TransferException,
            SourceIoException, SourceAccessException, SourceStateException, SourceCloseException {
        int read = this.upstream.read(bArr, i, i2);
        // -1 marks end of input and is not a byte count; adding it would lower the total. For
        // example, reads returning 4096, 100 and then -1 leave a total of 4196.
        if (read != -1) {
            this.bytesTransferred += read;
        }
        return read;
    }
}
