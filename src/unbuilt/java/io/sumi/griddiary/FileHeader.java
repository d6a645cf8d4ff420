/*
 * Holds a fixed 24-byte record of version, count, timestamp and size, and copies it to or from a
 * file. writeTo stores two big-endian ints and then two big-endian longs, and readFrom reads them
 * back in that same order, so the two methods must change together. Equality and hashing use all
 * four fields.
 */
package io.sumi.griddiary;

import j$.util.Objects;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileHeader {
    public final int count;
    public final long sizeBytes;
    public final long timestampMillis;
    public final int version;

    /**
     * The argument order is version, count, timestamp, size, which is also the order the file
     * stores them in.
     */
    public FileHeader(int i, int i2, long j, long j2) {
        this.version = i;
        this.count = i2;
        this.timestampMillis = j;
        this.sizeBytes = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FileHeader)) {
            return false;
        }
        FileHeader fileHeader = (FileHeader) obj;
        if (this.count == fileHeader.count && this.timestampMillis == fileHeader.timestampMillis && this.version == fileHeader.version && this.sizeBytes == fileHeader.sizeBytes) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{Integer.valueOf(this.count), Long.valueOf(this.timestampMillis), Integer.valueOf(this.version), Long.valueOf(this.sizeBytes)});
    }

    public static FileHeader readFrom(File file) throws IOException {
        DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file));
        try {
            // Java evaluates arguments left to right, so the reads fill version, count, timestamp
            // and size in turn. A file shorter than 24 bytes throws EOFException.
            FileHeader fileHeader = new FileHeader(dataInputStream.readInt(), dataInputStream.readInt(), dataInputStream.readLong(), dataInputStream.readLong());
            dataInputStream.close();
            return fileHeader;
        } catch (Throwable th) {
            try {
                dataInputStream.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
    }

    public final void writeTo(File file) throws IOException {
        // The old file is removed first, and the result of delete is ignored, so a missing file
        // does not stop the write.
        file.delete();
        DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file));
        try {
            dataOutputStream.writeInt(this.version);
            dataOutputStream.writeInt(this.count);
            dataOutputStream.writeLong(this.timestampMillis);
            dataOutputStream.writeLong(this.sizeBytes);
            dataOutputStream.close();
        } catch (Throwable th) {
            try {
                dataOutputStream.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
    }
}
