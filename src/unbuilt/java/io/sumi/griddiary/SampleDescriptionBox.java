/*
 * Writes an MP4 "stsd" sample description box. The output is the header, an 8-byte block holding
 * version 0, flags 0 and the child count, then each child box.
 */
package io.sumi.griddiary;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;

public final class SampleDescriptionBox extends ContainerBox {
    public SampleDescriptionBox() {
        super("stsd");
    }

    @Override
    public final void getBox(WritableByteChannel writableByteChannel) throws IOException {
        writableByteChannel.write(headerBuffer());
        ByteBuffer allocate = ByteBuffer.allocate(8);
        Lazies.writeVersion(allocate, 0);
        Lazies.writeFlags(allocate, 0);
        allocate.putInt(((ArrayList) children).size());
        // rewind moves the position back to 0 so that write sends the 8 bytes just filled.
        writableByteChannel.write((ByteBuffer) allocate.rewind());
        writeChildren(writableByteChannel);
    }

    @Override
    public final long getSize() {
        int i;
        long l = childrenSize();
        long j = l + 16;
        // Header grows to 16 bytes once the size no longer fits in 32 bits
        if (j >= 4294967296L) {
            i = 16;
        } else {
            i = 8;
        }
        // Adds 8 bytes for version, flags and count to the children's size and the header.
        // Children of 100 bytes give 116.
        return ((long) 8) + l + ((long) i);
    }
}
