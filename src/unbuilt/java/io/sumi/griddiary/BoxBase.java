/*
 * Writes an ISO media box: a size and four-character type header, then the subclass's content
 * written by writeContent. Subclasses supply getContentSize and writeContent, and getSize adds the
 * header length. A type of uuid reserves 16 extra header bytes.
 */
package io.sumi.griddiary;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public abstract class BoxBase implements IsoBox {
    public final ByteBuffer content = null;
    public final String type;

    static {
        Logging.getLogger(BoxBase.class);
    }

    public BoxBase(String str) {
        this.type = str;
    }

    @Override
    public final void getBox(WritableByteChannel writableByteChannel) throws IOException {
        int contentLimit;
        // The whole box, header included, is assembled in one buffer sized by getSize before
        // anything reaches the channel.
        ByteBuffer buffer = ByteBuffer.allocate(SharedUtils.toIntExact(getSize()));
        int i = "uuid".equals(this.type) ? 24 : 8;
        long contentSize = getContentSize();
        ByteBuffer byteBuffer = this.content;
        if (byteBuffer != null) {
            contentLimit = byteBuffer.limit();
        } else {
            contentLimit = 0;
        }
        // Below 2^32 bytes the 32-bit size field holds the real size. Otherwise it holds 1, and
        // the real size follows the type as a 64-bit value. For example, a free box with 100
        // content bytes writes 108 and then the type.
        if (contentSize + contentLimit + i < 4294967296L) {
            buffer.putInt((int) getSize());
            buffer.put(IsoTypes.toFourCc(this.type));
        } else {
            buffer.putInt((int) 1L);
            buffer.put(IsoTypes.toFourCc(this.type));
            buffer.putLong(getSize());
        }
        if ("uuid".equals(this.type)) {
            buffer.put((byte[]) null);
        }
        writeContent(buffer);
        if (this.content != null) {
            this.content.rewind();
            while (this.content.remaining() > 0) {
                buffer.put(this.content);
            }
        }
        // After the puts the position sits at the end, so rewind is needed for the channel to
        // write from the first byte.
        writableByteChannel.write((ByteBuffer) buffer.rewind());
    }

    @Override
    public final long getSize() {
        long j;
        long contentSize = getContentSize();
        // 4294967288 is 2^32 minus 8, the largest content that still fits a 32-bit size with an
        // 8-byte header. At or above it the header grows to 16 bytes to hold the 64-bit size.
        int i = contentSize >= 4294967288L ? 16 : 8;
        if ("uuid".equals(this.type)) {
            i += 16;
        }
        long j2 = contentSize + i;
        ByteBuffer byteBuffer = this.content;
        if (byteBuffer != null) {
            j = byteBuffer.limit();
        } else {
            j = 0;
        }
        return j2 + j;
    }

    public abstract long getContentSize();

    public abstract void writeContent(ByteBuffer byteBuffer);
}
