/*
 * Callbacks for a download request. They report cancellation and completion with byte counts, and
 * on an I/O error they return a RetryDecision given the number of consecutive failures.
 */
package io.sumi.griddiary;

import java.io.IOException;

public interface TransferListener {
    void onCancelled(DownloadRequest downloadRequest, long totalBytesTransferred, long bytesPresent, boolean count);

    void onComplete(DownloadRequest downloadRequest, long totalBytesTransferred, long expectedByteCount);

    RetryDecision onError(DownloadRequest downloadRequest, long totalBytesTransferred, long bytesPresent, IOException e, int consecutiveFailures);

}
