/*
 * Input that is opened from a SourceSpec, reports its Uri and response headers, and accepts
 * transfer observers. Opening returns a long, and closing may throw any of five checked exception
 * types.
 */
package io.sumi.griddiary;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public interface UriDataSource extends Input {
    void addTransferListener(TransferObserver listener);

    void close() throws SourceCloseException, ChannelCloseException, StreamCloseException, ResourceReleaseException, BufferReleaseException;

    Map getResponseHeaders();

    Uri getUri();

    long open(SourceSpec dataSpec) throws StatusIOException, MalformedDataException, UnsupportedEncodingException;
}
