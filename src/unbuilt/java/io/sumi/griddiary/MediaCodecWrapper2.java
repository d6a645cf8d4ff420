package io.sumi.griddiary;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

/**
 * Abstraction over a media codec. Buffers are addressed by index, input is queued either plain or
 * with crypto info, and output buffers are released with an optional render. A callback, an output
 * surface and parameters can also be set.
 */
public interface MediaCodecWrapper2 {
    void flush();

    ByteBuffer getInputBuffer(int index);

    ByteBuffer getOutputBuffer(int index);

    MediaFormat getOutputFormat();

    void queueInputBuffer(int index, int offset, int size, long timeUs);

    void queueSecureInputBuffer(int index, CryptoInfoData cryptoInfo, long timeUs, int flags);

    void releaseBuffer(int index);

    void releaseOutputBuffer(int index, boolean render);

    void setCallback(CodecCallback codecCallback, Handler handler);

    boolean setCryptoInfo(CodecRequest codecRequest);

    void setOutputSurface(Surface surface);

    void setParameters(Bundle bundle);

    /**
     * timeNs is named in nanoseconds, while the queue methods take timeUs, named in microseconds.
     */
    void setPresentationTime(int index, long timeNs);

    void start();

    int dequeueInputBufferIndex();

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);
}
