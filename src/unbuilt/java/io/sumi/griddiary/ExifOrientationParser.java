/*
 * Image header parser that reports only EXIF orientation. Both type queries return UNKNOWN without
 * reading their input. getOrientation builds an ExifReader over the stream and reads the
 * "Orientation" tag.
 */
package io.sumi.griddiary;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExifOrientationParser implements ImageTypeParser {
    @Override // io.sumi.griddiary.ImageTypeParser
    public final ImageHeaderParser$ImageType getType(InputStream inputStream) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override // io.sumi.griddiary.ImageTypeParser
    public final ImageHeaderParser$ImageType getTypeFromBuffer(ByteBuffer byteBuffer) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override // io.sumi.griddiary.ImageTypeParser
    public final int getOrientation(InputStream inputStream, Options options) {
        int readInt = new ExifReader(inputStream).readInt(1, "Orientation");
        // A result of 0 is reported as -1, and any other value, such as 6, is returned as read.
        return readInt == 0 ? -1 : readInt;
    }
}
