/*
 * Reports the transfers of a data source to its listeners, each cast to BandwidthEstimator and
 * updated while holding that listener's lock. notifyTransferBegin stores the request and starts a
 * listener's sample clock when its streamCount leaves zero. notifyBytesTransferred adds bytes to
 * the open sample, and notifyTransferEnd folds the sample into totals, may refresh the bitrate
 * estimate and clears the request. Calls need the order begin, bytes, end, since a downstream
 * meter reads flags from the current request.
 */
package io.sumi.griddiary;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public abstract class TransferMeter implements UriDataSource {
    /**
     * Listeners are kept in insertion order, and count matches their number and bounds every
     * notify loop.
     */
    public final ArrayList listeners;
    public final boolean isDownstream;

    public DataSpec currentRequest;
    public int count;

    public TransferMeter(boolean isDownstream) {
        this.isDownstream = isDownstream;
        this.listeners = new ArrayList<>(1);
    }

    @Override
    public Map getResponseHeaders() {
        return Collections.emptyMap();
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        // Dereferencing the listener rejects null before anything is stored.
        listener.getClass();
        ArrayList arrayList = this.listeners;
        // A listener already present is not added again, and count stays the same.
        if (!arrayList.contains(listener)) {
            arrayList.add(listener);
            this.count++;
        }
    }

    public final void notifyBytesTransferred(int bytes) {
        DataSpec dataSpec = this.currentRequest;
        int sdkInt = Config.sdkInt;
        for (int i = 0; i < this.count; i++) {
            TransferListener listener = (TransferListener) this.listeners.get(i);
            boolean downstream = this.isDownstream;
            BandwidthEstimator meter = (BandwidthEstimator) listener;
            synchronized (meter) {
                ArrayImmutableList initialBitrates = BandwidthEstimator.initialBitrates;
                int active;
                // Only a downstream meter reports: active is always 1 when isDownstream is true
                // and 0 otherwise, so an upstream source updates no listener.
                if (downstream) {
                    int flags = dataSpec.flags;
                    active = 1;
                } else {
                    active = 0;
                }
                if (active != 0) {
                    meter.sampleBytesTransferred += (long) bytes;
                }
            }
        }
    }

    public final void notifyTransferEnd() {
        DataSpec dataSpec = this.currentRequest;
        int sdkInt = Config.sdkInt;
        for (int i = 0; i < this.count; i++) {
            TransferListener listener = (TransferListener) this.listeners.get(i);
            boolean downstream = this.isDownstream;
            BandwidthEstimator meter = (BandwidthEstimator) listener;
            synchronized (meter) {
                ArrayImmutableList initialBitrates = BandwidthEstimator.initialBitrates;
                int active;
                if (downstream) {
                    int flags = dataSpec.flags;
                    active = 1;
                } else {
                    active = 0;
                }
                if (active != 0) {
                    StreamUtils.checkState(meter.streamCount > 0);
                    meter.clock.getClass();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Milliseconds since the current sample opened, truncated to int.
                    int elapsed = (int) (elapsedRealtime - meter.sampleStartTimeMs);
                    meter.totalElapsedTimeMs += (long) elapsed;
                    long totalBytes = meter.totalBytesTransferred;
                    long sampleBytes = meter.sampleBytesTransferred;
                    meter.totalBytesTransferred = totalBytes + sampleBytes;
                    if (elapsed > 0) {
                        // The sample rate is in bits per second, bytes times 8 bits times 1000 ms
                        // divided by elapsed ms; for example 50,000 bytes over 400 ms gives
                        // 1,000,000, weighted by the truncated square root of the bytes, 223.
                        meter.slidingPercentile.addSample(sampleBytes * 8000.0F / elapsed, (int) Math.sqrt(sampleBytes));
                        // The estimate takes the percentile only once total time reaches 2000 ms
                        // or total bytes reach 524288 (512 KiB); before that the previous
                        // bitrateEstimate is kept and still reported.
                        if (meter.totalElapsedTimeMs >= 2000L || meter.totalBytesTransferred >= 524288L) {
                            meter.bitrateEstimate = (long) meter.slidingPercentile.getPercentile();
                        }
                        meter.maybeNotifyBandwidthSample(elapsed, meter.sampleBytesTransferred, meter.bitrateEstimate);
                        // The next sample opens at this end time with no bytes counted.
                        meter.sampleStartTimeMs = elapsedRealtime;
                        meter.sampleBytesTransferred = 0L;
                    }
                    // Each end balances one begin, and the checkState above requires at least one
                    // stream to be open.
                    meter.streamCount--;
                }
            }
        }
        // With the request cleared, a downstream meter needs a new begin before further bytes or
        // end calls.
        this.currentRequest = null;
    }

    public final void notifyTransferStart() {
        for (int i = 0; i < this.count; i++) {
            ((TransferListener) this.listeners.get(i)).getClass();
        }
    }

    public final void notifyTransferBegin(DataSpec dataSpec) {
        this.currentRequest = dataSpec;
        for (int i = 0; i < this.count; i++) {
            TransferListener listener = (TransferListener) this.listeners.get(i);
            boolean downstream = this.isDownstream;
            BandwidthEstimator meter = (BandwidthEstimator) listener;
            synchronized (meter) {
                ArrayImmutableList initialBitrates = BandwidthEstimator.initialBitrates;
                int active;
                if (downstream) {
                    int flags = dataSpec.flags;
                    active = 1;
                } else {
                    active = 0;
                }
                if (active != 0) {
                    // The sample clock starts only for the first open stream, so overlapping
                    // transfers share one sample window.
                    if (meter.streamCount == 0) {
                        meter.clock.getClass();
                        meter.sampleStartTimeMs = SystemClock.elapsedRealtime();
                    }
                    meter.streamCount++;
                }
            }
        }
    }
}
