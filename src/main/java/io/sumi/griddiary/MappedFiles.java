/*
 * Writes a byte buffer to a file and maps a whole file read-only into memory. Each method opens a
 * RandomAccessFile and its channel, then closes both in a finally block that ignores close errors.
 * writeBuffer resets the buffer's position to zero first, so content from index zero up to the
 * limit is written. mapFile rejects empty files and files longer than Integer.MAX_VALUE bytes
 * before it maps anything.
 */
package io.sumi.griddiary;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

public abstract class MappedFiles {
    public static final int NONE = 0;

    static {
        new AtomicReference<>();
    }

    public static void writeBuffer(ByteBuffer buffer, File file) throws IOException {
        ((Buffer) buffer).position(0);
        RandomAccessFile randomAccessFile = null;
        FileChannel channel = null;
        try {
            // Mode rw creates the file when it is absent and does not truncate it, so any bytes
            // past the written length remain.
            randomAccessFile = new RandomAccessFile(file, "rw");
            channel = randomAccessFile.getChannel();
            channel.write(buffer);
            // Forces the written content to storage before returning; false means file metadata
            // need not be forced as well.
            channel.force(false);
            channel.close();
            randomAccessFile.close();
        } finally {
            // Runs on both success and failure; closing an already-closed channel or file has no
            // effect, and close errors are dropped so they never replace an exception from the
            // write.
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException unused) {
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException unused2) {
                }
            }
        }
    }

    public static MappedByteBuffer mapFile(File file) throws IOException {
        RandomAccessFile randomAccessFile = null;
        FileChannel channel = null;
        try {
            long length = file.length();
            // A MappedByteBuffer is indexed by int, so a single mapping cannot hold more than
            // Integer.MAX_VALUE bytes.
            if (length > 2147483647L) {
                throw new IOException("File too large to map into memory");
            }
            if (length == 0) {
                throw new IOException("File unsuitable for memory mapping");
            }
            randomAccessFile = new RandomAccessFile(file, "r");
            channel = randomAccessFile.getChannel();
            // load asks the OS to page the contents in now; the mapping stays valid after the
            // channel and file are closed in finally.
            return channel.map(FileChannel.MapMode.READ_ONLY, 0L, length).load();
        } finally {
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException unused) {
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException unused2) {
                }
            }
        }
    }
}
