/*
 * ResourceDecoder that feeds one ImageDecoder from a source type chosen by kind: 0 means a
 * ByteBuffer, and any other value means a ParcelFileDescriptor. decode wraps the source in an
 * ImageReader built from the decoder's parsers and byte array pool. It then delegates to the
 * decoder with the requested size, the options and the shared ImageDecoder.callbacks.
 */
package io.sumi.griddiary;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class StreamOrBufferDecoder implements ResourceDecoder {
    public final int kind;
    public final ImageDecoder decoder;

    public StreamOrBufferDecoder(ImageDecoder decoder, int kind) {
        this.kind = kind;
        this.decoder = decoder;
    }

    @Override
    public final boolean shouldDecode(Object source, ResourceOptions options) {
        switch (this.kind) {
            case 0:
                // shouldDecode accepts every source. The cast only makes a source of the wrong
                // type fail with ClassCastException.
                ByteBuffer source2 = (ByteBuffer) source;
                return true;
            default:
                ParcelFileDescriptor source3 = (ParcelFileDescriptor) source;
                return true;
        }
    }

    @Override
    public final Resource decode(Object source, int width, int height, ResourceOptions options) throws IOException {
        switch (this.kind) {
            case 0:
                ByteBuffer source2 = (ByteBuffer) source;
                int readAheadLimit = Constants.version;
                // Reads the buffer through a stream-style reader.
                ByteBufferReader inputStream = new ByteBufferReader(source2);
                SharedHelper fillRange = ImageDecoder.callbacks;
                ImageDecoder imageDecoder = this.decoder;
                ArrayList allowAlpha = imageDecoder.parsers;
                ArrayPool rotate = imageDecoder.byteArrayPool;
                // The buffer form of ImageReader takes the pool first, while the descriptor form
                // below takes it last.
                return imageDecoder.decode(new ImageReader(rotate, inputStream, allowAlpha), width, height, options, fillRange);
            default:
                ParcelFileDescriptor source3 = (ParcelFileDescriptor) source;
                ImageDecoder imageDecoder2 = this.decoder;
                ArrayList allowAlpha2 = imageDecoder2.parsers;
                ArrayPool rotate2 = imageDecoder2.byteArrayPool;
                // Unlike the buffer case, the descriptor itself is handed to ImageReader without a
                // stream wrapper.
                return imageDecoder2.decode(new ImageReader(source3, allowAlpha2, rotate2), width, height, options, ImageDecoder.callbacks);
        }
    }
}
