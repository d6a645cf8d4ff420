/*
 * Wraps an input source in a SourceCodecImpl for encoding and an output sink in a SinkCodecImpl
 * for decoding, passing the flag through unchanged.
 */
package io.sumi.griddiary;

import java.io.UnsupportedEncodingException;

public final class ByteFactory implements CodecFactory {
    public static final byte[] EMPTY_BYTES;

    static {
        try {
            EMPTY_BYTES = "".getBytes(Strings.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError();
        }
    }

    @Override
    public final SourceCodec createEncoder(InputSource inputSource, boolean flag) {
        return new SourceCodecImpl(inputSource, flag);
    }

    @Override
    public final SinkCodec createDecoder(OutputSink outputSink, boolean flag) {
        return new SinkCodecImpl(outputSink, flag);
    }
}
