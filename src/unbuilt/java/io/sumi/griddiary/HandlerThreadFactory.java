/*
 * Supplies a new HandlerThread, not started here, named for a track index. The type picks the name
 * prefix: async adapter or queueing thread.
 */
package io.sumi.griddiary;

import android.os.HandlerThread;

public final class HandlerThreadFactory implements Provider {
    public final int type;
    public final int threadIndex;

    /**
     * The arguments are swapped on storage: the first is the thread index, the second the type.
     */
    public HandlerThreadFactory(int i, int id) {
        this.type = id;
        this.threadIndex = i;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0: return new HandlerThread(MediaCodecWrapper.trackTypeName(threadIndex, "ExoPlayer:MediaCodecAsyncAdapter:"));
            default:                               return new HandlerThread(MediaCodecWrapper.trackTypeName(threadIndex, "ExoPlayer:MediaCodecQueueingThread:"));
        }
    }
}
