/*
 * Declares how an image's type is read from a stream or a byte buffer, and its orientation from a
 * stream using a pooled byte array; all three may throw IOException.
 */
package io.sumi.griddiary;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageTypeParser {
    ImageHeaderParser$ImageType getTypeFromStream(InputStream inputStream) throws IOException;

    ImageHeaderParser$ImageType getTypeFromBuffer(ByteBuffer byteBuffer) throws IOException;

    int getOrientation(InputStream inputStream, ByteArrayPool byteArrayPool) throws IOException;
}
